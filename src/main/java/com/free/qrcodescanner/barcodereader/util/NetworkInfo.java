package com.free.qrcodescanner.barcodereader.util;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkInfo {

    /**
     * "WIFI", "MOBILE", the platform's name of another network type, or "NONE" when offline.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getTypeName();
    }
}
