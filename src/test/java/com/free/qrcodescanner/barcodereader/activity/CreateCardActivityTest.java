/*
 * Checks CreateCardActivity, the contact form. A filled form starts CreateResultActivity with
 * contact text that ScanResult.parse reads back as type 6, and saving on that style screen posts a
 * model.ScanResult over EventBus that this test receives. Saving is refused with a toast when
 * every field is empty or the email is malformed. save() clears the click guard, clicks save, and
 * returns the started intent or null.
 */
package com.free.qrcodescanner.barcodereader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.TestState;

import app.scan.ScanResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateCardActivityTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        TestState.reset();
    }

    private static Intent save(CreateCardActivity a) {
        a.lastClickTime = 0;
        assertTrue(a.findViewById(R.id.save).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void contactFormBuildsTheCardText() {
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateCardActivity a = Robolectric.buildActivity(CreateCardActivity.class).setup().get();
        a.etFirstname.setText("Ann");
        a.etLastname.setText("Lee");
        a.etPhone.setText("5551234");
        a.etEmail.setText("ann@example.com");
        a.etCity.setText("Oslo");
        a.etNote.setText("hi");
        Intent next = save(a);
        assertEquals(CreateResultActivity.class.getName(), next.getComponent().getClassName());
        ScanResult card = ScanResult.parse(application, next.getStringExtra("text"));
        // Type 6 is the contact card, and each typed field reads back unchanged.
        assertEquals(6, card.getType());
        assertEquals("Ann", card.getContact().getFirstName());
        assertEquals("Lee", card.getContact().getLastName());
        assertEquals("5551234", card.getContact().getTel());
        assertEquals("ann@example.com", card.getContact().getEmail());
        assertEquals("Oslo", card.getContact().getCity());
        assertEquals("hi", card.getContact().getNote());

        // Saving on the style screen hands the style back; the form posts the created code.
        CreateResultActivity style = Robolectric.buildActivity(CreateResultActivity.class, next).setup().get();
        // Registered only around the click, so onCreated receives just the result posted by this
        // save.
        EventBus.getDefault().register(this);
        assertTrue(style.findViewById(R.id.tv_save).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
        // The posted result carries the card text, its type, the colors chosen on the style
        // screen, and -1 as the created time.
        assertEquals(next.getStringExtra("text"), created.getContent());
        assertEquals(6, created.getType());
        assertEquals(style.bgColor, created.getBgColor());
        assertEquals(style.codeColor, created.getCodeColor());
        assertEquals(-1L, (long) created.getCreatedTime());
        assertTrue(style.isFinishing());
        // Both the style screen and the form close after the save.
        assertTrue(a.isFinishing());
    }

    /**
     * Filled by onCreated; model.ScanResult is the posted record, not the app.scan.ScanResult that
     * parse returns.
     */
    model.ScanResult created;

    @Subscribe
    public void onCreated(model.ScanResult r) {
        created = r;
    }

    @Test
    public void needsOneFieldAndAValidEmail() {
        CreateCardActivity a = Robolectric.buildActivity(CreateCardActivity.class).setup().get();
        // With nothing typed, no screen starts and err_vcard_empty is shown.
        assertNull(save(a));
        assertEquals(a.getString(R.string.err_vcard_empty), ShadowToast.getTextOfLatestToast());

        a.etFirstname.setText("Ann");
        // A name makes the card non-empty, but ann@ has nothing after the @, so err_vcard_email is
        // shown.
        a.etEmail.setText("ann@");
        assertNull(save(a));
        assertEquals(a.getString(R.string.err_vcard_email), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // Reset again so the cancel click right after the refused save is not dropped.
        a.lastClickTime = 0;
        assertTrue(a.findViewById(R.id.cancel).performClick());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debouncer take the next click
        assertTrue(a.isFinishing());
    }
}
