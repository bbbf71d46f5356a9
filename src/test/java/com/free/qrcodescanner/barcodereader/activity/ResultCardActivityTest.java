/*
 * Builds a contact with ScanResult.ContactInfo, formats it and parses the text back into a
 * ScanResult, then passes that to ResultCardActivity as Gson JSON under "CODE_JSON". The test
 * checks each field view, then checks that the copy and share buttons both hand out the same full
 * contact text. TestState.reset runs before each test, so state from earlier tests does not carry
 * over.
 */
package com.free.qrcodescanner.barcodereader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.free.qrcodescanner.barcodereader.TestState;
import com.free.qrcodescanner.barcodereader.R;
import com.google.gson.Gson;

import app.scan.ScanResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultCardActivityTest {

    @Before
    public void reset() {
        TestState.reset();
    }

    @Test
    public void showsTheContactAndCopiesAndSharesItsFullText() {
        Application app = RuntimeEnvironment.getApplication();
        ScanResult.ContactInfo c = new ScanResult.ContactInfo();
        c.setFirstName("Ann"); c.setLastName("Lee"); c.setTel("5551234"); c.setEmail("ann@x.org");
        c.setWebsite("x.org"); c.setAddress("1 Main St"); c.setNickname("Annie"); c.setBirthday("1990-01-02");
        c.setOrganization("Org"); c.setRole("Boss"); c.setNote("hi");
        // The card is fed the parsed result, not the setters' values, so the checks below cover
        // parse as well as the card's display.
        ScanResult r = ScanResult.parse(app, c.formatContact());
        Intent i = new Intent(app, ResultCardActivity.class).putExtra("CODE_JSON", new Gson().toJson(r));
        ResultCardActivity a = Robolectric.buildActivity(ResultCardActivity.class, i).setup().get();

        TextView[] views = {a.tvName, a.tvTel, a.tvEmail, a.tvWebsite, a.tvAddress, a.tvNickname,
                a.tvBirthday, a.tvOrganization, a.tvPosition, a.tvNote};
        // The expected texts line up index by index with views. Only the note adds text: the
        // R.string.note label placed before "hi".
        String[] want = {"Ann Lee", "5551234", "ann@x.org", "x.org", "1 Main St", "Annie", "1990-01-02",
                "Org", "Boss", a.getString(R.string.note) + "hi"};
        for (int n = 0; n < views.length; n++) {
            assertEquals(want[n], views[n].getText().toString());
        }

        // The expected copy and share text is the parsed contact's own formatContact output, so
        // both buttons must reproduce exactly that string.
        String full = r.getContact().formatContact();
        assertTrue(a.ButtonCopy.performClick());
        assertEquals(full, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(a.getString(R.string.copied_done), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debouncer take clicks again
        a = Robolectric.buildActivity(ResultCardActivity.class, i).setup().get(); // a fresh isFastClick window
        assertTrue(a.ButtonShare.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent carries the send intent in its EXTRA_INTENT, as a chooser does, so
        // the ACTION_SEND and its text are read from there.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(full, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
