/*
 * Entry point of the greenDAO schema for FileBean: it registers FileBeanDao's configuration,
 * creates or drops its table, and hands out FileDaoSession objects built on that configuration. An
 * open helper derived from BaseOpenHelper supplies the database, and a FileDaoMaster wraps it.
 * newSession then yields the session from which FileManager takes its DAO.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.free.qrcodescanner.barcodereader.db.FileBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class FileDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and AbstractDaoMaster; raising it makes Android run onUpgrade
     * on an existing database.
     */
    public static final int SCHEMA_VERSION = 2;

    /**
     * FileBeanDao's table is the only one registered here, so creating and dropping delegate
     * straight to it.
     */
    public static void createTables(Database db, boolean ifNotExists) {
        FileBeanDao.createTable(db, ifNotExists);
    }

    public static void dropTables(Database db, boolean ifExists) {
        FileBeanDao.dropTable(db, ifExists);
    }

    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a database that has no schema yet.
            createTables(db, false);
        }
    }

    public static class DevOpenHelper extends BaseOpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // An upgrade discards every stored FileBean row: the table is dropped first and then
            // rebuilt through onCreate, so the new table replaces the old one.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropTables(db, true);
            onCreate(db);
        }
    }

    public FileDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public FileDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering here fills daoConfigMap, which every FileDaoSession clones its configuration
        // from.
        registerDaoClass(FileBeanDao.class);
    }

    /**
     * Session identity scope: within one session a given key maps to one cached FileBean object.
     */
    public FileDaoSession newSession() {
        return new FileDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public FileDaoSession newSession(IdentityScopeType type) {
        return new FileDaoSession(db, type, daoConfigMap);
    }

}
