/*
 * greenDAO mapping between FileBean objects and rows of the FILE_BEAN table. Properties gives each
 * column's ordinal and name, and createTable and dropTable manage the schema. bindValues writes an
 * entity into a statement at 1-based positions in column order, and readEntity reads one back from
 * a cursor starting at an offset. Some getters feed columns with other names: getPath fills TEXT,
 * getName fills FOLDER_NAME and getModifiedTime fills DATE. The _id key is AUTOINCREMENT and is
 * copied back into the entity after insert.
 */
package com.free.qrcodescanner.barcodereader.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.FileBean;
import database.FileDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class FileBeanDao extends AbstractDao<FileBean, Long> {

    /**
     * Must match the quoted table name used in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "FILE_BEAN";

    /**
     * Properties of entity FileBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property DataType = new Property(1, String.class, "dataType", false, "DATA_TYPE");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property LogoUri = new Property(4, int.class, "logoUri", false, "LOGO_URI");
        public final static Property CodeColor = new Property(5, int.class, "codeColor", false, "CODE_COLOR");
        public final static Property BackgroundColor = new Property(6, int.class, "backgroundColor", false, "BACKGROUND_COLOR");
        public final static Property CodeFrame = new Property(7, int.class, "codeFrame", false, "CODE_FRAME");
        public final static Property FolderName = new Property(8, String.class, "folderName", false, "FOLDER_NAME");
        public final static Property Date = new Property(9, String.class, "date", false, "DATE");
        public final static Property FileId = new Property(10, String.class, "fileId", false, "FILE_ID");
        public final static Property FolderId = new Property(11, String.class, "folderId", false, "FOLDER_ID");
        /**
         * Stored as INTEGER 1 or 0, as bindValues and readEntity show.
         */
        public final static Property IsSelect = new Property(12, boolean.class, "isSelect", false, "IS_SELECT");
    }



    public FileBeanDao(DaoConfig config, FileDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, calling this on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FOLDER_NAME is UNIQUE, so inserting a second row with the same non-null name fails,
        // while SQLite allows many NULLs there. FILE_ID and FOLDER_ID must be non-null.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"DATA_TYPE\" TEXT," + // 1: dataType
                "\"TEXT\" TEXT," + // 2: text
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"LOGO_URI\" INTEGER NOT NULL ," + // 4: logoUri
                "\"CODE_COLOR\" INTEGER NOT NULL ," + // 5: codeColor
                "\"BACKGROUND_COLOR\" INTEGER NOT NULL ," + // 6: backgroundColor
                "\"CODE_FRAME\" INTEGER NOT NULL ," + // 7: codeFrame
                "\"FOLDER_NAME\" TEXT UNIQUE ," + // 8: folderName
                "\"DATE\" TEXT," + // 9: date
                "\"FILE_ID\" TEXT NOT NULL ," + // 10: fileId
                "\"FOLDER_ID\" TEXT NOT NULL ," + // 11: folderId
                "\"IS_SELECT\" INTEGER NOT NULL );"); // 12: isSelect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FileBean entity) {
        // The statement is reused across entities, so clearing stops a previous entity's value
        // from staying in a column that is left unbound (NULL) here.
        stmt.clearBindings();

        Long Id = entity.getId();
        // A null Id stays unbound, so the row gets NULL for _id and SQLite assigns the next
        // autoincrement value.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }

        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(2, dataType);
        }

        // Statement position is the column ordinal plus one, so TEXT (ordinal 2) is position 3.
        String text = entity.getPath();
        if (text != null) {
            stmt.bindString(3, text);
        }
        // Positions 4 to 8 receive getFileType, getStatus, getFileMode, getSortKey and getLevel,
        // which go into TYPE, LOGO_URI, CODE_COLOR, BACKGROUND_COLOR and CODE_FRAME.
        stmt.bindLong(4, entity.getFileType());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getFileMode());
        stmt.bindLong(7, entity.getSortKey());
        stmt.bindLong(8, entity.getLevel());

        String folderName = entity.getName();
        if (folderName != null) {
            stmt.bindString(9, folderName);
        }

        String date = entity.getModifiedTime();
        if (date != null) {
            stmt.bindString(10, date);
        }
        // SQLiteStatement.bindString throws on null, so fileId and folderId must be set before
        // insert, which matches their NOT NULL columns.
        stmt.bindString(11, entity.getFileId());
        stmt.bindString(12, entity.getFolderId());
        // The boolean becomes 1 or 0 for the INTEGER column.
        stmt.bindLong(13, entity.isSelected() ? 1L: 0L);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FileBean entity) {
        // Same mapping as the SQLiteStatement overload, written against greenDAO's statement
        // wrapper.
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }

        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(2, dataType);
        }

        String text = entity.getPath();
        if (text != null) {
            stmt.bindString(3, text);
        }
        stmt.bindLong(4, entity.getFileType());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getFileMode());
        stmt.bindLong(7, entity.getSortKey());
        stmt.bindLong(8, entity.getLevel());

        String folderName = entity.getName();
        if (folderName != null) {
            stmt.bindString(9, folderName);
        }

        String date = entity.getModifiedTime();
        if (date != null) {
            stmt.bindString(10, date);
        }
        stmt.bindString(11, entity.getFileId());
        stmt.bindString(12, entity.getFolderId());
        stmt.bindLong(13, entity.isSelected() ? 1L: 0L);
    }

    @Override
    public Long getKey(FileBean entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public FileBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. The offset lets this entity's columns start
        // partway through a wider row, and any nonzero IS_SELECT value reads as true.
        FileBean entity = new FileBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dataType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text
                cursor.getInt(offset + 3), // type
                cursor.getInt(offset + 4), // logoUri
                cursor.getInt(offset + 5), // codeColor
                cursor.getInt(offset + 6), // backgroundColor
                cursor.getInt(offset + 7), // codeFrame
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // folderName
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // date
                cursor.getString(offset + 10), // fileId
                cursor.getString(offset + 11), // folderId
                cursor.getShort(offset + 12) != 0 // isSelect
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FileBean entity, int offset) {
        // Fills an existing entity in place, using the same column-to-setter mapping as the
        // constructor above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDataType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileType(cursor.getInt(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setFileMode(cursor.getInt(offset + 5));
        entity.setSortKey(cursor.getInt(offset + 6));
        entity.setLevel(cursor.getInt(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setModifiedTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFileId(cursor.getString(offset + 10));
        entity.setFolderId(cursor.getString(offset + 11));
        entity.setSelected(cursor.getShort(offset + 12) != 0);
    }

    @Override
    public boolean hasKey(FileBean entity) {
        // A row counts as stored only when its Id is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this table.
        return true;
    }

    @Override
    public final Long updateKeyAfterInsert(FileBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the SQLite rowid from the insert is the new key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

}
