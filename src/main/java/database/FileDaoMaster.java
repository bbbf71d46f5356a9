package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.free.qrcodescanner.barcodereader.db.FileBeanDao;

public class FileDaoMaster extends k.a.b.b {
    /**
     * Raising this makes DevOpenHelper drop and recreate the table, which discards every stored
     * entry.
     */
    public static final int SCHEMA_VERSION = 2;

    public static void createTables(k.a.b.g.a db, boolean ifNotExists) {
        FileBeanDao.createTable(db, ifNotExists);
    }

    public static void dropTables(k.a.b.g.a db, boolean ifExists) {
        FileBeanDao.dropTable(db, ifExists);
    }

    public static abstract class BaseOpenHelper extends k.a.b.g.b {

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void a(k.a.b.g.a db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false, so creation expects that no table exists yet.
            createTables(db, false);
        }
    }

    public static class DevOpenHelper extends BaseOpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void c(k.a.b.g.a db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Upgrading loses all data. Nothing is migrated before the tables are rebuilt.
            dropTables(db, true);
            a(db);
        }
    }

    public FileDaoMaster(SQLiteDatabase db) {
        this(new k.a.b.g.d_2(db));
    }

    public FileDaoMaster(k.a.b.g.a db) {
        super(db, SCHEMA_VERSION);
        // FileBeanDao is the only class registered, so sessions expose just that DAO.
        a(FileBeanDao.class);
    }

    public FileDaoSession newSession() {
        return new FileDaoSession(a, k.a.b.h.d_2.Session, b_3);
    }

}
