package database;

import com.free.qrcodescanner.barcodereader.db.FileBeanDao;

import java.util.Map;

public class FileDaoSession extends k.a.b.c_2 {

    public final k.a.b.i.a fileBeanConfig;

    public final FileBeanDao fileBeanDao;

    public FileDaoSession(k.a.b.g.a db, k.a.b.h.d_2 type, Map<Class<? extends k.a.b.a<?, ?>>, k.a.b.i.a> daoConfigMap) {
        super(db);

        // This throws if the map has no FileBeanDao entry, so FileDaoMaster must register it
        // first.
        fileBeanConfig = daoConfigMap.get(FileBeanDao.class).clone();
        fileBeanConfig.c(type);

        fileBeanDao = new FileBeanDao(fileBeanConfig, this);

        a(FileBean.class, fileBeanDao);
    }

    public FileBeanDao getFileBeanDao() {
        return fileBeanDao;
    }

}
