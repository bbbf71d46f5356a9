package app.util;

import android.app.Activity;
import android.util.Patterns;
import android.webkit.URLUtil;

import java.net.URL;
import java.net.URLConnection;

public class UrlUtils {

    /**
     * Probes on a new thread and reports back on the UI thread. Reachable means a connection
     * opened within 2 s, whatever HTTP status follows.
     */
    public static void checkUrlReachable(final Activity activity, final String url, final ReachabilityCallback callback) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL mUrl;
                    if (url.startsWith("itms-apps://")) {
                        mUrl = new URL(url);
                    } else if (url.startsWith("https://") || url.startsWith("http://")) {
                        mUrl = new URL(url);
                    } else {
                        mUrl = new URL("http://" + url);
                    }
                    URLConnection connection = mUrl.openConnection();
                    // The connect and read limits are 2000 ms each, and a timeout counts as
                    // unreachable.
                    connection.setConnectTimeout(2000);
                    connection.setReadTimeout(2000);
                    connection.connect();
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

    public static boolean isValidUrl(String url) {
        // A string passes if either check accepts it. URLUtil is tried only when the WEB_URL
        // pattern fails.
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
