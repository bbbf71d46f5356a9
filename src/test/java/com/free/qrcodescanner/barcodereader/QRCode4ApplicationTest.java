/*
 * Checks the app's analytics path through the log lines it writes under the analytics tag. The
 * first test covers the device map built from Android settings, connectivity, build and locale,
 * and how trackEvent adds a label and a screen to that map. The second runs the app twice and
 * checks that each first-visit event is sent exactly once. sent() counts matching log lines for
 * both tests.
 */
package com.free.qrcodescanner.barcodereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.free.qrcodescanner.barcodereader.activity.MainActivity;
import com.free.qrcodescanner.barcodereader.activity.SplashActivity;
import com.free.qrcodescanner.barcodereader.util.DeviceInfo;

import app.util.TrackingEvents;

import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class QRCode4ApplicationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        TestState.reset();
    }

    /** Events handed to the analytics stand-in, as its log line shows them. */
    public static long sent(String eventId) {
        // The trailing space after the id stops one id from also counting longer ids that begin
        // with it.
        return ShadowLog.getLogsForTag("MobclickAgent").stream()
                .filter(l -> l.msg.startsWith("onEvent " + eventId + " ")).count();
    }

    @Test
    public void trackEventHandsTheDeviceMapToAnalytics() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // With no active network, the map reports NONE.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // offline
        Map<String, String> device = QRCode4Application.getDeviceInfo();
        assertEquals("a1b2", device.get(DeviceInfo.KEY_ANDROID_ID));
        // Brand and model are joined by a single space.
        assertEquals(Build.BRAND + " " + Build.MODEL, device.get(DeviceInfo.KEY_MODEL));
        assertEquals("1.0", device.get(DeviceInfo.KEY_APP_VERSION));
        assertEquals("NONE", device.get(DeviceInfo.KEY_NETWORK));
        assertEquals(Locale.getDefault().getCountry(), device.get(DeviceInfo.KEY_COUNTRY));
        assertEquals(app.getResources().getConfiguration().locale.getLanguage(), device.get(DeviceInfo.KEY_LANGUAGE));

        QRCode4Application.trackEvent("Test_009", "lbl", "scr");
        // get(0) expects this call to be the first line logged under the tag in this test.
        String line = ShadowLog.getLogsForTag("MobclickAgent").get(0).msg;
        assertTrue(line, line.startsWith("onEvent Test_009 {"));
        // The label and screen passed to trackEvent are added to the expected entries, and the
        // loop then looks for every entry as key=value in the logged line.
        device.put(DeviceInfo.KEY_LABEL, "lbl");
        device.put(DeviceInfo.KEY_SCREEN, "scr");
        for (Map.Entry<String, String> e : device.entrySet()) {
            assertTrue(line, line.contains(e.getKey() + "=" + e.getValue()));
        }
    }

    @Test
    public void firstVisitEventsGoOnceEach() {
        // Two full passes through the splash, the main screen, both other tabs and two back
        // presses.
        for (int run = 0; run < 2; run++) {
            Robolectric.buildActivity(SplashActivity.class).setup();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            main.bottomBarLayout.getChildAt(1).performClick();
            main.bottomBarLayout.getChildAt(2).performClick();
            // Runs the work posted by the tab clicks before the back presses happen.
            shadowOf(Looper.getMainLooper()).idle();
            main.onBackPressed();
            main.onBackPressed();
            controller.pause().stop().destroy();
        }
        // Exactly one of each means the second pass sent none of these five events.
        for (String event : new String[]{TrackingEvents.LOADING, TrackingEvents.FRONTPAGE, TrackingEvents.MGMT_HISTORY,
                TrackingEvents.SETTING, TrackingEvents.QUIT}) {
            assertEquals(event, 1, sent(event));
        }
    }
}
