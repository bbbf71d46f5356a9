/*
 * Wraps the greenDAO FileBeanDao in a process-wide singleton that stores files and folders as
 * FileBean rows. Folder rows get fileId "0" and a fresh millisecond folderId. File rows get their
 * own fileId and their folder's folderId. The create methods insert first, then query back by the
 * generated id string to learn the stored key. Most methods catch every exception and return null,
 * false, 0 or an error string instead; the three list methods let exceptions propagate.
 */
package database;

import android.text.TextUtils;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.db.FileBeanDao;

import app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class FileManager {

    public static FileManager instance;
    public final FileBeanDao fileDao;

    /**
     * Requires QRCode4Application's DAO session to exist; the DAO is fetched once and kept for the
     * manager's lifetime.
     */
    public FileManager(){
        FileDaoSession daoSession= QRCode4Application.getInstance().getDao();
        fileDao=daoSession.getFileBeanDao();
    }


    /**
     * Double-checked lock: the outer test skips locking once built, and the inner test stops two
     * threads that both saw null from each building a manager.
     */
    public static FileManager getInstance() {
        if (instance==null){
            synchronized (FileManager.class){
                if (FileManager.instance==null){
                    FileManager.instance=new FileManager();
                }
            }
        }
        return instance;
    }

    public String deleteFile(Long id){
        try{
            fileDao.deleteByKey(id);
            return null;
        }catch (Exception e){
            return e.toString();
        }
    }

    /**
     * Returns the first row whose fileId matches, or null when none does, because get(0) on an
     * empty list throws and is caught.
     */
    public FileBean findFile(String fileId){
        try{
            QueryBuilder<FileBean> tQueryBuilder=fileDao.queryBuilder();
            tQueryBuilder.where(FileBeanDao.Properties.FileId.eq(fileId));
            List<FileBean> tFiles=tQueryBuilder.list();
            return tFiles.get(0);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Returns the type's folder rows (fileId "0") first, then its top-level files (folderId "0"),
     * from two separate queries.
     */
    public List<FileBean> listRootItemsByType(String dType){
        List<FileBean> qResults=new ArrayList<>();
        QueryBuilder<FileBean> tQueryBuilder=fileDao.queryBuilder();
        tQueryBuilder.where(FileBeanDao.Properties.DataType.eq(dType));
        tQueryBuilder.where(FileBeanDao.Properties.FileId.eq("0"));
        qResults.addAll(tQueryBuilder.list());

        tQueryBuilder=fileDao.queryBuilder();
        tQueryBuilder.where(FileBeanDao.Properties.DataType.eq(dType));
        tQueryBuilder.where(FileBeanDao.Properties.FolderId.eq("0"));
        qResults.addAll(tQueryBuilder.list());

        return qResults;
    }

    /**
     * Matches fileId "0", so only the type's folder rows come back.
     */
    public List<FileBean> listRootFilesByType(String dType){
        QueryBuilder<FileBean> tQueryBuilder=fileDao.queryBuilder();
        tQueryBuilder.where(FileBeanDao.Properties.DataType.eq(dType));
        tQueryBuilder.where(FileBeanDao.Properties.FileId.eq("0"));
        return tQueryBuilder.list();
    }

    /**
     * Counts rows of every data type sharing this folderId, minus one; an unknown id gives an
     * empty list and so 0 - 1 = -1.
     */
    public int countItemsInFolder(String fdId){
        try{
            QueryBuilder<FileBean> tQueryBuilder=fileDao.queryBuilder();
            tQueryBuilder.where(FileBeanDao.Properties.FolderId.eq(fdId));
            // The folder's own entry carries the same FolderId and is not counted
            return tQueryBuilder.list().size()-1;
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Requiring fileId other than "0" drops the folder's own row, leaving only its files of the
     * given type.
     */
    public List<FileBean> listFilesInFolder(String dType, String fdId){
        QueryBuilder<FileBean> tQueryBuilder=fileDao.queryBuilder();
        tQueryBuilder.where(FileBeanDao.Properties.DataType.eq(dType));
        tQueryBuilder.where(FileBeanDao.Properties.FolderId.eq(fdId));
        tQueryBuilder.where(FileBeanDao.Properties.FileId.notEq("0"));
        return tQueryBuilder.list();
    }

    /**
     * fileId becomes fName when non-empty, else a millisecond time string, and name and
     * modifiedTime stay null. A negative id leaves the key unset. A null id makes the comparison
     * throw while unboxing, so the method returns null.
     */
    public FileBean createFile(String dType, String fdId, String path, int fileType, int status,
                             int mode, int sortKey, int level, String fName, Long id){
        try {
            FileBean qBean=new FileBean();
            String fileId= TimeUtils.getCurrentTimeMillisString();
            if (id>=0L){
                qBean.setId(id);
            }
            if (TextUtils.isEmpty(fName)){
                qBean.setFileId(fileId);
            }else {
                qBean.setFileId(fName);
            }
            qBean.setDataType(dType);
            qBean.setPath(path);
            qBean.setFileType(fileType);
            qBean.setFolderId(fdId);
            qBean.setStatus(status);
            qBean.setSortKey(sortKey);
            qBean.setFileMode(mode);
            qBean.setLevel(level);
            // Replaces any existing row with the same key, so passing an id already in use
            // overwrites that row.
            fileDao.insertOrReplace(qBean);
            // Only generated time ids are queried back; with a non-empty fName the bean keeps the
            // id passed in, or null if it was negative.
            if (TextUtils.isEmpty(fName)){
                QueryBuilder<FileBean> tQueryBuilder=fileDao.queryBuilder();
                tQueryBuilder.where(FileBeanDao.Properties.FileId.eq(fileId));
                qBean.setId(tQueryBuilder.list().get(0).getId());
            }
            return qBean;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Inserts a folder row with fileId "0", today's date and a fresh millisecond folderId. It then
     * reads the key back by that folderId and returns null on any failure.
     */
    public FileBean createFolder(String dtType,String fdName){
        try {
            FileBean qBean=new FileBean();
            String fileId="0";
            String fdId=TimeUtils.getCurrentTimeMillisString();
            qBean.setDataType(dtType);
            qBean.setModifiedTime(TimeUtils.getCurrentDate());
            qBean.setName(fdName);
            qBean.setFolderId(fdId);
            qBean.setFileId(fileId);
            fileDao.insert(qBean);
            QueryBuilder<FileBean> tQueryBuilder=fileDao.queryBuilder();
            tQueryBuilder.where(FileBeanDao.Properties.FolderId.eq(fdId));
            qBean.setId(tQueryBuilder.list().get(0).getId());
            return qBean;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * update locates the row by the bean's id; any exception, such as for a bean without a key,
     * becomes false.
     */
    public boolean updateFile(FileBean fileBean){
        try{
            fileDao.update(fileBean);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * The name is set on the passed bean before writing, so if the write fails the bean keeps the
     * new name while the stored row does not.
     */
    public boolean renameFile(FileBean fileBean,String newName){
        try{
            fileBean.setName(newName);
            fileDao.update(fileBean);
            return true;
        }catch (Exception e){
            return false;
        }
    }
}
