/*
 * Persists first-run flags, open counters and a stored day string in SharedPreferences, and
 * converts dp to pixels. Each value lives in its own private preferences file under one key,
 * except the days file, which holds both a day string and a count. Setters write with apply(),
 * which updates memory at once and saves to disk in the background, so a getter called right after
 * sees the new value. Getters fall back to a default when nothing has been stored yet.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.free.qrcodescanner.barcodereader.QRCode4Application;

public class PreferenceHelper {

    /**
     * Each Prefs name pairs with the key after it; a setter and its getter must use the same file
     * and key, or a stored value reads back as the default.
     */
    public static String firstOpenPrefs = "first_open";
    public static String firstOpenIsFirst = "first_open_is_first";
    public static String firstScannerPrefs = "first_scanner";
    public static String firstScannerIsFirst = "first_scanner_is_first";
    public static String firstCodePrefs = "first_CODE";
    public static String firstCodeIsFirst = "first_CODE_is_first";
    public static String firstHistoryPrefs = "first_HISTORY";
    public static String firstHistoryIsFirst = "first_HISTORY_is_first";
    public static String firstSettingPrefs = "first_SETTING";
    public static String firstSettingIsFirst = "first_SETTING_is_first";
    public static String firstQuitPrefs = "first_QUIT";
    public static String firstQuitIsFirst = "first_QUIT_is_first";

    public static String splashOpenPrefs = "splash_open";
    public static String splashOpenNum = "splash_open_num";

    public static String qrLinkOpenPrefs = "qr_link_open";
    public static String qrLinkOpenNum = "qr_link_open_num";

    public static String daysNumOpenPrefs = "days_num_open";
    public static String daysNumOpenNowDay = "days_num_open_now_day";
    public static String daysNumOpenNum = "days_num_open_num";

    /**
     * Writes only the day string; the count in the same file is left as it is and is written
     * separately by setDaysNumOpenNum.
     */
    public static void setDaysNumOpenNowDay(Context context,String day) {
        SharedPreferences.Editor editor = context.getSharedPreferences(daysNumOpenPrefs, Context.MODE_PRIVATE).edit();
        editor.putString(daysNumOpenNowDay, day);
        editor.apply();
    }

    public static void setDaysNumOpenNum(Context context,int num) {
        SharedPreferences.Editor editor = context.getSharedPreferences(daysNumOpenPrefs, Context.MODE_PRIVATE).edit();
        editor.putInt(daysNumOpenNum, num);
        editor.apply();
    }

    /**
     * Storing false here is what ends the first-run state reported by getFirstOpenIsFirst.
     */
    public static void setFirstOpenIsFirst(Context context,boolean isFirst) {
        SharedPreferences.Editor editor = context.getSharedPreferences(firstOpenPrefs, Context.MODE_PRIVATE).edit();
        editor.putBoolean(firstOpenIsFirst, isFirst);
        editor.apply();
    }

    public static void setFirstCodeIsFirst(Context context,boolean isFirst) {
        SharedPreferences.Editor editor = context.getSharedPreferences(firstCodePrefs, Context.MODE_PRIVATE).edit();
        editor.putBoolean(firstCodeIsFirst, isFirst);
        editor.apply();
    }

    public static void setFirstHistoryIsFirst(Context context,boolean isFirst) {
        SharedPreferences.Editor editor = context.getSharedPreferences(firstHistoryPrefs, Context.MODE_PRIVATE).edit();
        editor.putBoolean(firstHistoryIsFirst, isFirst);
        editor.apply();
    }

    public static void setFirstQuitIsFirst(Context context,boolean isFirst) {
        SharedPreferences.Editor editor = context.getSharedPreferences(firstQuitPrefs, Context.MODE_PRIVATE).edit();
        editor.putBoolean(firstQuitIsFirst, isFirst);
        editor.apply();
    }

    public static void setFirstSettingIsFirst(Context context,boolean isFirst) {
        SharedPreferences.Editor editor = context.getSharedPreferences(firstSettingPrefs, Context.MODE_PRIVATE).edit();
        editor.putBoolean(firstSettingIsFirst, isFirst);
        editor.apply();
    }

    public static void setFirstScannerIsFirst(Context context,boolean isFirst) {
        SharedPreferences.Editor editor = context.getSharedPreferences(firstScannerPrefs, Context.MODE_PRIVATE).edit();
        editor.putBoolean(firstScannerIsFirst, isFirst);
        editor.apply();
    }

    /**
     * Takes an Activity while getQrLinkOpenNum takes any Context; both reach the same file because
     * getSharedPreferences resolves by name within the app.
     */
    public static void setQrLinkOpenNum(Activity context,int num) {
        SharedPreferences.Editor editor = context.getSharedPreferences(qrLinkOpenPrefs, Context.MODE_PRIVATE).edit();
        editor.putInt(qrLinkOpenNum, num);
        editor.apply();
    }

    public static void setSplashOpenNum(Context context,int num) {
        SharedPreferences.Editor editor = context.getSharedPreferences(splashOpenPrefs, Context.MODE_PRIVATE).edit();
        editor.putInt(splashOpenNum, num);
        editor.apply();
    }

    public static String getDaysNumOpenNowDay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(daysNumOpenPrefs, Context.MODE_PRIVATE);
        // Returns this fixed string until a day has been stored, so on a fresh install callers get
        // that value.
        return sharedPreferences.getString(daysNumOpenNowDay, "20210714");
    }

    public static int getDaysNumOpenNum(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(daysNumOpenPrefs, Context.MODE_PRIVATE);
        // A count that was never set reads as 0.
        return sharedPreferences.getInt(daysNumOpenNum, 0);
    }

    /**
     * Reads density from the application's resources, so it needs no context argument.
     */
    public static float getScreenDensity() {
        DisplayMetrics dm = QRCode4Application.getInstance().getResources().getDisplayMetrics();
        return dm.density;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 230dp at density 2.0 gives 460.5, cast
        // to 460; at density 1.5 it gives 345.5, cast to 345.
        return (int) (dp * getScreenDensity() + 0.5f);
    }

    public static boolean getFirstOpenIsFirst(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(firstOpenPrefs, Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install reads as first open until setFirstOpenIsFirst
        // stores false.
        return sharedPreferences.getBoolean(firstOpenIsFirst, true);
    }

    public static boolean getFirstCodeIsFirst(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(firstCodePrefs, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(firstCodeIsFirst, true);
    }

    public static boolean getFirstHistoryIsFirst(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(firstHistoryPrefs, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(firstHistoryIsFirst, true);
    }

    public static boolean getFirstQuitIsFirst(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(firstQuitPrefs, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(firstQuitIsFirst, true);
    }

    public static boolean getFirstSettingIsFirst(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(firstSettingPrefs, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(firstSettingIsFirst, true);
    }

    public static boolean getFirstScannerIsFirst(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(firstScannerPrefs, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(firstScannerIsFirst, true);
    }

    public static int getQrLinkOpenNum(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(qrLinkOpenPrefs, Context.MODE_PRIVATE);
        // Counters default to 0 and change only through their setters; nothing increments them
        // here, so callers read, add and write back.
        return sharedPreferences.getInt(qrLinkOpenNum, 0);
    }

    public static int getSplashOpenNum(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(splashOpenPrefs, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(splashOpenNum, 0);
    }
}
