/*
 * Robolectric tests for the scan result screen. Each result is serialised to JSON with Gson,
 * passed as the CODE_JSON extra, and the screen is built from it. The tests check the panel and
 * fields shown for each kind of content, what copy, share and the main action button do, and the
 * side effects: the daily back-press counter, wifi suggestions, calendar inserts, the key dialog
 * for encrypted text, and vibration and beep. ScanResult.parse classifies raw text as the app
 * does, while url() builds a type-1 result directly. Each helper opens a new activity for its
 * single click.
 */
package com.free.qrcodescanner.barcodereader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import com.free.qrcodescanner.barcodereader.TestState;
import com.free.qrcodescanner.barcodereader.R;
import com.google.gson.Gson;

import app.scan.ScanResult;
import app.util.PreferenceHelper;
import app.util.PrefsHelper;
import app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /**
     * Blank lines separate the fields. The copy and share tests expect this raw text back
     * unchanged, and the calendar test expects its parsed fields.
     */
    private static final String EVENT = "Title: Meet\nAddress: Room 1\n\nNote: laptop\n\nStart: 2024-05-01 10:00:00\nEnd: 2024-05-01 11:00:00";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        TestState.reset();
    }

    private ScanResult parse(String text) {
        return ScanResult.parse(app, text);
    }

    private ScanResult url(String url) {
        // A type-1 result holding its link in the extra field.
        ScanResult r = new ScanResult(1);
        r.setExtra(url);
        return r;
    }

    private ResultActivity open(ScanResult r, boolean fromScan) {
        // from_scan decides whether the back press is counted and whether a product result moves
        // on at once.
        Intent i = new Intent(app, ResultActivity.class)
                .putExtra("CODE_JSON", new Gson().toJson(r)).putExtra("from_scan", fromScan);
        ResultActivity a = Robolectric.buildActivity(ResultActivity.class, i).setup().get();
        // Idling runs work posted during setup, such as the key dialog or the product redirect.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** One click per activity: isFastClick reads the wall clock. Idling lets ButterKnife's debouncer reset. */
    private void click(ResultActivity a, int id) {
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent action(ScanResult r) {
        ResultActivity a = open(r, false);
        // llySearch is the main action button, labelled by tvSearch.
        click(a, R.id.llySearch);
        return shadowOf(a).getNextStartedActivity();
    }

    private String copied(ScanResult r) {
        ResultActivity a = open(r, false);
        click(a, R.id.copyToClipboard);
        assertEquals(a.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
        // The copied text is read back from the system clipboard.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private String shared(ScanResult r) {
        ResultActivity a = open(r, false);
        click(a, R.id.shareQrcode);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static String text(View v) {
        return ((android.widget.TextView) v).getText().toString();
    }

    @Test
    public void eachTypeShowsItsPanelAndFields() {
        ResultActivity a = open(url("https://www.facebook.com/ann"), true);
        // A Facebook link is named Facebook, and its action is labelled open.
        assertEquals("Facebook", text(a.codeName));
        assertEquals("https://www.facebook.com/ann", text(a.textContent));
        assertEquals(a.getString(R.string.open), text(a.tvSearch));

        a = open(parse("Tel: 5551234"), true);
        assertEquals(View.VISIBLE, a.phoneLly.getVisibility());
        assertEquals("5551234", text(a.phoneTv));

        // A number with content is read as a message, shown in the message panel instead of the
        // phone panel.
        a = open(parse("Tel: 555\nContent: hi"), true);
        assertEquals(View.VISIBLE, a.messageLly.getVisibility());
        assertEquals("555", text(a.messageTo));
        assertEquals("hi", text(a.messageContent));
        assertEquals(a.getString(2131886202), text(a.codeName));

        a = open(parse("hello world"), true);
        assertEquals(View.VISIBLE, a.textContent.getVisibility());
        assertEquals("hello world", text(a.textContent));
        assertEquals(a.getString(R.string.create_search), text(a.tvSearch));
        assertNotNull(a.imgSearch.getDrawable());

        ScanResult.ContactInfo c = new ScanResult.ContactInfo();
        // All contact fields go through formatContact and parse, and both the vCard and MeCard
        // panels show.
        c.setFirstName("Ann"); c.setLastName("Lee"); c.setTel("5551234"); c.setEmail("ann@x.org");
        c.setWebsite("x.org"); c.setOrganization("Org"); c.setRole("Boss"); c.setNickname("Annie"); c.setNote("hi");
        a = open(parse(c.formatContact()), true);
        assertEquals(View.VISIBLE, a.vcardLly.getVisibility());
        assertEquals(View.VISIBLE, a.mecardLly.getVisibility());
        assertEquals("5551234", text(a.vcardTel));
        assertEquals("ann@x.org", text(a.vcardEmail));
        assertEquals("x.org", text(a.vcardWebsite));
        assertEquals("Org", text(a.vcardOrganize));
        assertEquals("Boss", text(a.vcardPosition));
        assertEquals("Annie", text(a.vcardNickname));
        assertEquals("hi", text(a.vcardNote));
        assertEquals(a.getString(R.string.add_to_contact), text(a.tvSearch));

        a = open(parse("To: ann@x.org\nCc: bob@x.org\nTitle: Hello\nContent: Body"), true);
        assertEquals(View.VISIBLE, a.emailLly.getVisibility());
        assertEquals("ann@x.org", text(a.emailEmail));
        assertEquals("bob@x.org", text(a.emailCc));
        assertEquals("Hello", text(a.emailSubject));
        assertEquals("Body", text(a.emailContent));

        a = open(parse("WIFI:S:Home;T:WPA;P:pw;;"), true);
        assertEquals(View.VISIBLE, a.wifiLly.getVisibility());
        assertEquals("Home", text(a.wifiTitle));
        // The WPA type is shown as a string resource, not as the raw T value.
        assertEquals(a.getString(2131886577), text(a.wifiEncrypt));
        assertEquals("pw", text(a.wifiPassword));
        assertEquals(a.getString(R.string.connect), text(a.tvSearch));

        a = open(parse("geo:48.85,2.35"), true);
        assertEquals(a.getString(2131886207), text(a.codeName));
        assertEquals("geo:48.85,2.35", text(a.textContent));
        assertEquals(a.getString(R.string.create_search), text(a.tvSearch));

        a = open(parse(EVENT), true);
        assertEquals(View.VISIBLE, a.calenderLly.getVisibility());
        assertEquals("Meet", text(a.calenderTitle));
        assertEquals("Room 1", text(a.calenderDes));
        assertEquals("laptop", text(a.calenderNote));
        assertEquals("2024-05-01 10:00:00", text(a.calenderStartTime));
        assertEquals("2024-05-01 11:00:00", text(a.calenderEndTime));
    }

    @Test
    public void unreadableJsonShowsAsPlainText() {
        // Text that isn't JSON is shown as it stands, dated today.
        Intent i = new Intent(app, ResultActivity.class).putExtra("CODE_JSON", "not json");
        ResultActivity a = Robolectric.buildActivity(ResultActivity.class, i).setup().get();
        assertEquals("not json", text(a.textContent));
        assertEquals(TimeUtils.getCurrentDate(), text(a.codeDate));
    }

    @Test
    public void productGoesOnToBarcodeActivityWithFromScan() {
        ScanResult r = new ScanResult(2);
        r.setCode("4006381333931");
        r.setDeviceId("2024-05-01");
        // Opening a type-2 product with from_scan goes straight on to BarcodeActivity. The code
        // travels as CODE_FILE_BEAN and the value set with setDeviceId as the date extra.
        ResultActivity a = open(r, true);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BarcodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4006381333931", next.getStringExtra("CODE_FILE_BEAN"));
        assertEquals("2024-05-01", next.getStringExtra("date"));
        assertTrue(next.getBooleanExtra("from_scan", false));
        // The result screen closes itself after handing over.
        assertTrue(a.isFinishing());
    }

    @Test
    public void copyPutsTheMainFieldOfEachType() {
        // Copy takes the main field of each type: the message body rather than the number, the
        // wifi password, and the whole text for events and contacts.
        assertEquals("https://x.org", copied(url("https://x.org")));
        assertEquals("5551234", copied(parse("Tel: 5551234")));
        assertEquals("hi", copied(parse("Tel: 555\nContent: hi")));
        assertEquals("pw", copied(parse("WIFI:S:Home;T:WPA;P:pw;;")));
        assertEquals("hello world", copied(parse("hello world")));
        assertEquals("geo:48.85,2.35", copied(parse("geo:48.85,2.35")));
        assertEquals(EVENT, copied(parse(EVENT)));
        // An empty contact still copies as its full formatted text.
        String contact = new ScanResult.ContactInfo().formatContact();
        assertEquals(contact, copied(parse(contact)));
    }

    @Test
    public void shareStartsATextShare() {
        // A phone result shares only its number; the others share their whole raw text.
        assertEquals("5551234", shared(parse("Tel: 5551234")));
        for (String t : new String[]{"geo:48.85,2.35", EVENT, new ScanResult.ContactInfo().formatContact(),
                "To: ann@x.org\nTitle: Hello\nContent: Body"}) {
            assertEquals(t, shared(parse(t)));
        }
    }

    @Test
    public void actionButtonDoesEachTypesAction() {
        Intent i = action(url("https://x.org/a"));
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://x.org/a", i.getDataString());
        // Opening a link adds one to the link counter, which starts at 0 after the reset.
        assertEquals(1, PreferenceHelper.getQrLinkOpenNum(app));

        i = action(parse("a b&c"));
        // Plain text is searched with a URL-encoded query: the space becomes %20 and the ampersand
        // %26.
        assertEquals("https://www.google.com/search?q=a%20b%26c", i.getDataString());

        i = action(parse("Tel: 5551234"));
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        assertEquals("tel:5551234", i.getDataString());

        i = action(parse("Tel: 555\nContent: hi"));
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        assertEquals("smsto:555", i.getDataString());
        assertEquals("hi", i.getStringExtra("sms_body"));

        i = action(parse("To: ann@x.org\nTitle: Hello\nContent: Body"));
        assertEquals("mailto:ann@x.org", i.getDataString());
        assertEquals("Hello", i.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", i.getStringExtra(Intent.EXTRA_TEXT));

        i = action(parse("geo:48.85,2.35"));
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // A geo link gets the coordinates appended as a q parameter so a map app shows a pin.
        assertEquals("geo:48.85,2.35?q=48.85,2.35", i.getDataString());

        ScanResult.ContactInfo c = new ScanResult.ContactInfo();
        c.setTel("5551234");
        // A type-6 contact built directly leads to the contacts insert action with the phone as an
        // extra.
        ScanResult contact = new ScanResult(6);
        contact.setContact(c);
        i = action(contact);
        assertEquals(ContactsContract.Intents.Insert.ACTION, i.getAction());
        assertEquals("5551234", i.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void backButtonClosesThePlainResult() {
        ResultActivity a = open(parse("hello"), false);
        click(a, R.id.imgBack);
        assertTrue(a.isFinishing());
        assertEquals("20210714", PreferenceHelper.getDaysNumOpenNowDay(app));
    }

    @Test
    public void wifiConnectSavesTheNetworkAndReports() {
        // Connecting adds one network suggestion built from the parsed SSID and password.
        ResultActivity a = open(parse("WIFI:S:Home;T:WPA;P:secret12;;"), false);
        click(a, R.id.llySearch);
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        assertEquals(1, wm.getNetworkSuggestions().size());
        assertEquals("Home", wm.getNetworkSuggestions().get(0).getSsid());
        assertEquals("secret12", wm.getNetworkSuggestions().get(0).getPassphrase());
        assertEquals(a.getString(R.string.save_wifi_success), ShadowToast.getTextOfLatestToast());

        // From here the shadow reports an internal error, so the next connect shows the failure
        // toast.
        shadowOf(wm).setAddNetworkSuggestionsResult(WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_INTERNAL);
        a = open(parse("WIFI:S:Cafe;T:WPA;P:secret12;;"), false);
        click(a, R.id.llySearch);
        assertEquals(a.getString(R.string.save_wifi_fail), ShadowToast.getTextOfLatestToast());
    }

    /** The calendar provider: one calendar, id 3; inserted events are kept. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Static, so the inserts stay readable after the call; the calendar test clears the list
         * first.
         */
        static final List<ContentValues> events = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Ignores every argument and always returns one calendar with id 3, which the inserted
            // event must carry.
            MatrixCursor c = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            c.addRow(new Object[]{3L});
            return c;
        }
        /**
         * Returns the URI with the new count as its id, e.g. 1 for the first event.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { events.add(v); return ContentUris.withAppendedId(uri, events.size()); }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void calendarAddInsertsTheEvent() {
        CalendarProvider.events.clear();
        // Registered under the calendar authority, with both calendar permissions granted, so
        // adding the event reaches this provider.
        Robolectric.buildContentProvider(CalendarProvider.class).create(CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        ResultActivity a = open(parse(EVENT), false);
        click(a, R.id.llySearch);
        assertEquals(a.getString(R.string.add_to_canlendar_success), ShadowToast.getTextOfLatestToast());
        ContentValues v = CalendarProvider.events.get(0);
        assertEquals(3L, (long) v.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertEquals("Meet", v.getAsString(CalendarContract.Events.TITLE));
        assertEquals("Room 1", v.getAsString(CalendarContract.Events.EVENT_LOCATION));
        assertEquals("laptop", v.getAsString(CalendarContract.Events.DESCRIPTION));
        long start = TimeUtils.parseDateTime("2024-05-01 10:00:00").getTime();
        assertEquals(start, (long) v.getAsLong(CalendarContract.Events.DTSTART));
        // End is one hour after start: 10:00 to 11:00 is 3,600,000 ms.
        assertEquals(start + 3_600_000L, (long) v.getAsLong(CalendarContract.Events.DTEND));
    }

    private void answer(String key) {
        // The latest dialog is the key prompt that opening encrypted text shows; the left button
        // confirms the typed key.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.getWindow().findViewById(R.id.et_input_search)).setText(key);
        d.getWindow().findViewById(R.id.left_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void encryptedTextShowsOnlyForTheRightKey() {
        // The text after "encrypt:" is the key. A wrong key shows no_data with empty content, and
        // copy then puts nothing on the clipboard.
        ResultActivity a = open(parse("secret encrypt:k1"), true);
        answer("zz");
        assertEquals(a.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a.textContent));
        click(a, R.id.copyToClipboard);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());

        a = open(parse("secret encrypt:k1"), true);
        answer("k1");
        // The right key shows the text before the marker, trailing space included, as plain text.
        assertEquals("secret ", text(a.textContent));
        assertEquals(a.getString(R.string.create_search), text(a.tvSearch));
        click(a, R.id.copyToClipboard);
        assertEquals("secret ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        a = open(parse("secret encrypt:k1"), true);
        // The right button cancels the prompt and closes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_button).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOnAScanResultCountsTodaysPresses() {
        String today = TimeUtils.getCurrentDate();
        ResultActivity a = open(parse("hello"), true);
        // A back press on a scan result records today's date and counts one press.
        a.onBackPressed();
        assertEquals(today, PreferenceHelper.getDaysNumOpenNowDay(app));
        assertEquals(1, PreferenceHelper.getDaysNumOpenNum(app));
        assertTrue(a.isFinishing());

        for (int n = 2; n <= 4; n++) {
            a = open(parse("hello"), true);
            a.onBackPressed();
            // Each further scan-result back press on the same day adds one: 2, 3, then 4.
            assertEquals(n, PreferenceHelper.getDaysNumOpenNum(app));
            assertTrue(a.isFinishing());
        }

        a = open(parse("hello"), false);
        a.onBackPressed();
        // A result not opened from a scan leaves the count at 4.
        assertEquals(4, PreferenceHelper.getDaysNumOpenNum(app));
        assertTrue(a.isFinishing());
    }

    @Test
    public void vibrateAndBeepPrefsApplyWhenAResultOpens() {
        PrefsHelper.getDefaultInstance(app).putString("vibrate", "false");
        PrefsHelper.getDefaultInstance(app).putString("voice", "false");
        ResultActivity off = open(parse("hello"), true);
        // With vibration off nothing vibrates. Played tones are kept in a static list, so its
        // current size is the baseline.
        assertEquals(0, shadowOf((Vibrator) off.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        int tones = org.robolectric.shadows.ShadowToneGenerator.getPlayedTones().size();

        PrefsHelper.getDefaultInstance(app).putString("vibrate", "true");
        PrefsHelper.getDefaultInstance(app).putString("voice", "true");
        ResultActivity a = open(parse("hello"), true);
        // The preferences are switched off again right after opening, so the checks below show the
        // effects happened at open time.
        PrefsHelper.getDefaultInstance(app).putString("vibrate", "false");
        PrefsHelper.getDefaultInstance(app).putString("voice", "false");
        // Opening with both preferences on vibrates for 200 ms and plays one more tone.
        assertEquals(200, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(tones + 1, org.robolectric.shadows.ShadowToneGenerator.getPlayedTones().size());
    }
}
