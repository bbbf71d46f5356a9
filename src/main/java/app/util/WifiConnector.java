/*
 * connect calls save synchronously on the caller's thread and then posts the result to the main
 * looper. save takes the suggestion path on API 29 and above. Below that it enables Wi-Fi if
 * needed, adds a WifiConfiguration and enables it. The listener is read when the posted task runs,
 * so one set just after connect still gets the result.
 */
package app.util;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Saves a Wi-Fi network, with a WPA passphrase or open, and reports on the main thread whether the
 * system took it. From Android 10 on, apps can no longer add networks, so the network is handed to
 * the system as a suggestion.
 */
public class WifiConnector {
    public final WifiManager wifiManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Can be null, in which case the result is dropped.
     */
    public ConnectListener listener;

    public WifiConnector(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    public void setListener(ConnectListener listener) {
        this.listener = listener;
    }

    public void connect(String ssid, String password, WifiCipher cipher) {
        // Captured in a final so the posted lambda can deliver it.
        final boolean success = save(ssid, password, cipher);
        handler.post(() -> {
            if (listener != null) {
                listener.onConnectResult(success);
            }
        });
    }

    private boolean save(String ssid, String password, WifiCipher cipher) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WifiNetworkSuggestion.Builder builder = new WifiNetworkSuggestion.Builder().setSsid(ssid);
                // Only the WPA cipher adds a passphrase. NOPASS produces an open-network
                // suggestion.
                if (cipher == WifiCipher.WIFICIPHER_WPA) {
                    builder.setWpa2Passphrase(password);
                }
                int status = wifiManager.addNetworkSuggestions(Collections.singletonList(builder.build()));
                // A duplicate counts as success, so saving the same network twice still reports
                // true.
                return status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS
                        || status == WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_DUPLICATE;
            }
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
            WifiConfiguration config = new WifiConfiguration();
            // WifiConfiguration expects a plain-text SSID and key wrapped in double quotes. For
            // example, Home becomes "Home".
            config.SSID = "\"" + ssid + "\"";
            if (cipher == WifiCipher.WIFICIPHER_WPA) {
                config.preSharedKey = "\"" + password + "\"";
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            } else {
                // With KeyMgmt.NONE and no key set, the network is open.
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            }
            int networkId = wifiManager.addNetwork(config);
            // addNetwork returns -1 on failure. Otherwise the result depends on enableNetwork,
            // which is asked to connect to this network.
            return networkId != -1 && wifiManager.enableNetwork(networkId, true);
        } catch (Exception e) {
            // An invalid ssid or passphrase is refused by the builders.
            return false;
        }
    }

    /**
     * The two security types save handles: WPA with a passphrase, or open.
     */
    public enum WifiCipher {
        WIFICIPHER_WPA,
        WIFICIPHER_NOPASS
    }

    /**
     * Called on the main thread with whether the system accepted the network.
     */
    public interface ConnectListener {
        void onConnectResult(boolean success);
    }
}
