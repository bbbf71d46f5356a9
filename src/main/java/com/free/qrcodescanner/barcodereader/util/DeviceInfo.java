/*
 * Defines the key names for device values and looks up the installed app's version name.
 */
package com.free.qrcodescanner.barcodereader.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Keys of the device values sent with every analytics event.
 */
public class DeviceInfo {
    public static final String KEY_ANDROID_ID = "android_id";
    public static final String KEY_MODEL = "model";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_NETWORK = "network";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_LABEL = "label";
    public static final String KEY_SCREEN = "screen";

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package is not found, the version is an empty string rather than an
            // exception.
            return "";
        }
    }
}
