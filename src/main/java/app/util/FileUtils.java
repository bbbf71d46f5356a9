/*
 * Creates one directory at a given path and reports the outcome as a boolean; a path that already
 * exists counts as success.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class FileUtils {

    /**
     * 创建文件夹
     * @param filePath
     */
    public static boolean createDirectory(String filePath) {
        if(TextUtils.isEmpty(filePath)){
            return false;
        }
        File f_filePath = new File(filePath);
        if (!f_filePath.exists()) {
            //目录不存在就创建
            try {
                // mkdir makes only the last path element, so a missing parent gives false.
                return f_filePath.mkdir();
            } catch (Exception e) {
                Log.e("CSVUtils", "Create filePath failed: " + e.toString());
                return false;
            }
        }
        return true;
    }
}
