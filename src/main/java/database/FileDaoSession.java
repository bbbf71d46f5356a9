/*
 * Opens one greenDAO session over the FileBean table by copying the master's FileBeanDao
 * configuration, giving the copy its own identity scope and exposing the DAO built on it.
 */
package database;

import com.free.qrcodescanner.barcodereader.db.FileBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class FileDaoSession extends AbstractDaoSession {

    public final DaoConfig fileBeanConfig;

    public final FileBeanDao fileBeanDao;

    public FileDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The clone keeps this session's identity cache apart from other sessions of the same
        // master; initIdentityScope would otherwise change the shared config.
        fileBeanConfig = daoConfigMap.get(FileBeanDao.class).clone();
        fileBeanConfig.initIdentityScope(type);

        fileBeanDao = new FileBeanDao(fileBeanConfig, this);

        registerDao(FileBean.class, fileBeanDao);
    }

    public FileBeanDao getFileBeanDao() {
        return fileBeanDao;
    }

}
