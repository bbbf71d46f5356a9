/*
 * Starts BarcodeActivity with intents that carry the code, a date and whether it came from a scan.
 * The tests then check the shown text, the URLs opened by the store and search buttons, copy,
 * share and close, the exit when there is no code, the back-press counter, and how an ad event is
 * handled. open() builds the screen, and click() clicks a view, runs the looper and returns the
 * next started intent.
 */
package com.free.qrcodescanner.barcodereader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.TestState;
import com.free.qrcodescanner.barcodereader.R;

import app.util.PreferenceHelper;
import app.util.TimeUtils;
import model.SearchOption;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BarcodeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        TestState.reset();
    }

    private BarcodeActivity open(String code, String date, boolean fromScan) {
        Intent i = new Intent(app, BarcodeActivity.class).putExtra("date", date).putExtra("from_scan", fromScan);
        if (code != null) {
            i.putExtra("CODE_FILE_BEAN", code);
        }
        return Robolectric.buildActivity(BarcodeActivity.class, i).setup().get();
    }

    private Intent click(BarcodeActivity a, int id) {
        // performClick returns false when the view has no click listener, so a button with nothing
        // bound fails here.
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing; Robolectric removes the intent as it returns it.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void showsTheCodeInFoursAndTheDate() {
        BarcodeActivity a = open("4006381333931", "2024-05-01", false);
        // The 13 digits are grouped from the left in fours, leaving the last digit alone.
        assertEquals("4006 3813 3393 1", a.tvContent.getText().toString());
        assertEquals("2024-05-01", a.tvDate.getText().toString());

        a = open("123", null, false);
        // Three digits make no full group, so no space is added; with no date, the screen shows
        // today's date.
        assertEquals("123", a.tvContent.getText().toString());
        assertEquals(TimeUtils.getCurrentDate(), a.tvDate.getText().toString());
    }

    @Test
    public void eachStoreAndSearchButtonOpensItsUrl() {
        BarcodeActivity a = open("4006381333931", "2024-05-01", false);
        // ids and urls are parallel arrays; both Google buttons open the same search.
        int[] ids = {R.id.ic_amazon, R.id.ic_google, R.id.tv_google, R.id.ic_ebay, R.id.tv_bing,
                R.id.ic_walmart, R.id.ic_target, R.id.tv_google_m};
        String[] urls = {"https://www.amazon.com/s?k=", "https://www.google.com/search?q=",
                "https://www.google.com/search?q=", "https://www.ebay.com/sch/i.html?kw=",
                "https://www.bing.com/search?q=", "https://www.walmart.com/search/?query=",
                "https://www.target.com/s?searchTerm=", "https://google.com/m?q="};
        for (int n = 0; n < ids.length; n++) {
            Intent i = click(a, ids[n]);
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            // The raw code, without spaces, is appended to each URL prefix.
            assertEquals(urls[n] + "4006381333931", i.getDataString());
        }
        // Each of the eight clicks adds one to the stored link-open count.
        assertEquals(ids.length, PreferenceHelper.getQrLinkOpenNum(app));
    }

    @Test
    public void copyAndShareTheCode() {
        BarcodeActivity a = open("4006381333931", "2024-05-01", false);
        click(a, R.id.tv_copy);
        // The clipboard gets the digits without the display spaces.
        assertEquals("4006381333931", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(a.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        Intent chooser = click(a, R.id.tv_share);
        // Share opens a chooser, and the wrapped ACTION_SEND intent is read from its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("4006381333931", send.getStringExtra(Intent.EXTRA_TEXT));

        click(a, R.id.ic_close);
        assertTrue(a.isFinishing());
    }

    @Test
    public void noCodeToastsAndCloses() {
        BarcodeActivity a = open(null, "2024-05-01", false);
        // Both the toast and the finish happen during setup, before the test touches the screen.
        assertEquals(a.getString(R.string.qr_code_creat_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backCountsTodaysPressesOnlyForAScan() {
        BarcodeActivity a = open("4006381333931", null, false);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Not from a scan: back finishes the screen but leaves the daily count at 0.
        assertEquals(0, PreferenceHelper.getDaysNumOpenNum(app));

        a = open("4006381333931", null, true);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // From a scan: today's date is stored together with a count of 1.
        assertEquals(TimeUtils.getCurrentDate(), PreferenceHelper.getDaysNumOpenNowDay(app));
        assertEquals(1, PreferenceHelper.getDaysNumOpenNum(app));
    }

    /**
     * Set by onThrown when EventBus reports an exception thrown inside a subscriber.
     */
    Throwable thrown;

    /**
     * EventBus posts a SubscriberExceptionEvent when a subscriber throws while handling an event,
     * so a failure inside the post becomes a failed assertion here.
     */
    @Subscribe
    public void onThrown(SubscriberExceptionEvent e) {
        thrown = e.throwable;
    }

    @Test
    public void theAppAdArrivingBeforeThisScreensAdAttachesNothing() {
        BarcodeActivity a = open("4006381333931", "2024-05-01", false);
        // Registered before the post, so an exception while delivering SearchOption reaches
        // onThrown.
        EventBus.getDefault().register(this);
        QRCode4Application.nativeAd = () -> "app";
        try {
            EventBus.getDefault().post(new SearchOption());
        } finally {
            // Cleared in finally so the static value does not leak into later tests.
            QRCode4Application.nativeAd = null;
        }
        assertNull(thrown);
        // No view was added to the ad container.
        assertEquals(0, a.relAd.getChildCount());
    }
}
