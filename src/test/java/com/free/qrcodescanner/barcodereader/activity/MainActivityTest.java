/*
 * Robolectric tests for the main screen's bottom bar and its tab fragments. The first test walks
 * the bar through scanner, management and settings. At each step one fragment is visible and the
 * others are hidden, a repeated tap on the current tab queues no transaction, and all three
 * fragments stay added to the container. The second test feeds three scan results straight into
 * the scanner fragment. The history list, the edit icon and the history tracking event are then
 * expected only after the management tab opens.
 */
package com.free.qrcodescanner.barcodereader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.free.qrcodescanner.barcodereader.TestState;
import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.QRCode4ApplicationTest;
import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.fragment.ManagementFragment;
import com.free.qrcodescanner.barcodereader.fragment.ScannerFragment;
import com.free.qrcodescanner.barcodereader.fragment.SettingFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import app.util.PrefsHelper;
import app.util.TrackingEvents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.FragmentNavigator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void reset() {
        TestState.reset();
    }

    @Test
    public void bottomBarSwitchesTabsAndBannerSitsInItsContainer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        FragmentNavigator nav = main.tabAdapter;
        assertTrue(fm.findFragmentById(R.id.container) instanceof ScannerFragment);
        assertTrue(nav.scannerFragment.isVisible());
        // The banner is the only child of relAd, and it is the same view the application holds.
        assertEquals(1, main.relAd.getChildCount());
        assertSame(QRCode4Application.bannerAd, main.relAd.getChildAt(0));

        main.bottomBarLayout.getChildAt(1).performClick();
        // Runs the tab switch now, so visibility can be checked without idling the looper.
        fm.executePendingTransactions();
        ManagementFragment manage = nav.managementFragment;
        assertTrue(manage.isVisible());
        assertTrue(nav.scannerFragment.isHidden());
        // Management has two pages and opens on page 1; its create radio moves it to page 0.
        assertEquals(2, manage.viewPager.getAdapter().getCount());
        assertEquals(1, manage.viewPager.getCurrentItem());
        manage.radioCreate.performClick();
        assertEquals(0, manage.viewPager.getCurrentItem());

        main.bottomBarLayout.getChildAt(2).performClick();
        fm.executePendingTransactions();
        SettingFragment settings = nav.settingFragment;
        assertTrue(settings.isVisible());
        assertTrue(manage.isHidden());
        main.bottomBarLayout.getChildAt(2).performClick();
        // Tapping the tab already shown queues nothing, so executePendingTransactions returns
        // false.
        assertFalse(fm.executePendingTransactions());

        main.bottomBarLayout.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(nav.scannerFragment.isVisible());
        assertTrue(settings.isHidden());
        // Three fragments still sit in the container, so switching tabs hides and shows them
        // instead of replacing them.
        assertEquals(3, fm.getFragments().stream().filter(f -> f.getId() == R.id.container).count());
    }

    @Test
    public void earlyScansShowTheEditIconAndTheHistoryVisitGoesOutWhenManageOpens() {
        PrefsHelper.getDefaultInstance(RuntimeEnvironment.getApplication()).putString("fileLocationId", "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String text : new String[]{"a", "b", "c"}) {
            // Results go straight to the scanner's callback, skipping the camera.
            main.tabAdapter.scannerFragment.onScanResultCallback(new Result(text, null, null, BarcodeFormat.QR_CODE));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The history event is not sent on scanning, even after three scans.
        assertEquals(0, QRCode4ApplicationTest.sent(TrackingEvents.MGMT_HISTORY));

        main.bottomBarLayout.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ManagementFragment manage = main.getManagementFragment();
        assertEquals(3, manage.historyFragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, manage.ivEdit.getVisibility());
        // Opening management sends the history event exactly once, alongside showing the three
        // rows and the edit icon.
        assertEquals(1, QRCode4ApplicationTest.sent(TrackingEvents.MGMT_HISTORY));
    }
}
