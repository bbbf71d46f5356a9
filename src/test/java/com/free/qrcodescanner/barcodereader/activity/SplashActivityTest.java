/*
 * Checks SplashActivity's startup paths in three states set up through PrefsHelper and
 * PreferenceHelper: a first run, a later run with camera and storage permissions granted, and a
 * later run without them. On the first run the splash is expected to write default preferences and
 * request permissions with code 64. It must also hide img_bg and show a guide whose pages are
 * turned by swipeLeft and whose dot indicator and skip label follow the page. Each path ends with
 * MainActivity started; TestState.reset runs before every test.
 */
package com.free.qrcodescanner.barcodereader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.TestState;

import app.util.PreferenceHelper;
import app.util.PrefsHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        TestState.reset();
    }

    @Test
    public void firstRunWritesDefaultsAsksPermissionsShowsGuideAndSkips() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrefsHelper prefs = PrefsHelper.getDefaultInstance(app);
        // firstRun is stored as the string "false" once the first run is handled, which is what
        // the later-run tests set by hand.
        assertEquals("false", prefs.getString("firstRun"));
        for (String key : new String[]{"urlAutoOpen", "lock", "voice", "vibrate"}) {
            assertEquals(key, "false", prefs.getString(key));
        }
        // The default colours are opaque black for the code and opaque white for the background;
        // frame and logo default to 0.
        assertEquals(0xFF000000, prefs.getInt("QRCodeColor"));
        assertEquals(0xFFFFFFFF, prefs.getInt("QRCodeBackgroundColor"));
        assertEquals(0, prefs.getInt("QRCodeFrame"));
        assertEquals(0, prefs.getInt("QRCodeLogo"));
        assertEquals("0", prefs.getString("fileLocationId"));
        assertEquals("0", prefs.getString("QRCodeCount"));
        assertFalse(PreferenceHelper.getFirstOpenIsFirst(app));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(64, request.requestCode);
        assertEquals(5, request.requestedPermissions.length);
        // Clears what the request started, so the later checks see only the MainActivity launch.
        shadowOf(app).clearNextStartedActivities(); // the permission dialog
        assertEquals(View.GONE, splash.img_bg.getVisibility());

        // A dot is disabled while its page is current: dot 0 starts disabled, and after one swipe
        // dot 0 is enabled again and dot 1 is disabled.
        assertFalse(splash.llIndicator.getChildAt(0).isEnabled());
        swipeLeft(splash.slSplash);
        assertTrue(splash.llIndicator.getChildAt(0).isEnabled());
        assertFalse(splash.llIndicator.getChildAt(1).isEnabled());
        assertEquals(splash.getString(R.string.skip), splash.tvSkip.getText().toString());
        swipeLeft(splash.slSplash);
        assertFalse(splash.llIndicator.getChildAt(2).isEnabled());
        // On the third page the skip label changes to the complete text.
        assertEquals(splash.getString(R.string.complete), splash.tvSkip.getText().toString());

        // Eight seconds pass with no launch, so while the guide shows, no timer moves on; only the
        // skip click starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(shadowOf(app).getNextStartedActivity());
        splash.tvSkip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The splash open counter goes up by one on each launch; on this first launch it reaches
        // 1.
        assertEquals(1, PreferenceHelper.getSplashOpenNum(app));
    }

    @Test
    public void laterRunWithPermissionsAndNoAdOpensMainAfterSevenSeconds() {
        PrefsHelper.getDefaultInstance(app).putString("firstRun", "false");
        // Seeded at 1, so the 2 asserted at the end shows one increment.
        PreferenceHelper.setSplashOpenNum(app, 1);
        // Granting these two is enough for no request to be made, and the background image shows
        // instead of the guide.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.img_bg.getVisibility());
        assertNull(shadowOf(splash).getLastRequestedPermission());

        // Idling 6.9 s and then another 0.2 s brackets the launch delay: nothing has started at
        // 6.9 s, and MainActivity has started by 7.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(2, PreferenceHelper.getSplashOpenNum(app));
    }

    @Test
    public void laterRunWithoutPermissionsAsksAgainAndSkipsAfterTheAnswer() {
        PrefsHelper.getDefaultInstance(app).putString("firstRun", "false");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(64, request.requestCode);
        shadowOf(app).clearNextStartedActivities();
        // While the permission request is unanswered, eight seconds pass with no launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(shadowOf(app).getNextStartedActivity());

        // A zero-filled int array reports every permission as PERMISSION_GRANTED, which is 0.
        splash.onRequestPermissionsResult(64, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // After the answer, seven seconds are enough for MainActivity to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Fakes a right-to-left drag from 80% to 20% of the view's width at mid height, for example
     * 800 to 200 px on a 1000 px wide view, with events 50 ms apart. It then idles two seconds so
     * the work the swipe posts can run.
     */
    private static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        int w = view.getWidth(), y = view.getHeight() / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.8f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w * 0.5f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, w * 0.2f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
