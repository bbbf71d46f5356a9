/*
 * Probes on a background thread whether a URL's host accepts a connection, and checks whether a
 * string looks like a web URL. Results of the probe come back on the activity's UI thread through
 * ReachabilityCallback.
 */
package app.util;

import android.app.Activity;
import android.util.Patterns;
import android.webkit.URLUtil;

import java.net.HttpURLConnection;
import java.net.URL;

public class UrlUtils {

    public static void checkUrlReachable(final Activity activity, final String url, final ReachabilityCallback callback) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Any exception inside this block, including a null url or a malformed address, is
                // routed to onUnreachable.
                try {
                    URL mUrl;
                    if (url.startsWith("itms-apps://")) {
                        // URL knows no itms-apps handler, so the link's host is probed over https.
                        mUrl = new URL("https" + url.substring("itms-apps".length()));
                    } else if (url.startsWith("https://") || url.startsWith("http://")) {
                        mUrl = new URL(url);
                    } else {
                        // Text without a scheme, such as a bare host name, is tried over plain
                        // http.
                        mUrl = new URL("http://" + url);
                    }
                    HttpURLConnection connection = (HttpURLConnection) mUrl.openConnection();
                    connection.setConnectTimeout(2000);
                    connection.setReadTimeout(2000);
                    // Success means only that a connection opened within 2 seconds; no response
                    // status is read.
                    connection.connect();
                    connection.disconnect();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onReachable();
                        }
                    });
                } catch (Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onUnreachable();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Tries the platform's WEB_URL pattern first and falls back to URLUtil's broader scheme check
     * only when that fails.
     */
    public static boolean isValidUrl(String url) {
        boolean result = Patterns.WEB_URL.matcher(url).matches();
        if (!result){
            result = URLUtil.isValidUrl(url);
        }
        return result;
    }

    public interface ReachabilityCallback {

        void onReachable();

        void onUnreachable();
    }
}
