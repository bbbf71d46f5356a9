/*
 * Robolectric tests open SettingFragment by starting MainActivity with the camera granted, tapping
 * the third bottom-bar tab and clearing the intents queued during start-up, so that later queue
 * reads see only what settings started. Every click waits 250 ms and then drains the main looper.
 * The tests check that switches store "true" or "false" strings, that the lock switch sets
 * portrait orientation, that the code style button asks for storage before opening
 * CreateResultActivity in settings mode, and that the feedback and policy buttons start their
 * intents.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.TestState;
import com.free.qrcodescanner.barcodereader.activity.CreateListActivity;
import com.free.qrcodescanner.barcodereader.activity.CreateResultActivity;
import com.free.qrcodescanner.barcodereader.activity.MainActivity;

import app.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PrefsHelper prefs;

    @Before
    public void freshProcess() {
        TestState.reset();
        prefs = PrefsHelper.getDefaultInstance(app);
    }

    private SettingFragment openSettings() {
        // With the camera already granted, MainActivity start-up does not open a permission
        // request of its own.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child index 2 of the bottom bar is the settings tab; the looper is drained so that the
        // tab switch completes.
        main.bottomBarLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Intents queued while MainActivity was starting are discarded, so the next read returns
        // the first intent that settings started.
        shadowOf(app).clearNextStartedActivities();
        return main.tabAdapter.settingFragment;
    }

    private void click(View view) {
        // The 250 ms wait clears the fragment's 200 ms fast-click guard; an interrupt is turned
        // into an AssertionError so the test fails instead of going on.
        try { Thread.sleep(250); } catch (InterruptedException e) { throw new AssertionError(e); } // past the fragment's 200 ms fast-click guard
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchesShowStoredValuesAndStoreTrueOrFalse() {
        prefs.putString("urlAutoOpen", "true");
        prefs.putString("voice", "true");
        SettingFragment settings = openSettings();
        assertTrue(settings.cbAuto.isChecked());
        assertTrue(settings.cbVoice.isChecked());
        assertFalse(settings.cbLock.isChecked());
        assertFalse(settings.cbVibrate.isChecked());
        // Lock and vibrate were never set before the screen opened, yet they must read "false"
        // afterwards, so displaying the settings writes the unchecked state back.
        assertEquals("false", prefs.getString("lock"));
        assertEquals("false", prefs.getString("vibrate"));

        // Each click flips its switch and stores the opposite string, so "true" becomes "false"
        // and "false" becomes "true".
        click(settings.cbAuto);
        click(settings.cbVoice);
        click(settings.cbVibrate);
        click(settings.cbLock);
        assertEquals("false", prefs.getString("urlAutoOpen"));
        assertEquals("false", prefs.getString("voice"));
        assertEquals("true", prefs.getString("vibrate"));
        assertEquals("true", prefs.getString("lock"));
    }

    @Test
    public void lockKeepsTheCurrentAndNewScreensInPortrait() {
        SettingFragment settings = openSettings();
        click(settings.cbLock);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, settings.activity.getRequestedOrientation());
        // The lock also reaches activities created afterwards, shown by a freshly built
        // CreateListActivity that starts in portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, Robolectric.buildActivity(CreateListActivity.class).setup().get().getRequestedOrientation());
        // Unlocking sets UNSPECIFIED on the current activity.
        click(settings.cbLock);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, settings.activity.getRequestedOrientation());
    }

    @Test
    public void codeStyleAsksStorageThenOpensTheStyleScreenInSettingsMode() {
        SettingFragment settings = openSettings();
        for (String p : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            // Rationale is switched on for both storage permissions before the button is tapped.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        click(settings.getView().findViewById(R.id.button2));
        ShadowActivity.PermissionsRequest request = shadowOf(settings.activity).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        // Both storage permissions are denied with -1, PERMISSION_DENIED, which must produce the
        // need_permission toast.
        settings.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.need_permission), ShadowToast.getTextOfLatestToast());
        // The permission request itself is queued as an intent with the REQUEST_PERMISSIONS
        // action, and nothing else may follow it, so denial must not open the style screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app).clearNextStartedActivities();
        click(settings.getView().findViewById(R.id.button2));
        Intent style = shadowOf(app).getNextStartedActivity();
        assertEquals(CreateResultActivity.class.getName(), style.getComponent().getClassName());
        // Once storage is granted, the style screen opens with a fixed sample text and
        // isFromSetting set to true.
        assertEquals("https://www.google.com/", style.getStringExtra("text"));
        assertTrue(style.getBooleanExtra("isFromSetting", false));
    }

    @Test
    public void feedbackMailAndPolicyPages() {
        SettingFragment settings = openSettings();
        click(settings.getView().findViewById(R.id.button3));
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals("「Qr reader」 Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The feedback body starts with the device brand, display build and SDK level, followed by
        // the app's version name and code.
        assertTrue(body, body.startsWith("Android Info: " + Build.BRAND + " " + Build.DISPLAY + " - SDK" + Build.VERSION.SDK_INT + " - 1.0 - 1 - "));

        click(settings.getView().findViewById(R.id.button4));
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://policy.example/privacy-policy", privacy.getDataString());
        // The privacy and terms buttons each start a view intent for their own page.
        click(settings.getView().findViewById(R.id.button5));
        assertEquals("https://policy.example/terms", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
