package app.util;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import com.free.qrcodescanner.barcodereader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class CsvExporter {

    /**
     * Makes one CSV cell: line breaks (LF, CR or CRLF) become spaces so each row stays on one
     * line, and a value with a comma or a double quote is wrapped in quotes with inner quotes
     * doubled. For example, a,b newline c becomes "a,b c".
     */
    public static String toCell(String value) {
        String cell = value.replaceAll("\r\n|\r|\n", " ");
        if (cell.contains(",") || cell.contains("\"")) {
            cell = "\"" + cell.replace("\"", "\"\"") + "\"";
        }
        return cell;
    }

    /**
     * Writes the rows, one a line, to a new .csv file in the app's documents folder and tells the
     * user its path. The rows arrive already formatted, header first.
     */
    public static void exportToCsv(Activity activity, List<String> lines) {
        File baseDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (baseDir == null) {
            baseDir = activity.getFilesDir();
        }
        String dirPath = baseDir.getAbsolutePath() + File.separator + "csv";
        File file = new File(dirPath, "qrcode_" + System.currentTimeMillis() + ".csv");
        if (FileUtils.createDirectory(dirPath)) {
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                for (String line : lines) {
                    writer.write(line);
                    writer.write("\n");
                }
                ToastUtils.showToast(activity, activity.getString(R.string.util_csv_saved, file.getAbsolutePath()));
                return;
            } catch (Exception e) {
                Log.e("CSVUtils", "Export failed: " + e.toString());
            }
        }
        ToastUtils.showToast(activity, activity.getString(R.string.util_csv_failed));
    }
}
