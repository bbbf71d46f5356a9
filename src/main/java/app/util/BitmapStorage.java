/*
 * Resolves storage folders and writes a Bitmap to disk as a PNG, then asks the media scanner to
 * index it. getDownloadDir prefers the app's external Downloads folder and falls back to internal
 * storage. saveBitmapAsPng takes a full target path and reports success as a boolean.
 */
package app.util;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.free.qrcodescanner.barcodereader.QRCode4Application;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapStorage {

    public static String getExternalStorageDir() {
        String resDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        Log.e("TAG", "getResDir: " + resDir);
        return resDir;
    }

    public static String editVideoDir;

    static {
        // Runs when the class loads, so the application context must be available before any
        // member here is first used. The returned path is discarded.
        getDownloadDir();
        editVideoDir = "/editVideo/";
        String imagePath = File.separator + System.currentTimeMillis() + ".png";
    }

    public static String getDownloadDir() {
        File downloadDir = QRCode4Application.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File dirFile;
        if (downloadDir == null || TextUtils.isEmpty(downloadDir.getAbsolutePath())) {
            dirFile = QRCode4Application.getAppContext().getFilesDir();
        } else {
            dirFile = downloadDir;
        }
        // The editVideoDir segment is appended to the chosen folder, and that folder is not
        // created here.
        return dirFile.getAbsoluteFile() + editVideoDir;
    }

    /**
     * Returns false instead of throwing: any exception, including a null bitmap or a path with no
     * parent folder, is logged and becomes false.
     */
    public static boolean saveBitmapAsPng(Bitmap bitmap, String imgPath) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] compressBytes = baos.toByteArray();
            if (compressBytes != null) {
                File file = new File(imgPath);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                    file.getParentFile().exists();
                }
                if (file.exists()) {
                    file.delete();
                }
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(compressBytes);
                }
                // Scanning runs asynchronously; true is returned without waiting for the callback,
                // which only logs.
                MediaScannerConnection.scanFile(QRCode4Application.getAppContext(), new String[]{imgPath}, new String[]{"image/*"}, (imgPath1, uri) -> {
                    Log.i("TAG", "onScanCompleted" + imgPath);
                });
                return true;
            }

        } catch (Exception e) {
            Log.e("TAG", "save: ", e);
        }
        return false;
    }
}
