/*
 * Drives the forms of CreateActivity by type number: fills the fields, confirms, and reads either
 * the text handed to CreateResultActivity or the toast that rejected the form. Most results are
 * fed back into ScanResult.parse, so each check is a round trip from form to encoded text and back
 * to fields. Other tests cover the date and time pickers, the PayPal currency popup, the link
 * check against a local HTTP server, and filling a phone number from a contact chosen through a
 * registered content provider.
 */
package com.free.qrcodescanner.barcodereader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.TestState;
import com.sun.net.httpserver.HttpServer;

import app.scan.ScanResult;
import app.util.TimeUtils;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshState() {
        TestState.reset();
        // Granted before each test, so checks of the two storage permissions pass without a
        // request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private CreateActivity open(int type, String url) {
        // CREATE_TYPE picks the form; DEFAULT_URL stays null except where a link prefix is under
        // test.
        Intent intent = new Intent(app, CreateActivity.class).putExtra("CREATE_TYPE", type)
                .putExtra("DEFAULT_TITLE", "Title").putExtra("DEFAULT_URL", url);
        return Robolectric.buildActivity(CreateActivity.class, intent).setup().get();
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(CreateActivity a, int id) {
        // Zeroed before each click so a click that follows another within moments is not treated
        // as a repeat.
        a.lastClickTime = 0;
        assertTrue(a.findViewById(id).performClick());
        idle();
    }

    /** Confirms the form; returns the text handed to CreateResultActivity, or null if none opened. */
    private static String confirm(CreateActivity a) {
        click(a, R.id.tv_send);
        Intent next = shadowOf(a).getNextStartedActivity();
        // Null means the form was rejected and nothing was started.
        if (next == null) return null;
        assertEquals(CreateResultActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes this check fail when the extra is missing, so the screen must
        // send it as false.
        assertFalse(next.getBooleanExtra("isFromSetting", true));
        return next.getStringExtra("text");
    }

    private String confirm(int type, int[] ids, String... values) {
        CreateActivity a = open(type, null);
        // ids and values are parallel arrays; fields not named stay empty.
        for (int i = 0; i < ids.length; i++) ((EditText) a.findViewById(ids[i])).setText(values[i]);
        return confirm(a);
    }

    @Test
    public void eachTypeBuildsTextThatParseReadsBack() {
        ScanResult text = ScanResult.parse(app, confirm(5, new int[]{R.id.et_text}, "hello there"));
        assertEquals(5, text.getType());
        assertEquals("hello there", text.getText());

        // Type 11 keeps the password apart from the text, as the encrypt key.
        ScanResult enc = ScanResult.parse(app, confirm(11, new int[]{R.id.et_text, R.id.et_text_password}, "secret", "pw"));
        assertEquals(11, enc.getType());
        assertEquals("secret", enc.getText());
        assertEquals("pw", enc.getEncryptKey());

        ScanResult sms = ScanResult.parse(app, confirm(4, new int[]{R.id.et_message_to, R.id.et_message}, "5551234", "hi"));
        assertEquals(4, sms.getType());
        assertEquals("5551234", sms.getPhone());
        assertEquals("hi", sms.getContent());

        // The subject Hi is typed but not checked after parsing.
        ScanResult mail = ScanResult.parse(app, confirm(7, new int[]{R.id.et_to, R.id.et_title, R.id.et_content}, "ann@example.com", "Hi", "Body"));
        assertEquals(7, mail.getType());
        assertEquals("ann@example.com", mail.getEmail().getTo());
        assertEquals("Body", mail.getEmail().getContent());

        ScanResult wifi = ScanResult.parse(app, confirm(8, new int[]{R.id.et_ssid, R.id.et_password}, "Home", "pw1"));
        assertEquals(8, wifi.getType());
        assertEquals("Home", wifi.getWifi().getSsid());
        assertEquals("pw1", wifi.getWifi().getPassword());

        ScanResult phone = ScanResult.parse(app, confirm(3, new int[]{R.id.et_phone}, "5551234"));
        assertEquals(3, phone.getType());
        assertEquals("5551234", phone.getPhone());

        // a number with a country code is checked by libphonenumber, whose metadata are the AAR's assets
        assertEquals("Tel: +1 650-253-0000", confirm(3, new int[]{R.id.et_phone}, "+1 650-253-0000"));
        // Parsing the digits-only form gives back the number with its plus sign, while the
        // confirmed text above keeps the typed spacing after the Tel: prefix.
        ScanResult intl = ScanResult.parse(app, "Tel: +16502530000");
        assertEquals(3, intl.getType());
        assertEquals("+16502530000", intl.getPhone());
    }

    @Test
    public void emptyOrInvalidFieldsToastAndStay() {
        // Each row holds a type, field ids, values for those ids, and the string id of the
        // expected toast. For example, type 11 with text but no password shows
        // create_encryption_tip, and +1 123 is rejected even though it starts with a country code.
        Object[][] cases = {
                {5, new int[]{}, new String[]{}, R.string.create_error_tip},
                {11, new int[]{R.id.et_text}, new String[]{"secret"}, R.string.create_encryption_tip},
                {4, new int[]{R.id.et_message_to}, new String[]{"5551234"}, R.string.create_error_tip},
                {4, new int[]{R.id.et_message_to, R.id.et_message}, new String[]{"abc", "hi"}, R.string.create_phone_invalid},
                {7, new int[]{R.id.et_to, R.id.et_title}, new String[]{"not-mail", "Hi"}, R.string.create_email_invalid},
                {8, new int[]{R.id.et_ssid}, new String[]{"Home"}, R.string.create_error_tip},
                {3, new int[]{R.id.et_phone}, new String[]{"call me"}, R.string.create_phone_invalid},
                {3, new int[]{R.id.et_phone}, new String[]{"+1 123"}, R.string.create_phone_invalid},
                {12, new int[]{R.id.et_payee}, new String[]{"shop"}, R.string.create_error_tip},
                {10, new int[]{R.id.et_calendar_title, R.id.et_address, R.id.et_calendar_note}, new String[]{"T", "A", "N"}, R.string.create_error_tip},
                {1, new int[]{}, new String[]{}, R.string.create_error_tip},
        };
        for (Object[] c : cases) {
            CreateActivity a = open((Integer) c[0], null);
            int[] ids = (int[]) c[1];
            // A new activity is opened for each row, so no field value carries over from one case
            // to the next.
            for (int i = 0; i < ids.length; i++) ((EditText) a.findViewById(ids[i])).setText(((String[]) c[2])[i]);
            assertNull("type " + c[0], confirm(a));
            // A rejected form keeps the screen open.
            assertFalse(a.isFinishing());
            assertEquals("type " + c[0], app.getString((Integer) c[3]), ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Opens the picker behind the field, confirms a date and then the time dialog that follows,
     * and returns the expected instant in local time. Calendar months count from 0, so 4 is May;
     * clear() zeroes seconds and milliseconds so the parsed times can match exactly.
     */
    private static long pick(CreateActivity a, int id, int year, int month, int day, int hour, int minute) {
        click(a, id);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        assertTrue(date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick());
        idle();
        // Confirming the date opens the time dialog, which is now the latest dialog shown.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        assertTrue(time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick());
        idle();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void calendarPickersSetStartAndEnd() {
        CreateActivity a = open(10, null);
        a.etCalendarTitle.setText("Party");
        a.etAddress.setText("Main St 1");
        a.etCalendarNote.setText("Bring cake");
        long start = pick(a, R.id.tv_start_time, 2030, 4, 6, 18, 30);
        // 17:00 on the same day is before the 18:30 start, so confirming must fail with
        // date_error.
        long end = pick(a, R.id.tv_end_time, 2030, 4, 6, 17, 0);
        assertEquals(a.getString(R.string.start_date) + TimeUtils.formatDateTime(new java.util.Date(start)), a.tvStartTime.getText().toString());
        assertNull(confirm(a));
        assertEquals(a.getString(R.string.date_error), ShadowToast.getTextOfLatestToast());

        // 23:15 ends after the start, so the event is now accepted.
        end = pick(a, R.id.tv_end_time, 2030, 4, 6, 23, 15);
        ScanResult event = ScanResult.parse(app, confirm(a));
        assertEquals(10, event.getType());
        assertEquals("Party", event.getCalendar().getTitle());
        assertEquals("Main St 1", event.getCalendar().getAddress());
        assertEquals("Bring cake", event.getCalendar().getNote());
        // Start and end survive encoding and parsing to the millisecond.
        assertEquals(start, event.getCalendar().getStart().getTime());
        assertEquals(end, event.getCalendar().getEnd().getTime());
    }

    @Test
    public void paypalCurrencyComesFromThePopup() {
        CreateActivity a = open(12, null);
        a.etPayee.setText("shop");
        a.etNote.setText("tea");
        a.etAmount.setText("5");
        click(a, R.id.tv_currency_type);
        assertTrue(a.currencyPicker.popupWindow.isShowing());
        RecyclerView rv = a.currencyPicker.recyclerView;
        // A RecyclerView adds its rows only during layout, so the popup's list is measured and
        // laid out by hand at 300 by 800 px before a row can be clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 300, 800);
        // The second row is EUR; picking it sets the label and closes the popup.
        assertTrue(rv.getChildAt(1).performClick());
        assertEquals("EUR", a.tvCurrencyType.getText().toString());
        assertFalse(a.currencyPicker.popupWindow.isShowing());
        // Payee, note, amount and currency fill business, item_name, amount and cy_code.
        assertEquals("https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=shop&item_name=tea&amount=5&cy_code=EUR&charset=UTF-8", confirm(a));
    }

    /**
     * The link check answers off the main thread, so this polls up to 300 times, 20 ms apart, for
     * about six seconds. A started screen returns its text, and a toast whose text differs from
     * the one shown before the click returns null. Each round idles the looper so results posted
     * back to it are handled.
     */
    private static String confirmAndWait(CreateActivity a) throws InterruptedException {
        String before = ShadowToast.getTextOfLatestToast();
        click(a, R.id.tv_send);
        for (int i = 0; i < 300; i++) {
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next.getStringExtra("text");
            if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(before)) return null;
            Thread.sleep(20);
            idle();
        }
        throw new AssertionError("no answer from the reachability check");
    }

    @Test
    public void linkWithoutPrefixIsCheckedForAnAnswer() throws Exception {
        // Port 0 takes a free port on loopback, and every request is answered with 200 and no
        // body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> { ex.sendResponseHeaders(200, -1); ex.close(); });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
            CreateActivity a = open(1, null);
            a.etUrl.setText(url);
            assertEquals(url, confirmAndWait(a));
        } finally {
            server.stop(0);
        }

        int closed;
        // The socket closes at once, leaving a free port with nothing listening, so the check gets
        // no answer and the link is rejected with url_invalid.
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        CreateActivity a = open(1, null);
        a.etUrl.setText("http://127.0.0.1:" + closed + "/");
        assertNull(confirmAndWait(a));
        assertEquals(app.getString(R.string.url_invalid), ShadowToast.getTextOfLatestToast());

        // A given prefix is not checked: the typed part is appended to it.
        CreateActivity g = open(1, "https://www.google.com/search?q=");
        g.etUrl.setText("cats");
        assertEquals("https://www.google.com/search?q=cats", confirm(g));
    }

    /**
     * Registered under the contacts authority in contactPickerFillsThePhone. A contact query
     * returns one row, id 7 named Ann with a phone, and a phone query returns 5559876 only when
     * its first selection argument is 7.
     */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if ("7".equals(a[0])) c.addRow(new Object[]{"5559876"});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            c.addRow(new Object[]{"7", "Ann", "1"});
            return c;
        }
        /**
         * The remaining operations do nothing and return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactPickerFillsThePhone() {
        // Sends this test's ContactsContract queries to the provider above.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        CreateActivity a = open(3, null);
        click(a, R.id.tv_edit);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
        // Answers the pick with the contact URI for id 7, which leads to the phone row with
        // 5559876.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("5559876", a.etPhone.getText().toString());
        // A plain number is encoded after the Tel: prefix.
        assertEquals("Tel: 5559876", confirm(a));
    }
}
