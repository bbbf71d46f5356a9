/*
 * Wraps one SharedPreferences file behind a process-wide single instance, with getters that supply
 * fixed defaults and setters that write through one shared editor.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public static PrefsHelper instance;

    public PrefsHelper(Context context, String prefFileName) {
        prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.apply();
    }

    public static PrefsHelper getDefaultInstance(Context context) {
        return getInstance(context, "com.yiji.qrcode4.SharedPreferences");
    }

    /**
     * Whichever call creates the instance fixes the file; later calls return that instance and
     * ignore their file name.
     */
    public static PrefsHelper getInstance(Context context, String sharedPrefsFile) {
        if (instance == null) {
            instance = new PrefsHelper(context, sharedPrefsFile);
        }
        return instance;
    }

    public int getInt(String key) {
        // Missing keys read as -1 here and as null from getString.
        return getIntWithDefault(key, -1);
    }

    public int getIntWithDefault(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public String getString(String key) {
        return getStringWithDefault(key, null);
    }

    public String getStringWithDefault(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so no result is
        // reported.
        editor.putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }
}
