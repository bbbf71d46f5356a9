/*
 * Holds one row of the file and folder table that FileManager reads and writes through the
 * greenDAO FileBeanDao, with public fields plus plain getters and setters. FileManager marks a
 * folder row with fileId "0" and a millisecond time string as folderId. A file row carries its own
 * fileId and the folderId of the folder holding it, and listRootItemsByType treats folderId "0" as
 * the top level.
 */
package database;

public class FileBean {

    /**
     * Stays false when the no-argument constructor is used; the full constructor overwrites it
     * with its last argument.
     */
    public boolean selected=false;

    /**
     * Primary key, null until set; createFile and createFolder read it back from a query after
     * inserting, so the beans they return carry the stored key.
     */
    public Long id;
    public String dataType;
    public String path;
    public int fileType;
    public int status;
    public int fileMode;
    public int sortKey;
    public int level;
    public String name;
    /**
     * Within FileManager only createFolder fills this, from TimeUtils.getCurrentDate(); beans from
     * createFile leave it null.
     */
    public String modifiedTime;
    /**
     * For a file, its own id string: the fName passed to createFile when non-empty, else a
     * millisecond time string. createFolder always sets "0" here.
     */
    public String fileId;
    /**
     * For a folder, its own millisecond time string; for a file, the folderId of its folder.
     * countItemsInFolder and listFilesInFolder match on this value.
     */
    public String folderId;

    /**
     * Copies each argument into the same-named field unchecked, so null strings and a null id are
     * stored as given.
     */
    public FileBean(Long id, String dataType, String path,
            int fileType, int status, int fileMode,
            int sortKey, int level, String name,
            String modifiedTime, String fileId, String folderId,
            boolean selected) {
        this.id = id;
        this.dataType = dataType;
        this.path = path;
        this.fileType = fileType;
        this.status = status;
        this.fileMode = fileMode;
        this.sortKey = sortKey;
        this.level = level;
        this.name = name;
        this.modifiedTime = modifiedTime;
        this.fileId = fileId;
        this.folderId = folderId;
        this.selected = selected;
    }

    /**
     * Leaves reference fields null, ints 0 and selected false; FileManager builds beans this way
     * and fills them through setters.
     */
    public FileBean() {
    }

    public int getSortKey() {
        return this.sortKey;
    }

    public int getFileMode() {
        return this.fileMode;
    }

    public int getLevel() {
        return this.level;
    }

    public String getDataType() {
        return this.dataType;
    }

    public String getModifiedTime() {
        return this.modifiedTime;
    }

    public String getFileId() {
        return this.fileId;
    }

    public String getFolderId() {
        return this.folderId;
    }

    public String getName() {
        return this.name;
    }

    public Long getId() {
        return this.id;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getStatus() {
        return status;
    }

    public String getPath() {
        return path;
    }

    public int getFileType() {
        return fileType;
    }

    public void setSortKey(int sortKey) {
        this.sortKey = sortKey;
    }

    public void setFileMode(int fileMode) {
        this.fileMode = fileMode;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
