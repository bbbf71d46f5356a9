/*
 * A round-trip test under Robolectric. For each kind of code, it fills a model, produces the text
 * with that model's format method, and checks that ScanResult.parse returns the expected type
 * number and every field. It also checks what parse does with text that matches no format and with
 * empty text.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanResultTest {

    /** Each text the create screens write (through these format methods) is read back by parse into its type. */
    @Test
    public void parseReadsBackEveryFormatTheCreateScreensWrite() {
        // parse and formatWifi both take a Context, which the Robolectric application provides.
        Context ctx = RuntimeEnvironment.getApplication();

        ScanResult.ContactInfo c = new ScanResult.ContactInfo();
        c.setFirstName("Ada");
        c.setLastName("Lovelace");
        c.setTel("5551234");
        c.setEmail("ada@example.com");
        c.setNote("met at the fair");
        ScanResult r = ScanResult.parse(ctx, c.formatContact());
        // Contact text is expected to parse as type 6.
        assertEquals(6, r.type);
        assertEquals("Ada", r.contact.firstName);
        assertEquals("Lovelace", r.contact.lastName);
        assertEquals("5551234", r.contact.tel);
        assertEquals("ada@example.com", r.contact.email);
        assertEquals("met at the fair", r.contact.note);

        ScanResult code = new ScanResult(2);
        code.setCode("4006381333931");
        r = ScanResult.parse(ctx, code.formatCode());
        assertEquals(2, r.type);
        assertEquals("4006381333931", r.code);
        // Besides the code, parse also builds the display text with a "Code: " prefix.
        assertEquals("Code: 4006381333931", r.text);

        ScanResult phone = new ScanResult(3);
        phone.setPhone("5551234");
        r = ScanResult.parse(ctx, phone.formatPhone());
        assertEquals(3, r.type);
        assertEquals("5551234", r.phone);

        // The same object, once content is set, goes through formatPhoneContent. It has to parse
        // as type 4, not 3, and still keep the number.
        phone.setContent("see you at 5");
        r = ScanResult.parse(ctx, phone.formatPhoneContent());
        assertEquals(4, r.type);
        assertEquals("5551234", r.phone);
        assertEquals("see you at 5", r.content);

        ScanResult.EmailMessage mail = new ScanResult.EmailMessage();
        mail.setTo("a@example.com");
        mail.setCc("b@example.com");
        mail.setTitle("Hi");
        mail.setContent("Body");
        r = ScanResult.parse(ctx, mail.formatEmail());
        assertEquals(7, r.type);
        assertEquals("a@example.com", r.email.to);
        assertEquals("b@example.com", r.email.cc);
        assertEquals("Hi", r.email.title);
        assertEquals("Body", r.email.content);
        // An empty cc must not stop the recipient from being read.
        mail.setCc("");
        assertEquals("a@example.com", ScanResult.parse(ctx, mail.formatEmail()).email.to);

        ScanResult.WifiConfig wifi = new ScanResult.WifiConfig();
        wifi.setSsid("Home");
        wifi.setPassword("pw123");
        r = ScanResult.parse(ctx, wifi.formatWifi(ctx));
        assertEquals(8, r.type);
        assertEquals("Home", r.wifi.ssid);
        // When no security type is set, the text carries "nopass", and the password still comes
        // back.
        assertEquals("nopass", r.wifi.security);
        assertEquals("pw123", r.wifi.password);
        // A security value taken from a resource string must come back unchanged, whatever its
        // text.
        wifi.setSecurity(ctx.getString(2131886577));
        assertEquals(ctx.getString(2131886577), ScanResult.parse(ctx, wifi.formatWifi(ctx)).wifi.security);

        ScanResult.CalendarEvent ev = new ScanResult.CalendarEvent();
        ev.setTitle("Launch");
        ev.setAddress("Hall 2");
        ev.setNote("bring slides");
        ev.setStart(new Date(1767261600000L));
        ev.setEnd(new Date(1767265200000L));
        r = ScanResult.parse(ctx, ev.formatEvent());
        assertEquals(10, r.type);
        assertEquals("Launch", r.calendar.title);
        assertEquals("Hall 2", r.calendar.address);
        assertEquals("bring slides", r.calendar.note);
        // Dates are compared with Date.equals, so format and parse must keep the given instants
        // exactly.
        assertEquals(ev.start, r.calendar.start);
        assertEquals(ev.end, r.calendar.end);

        ScanResult secret = new ScanResult(11);
        secret.setText("the plan");
        secret.setEncryptKey("k1");
        r = ScanResult.parse(ctx, secret.formatEncrypted());
        assertEquals(11, r.type);
        assertEquals("the plan", r.text);
        assertEquals("k1", r.encryptKey);

        // Text that matches no format falls back to type 5 and keeps the text as it is.
        r = ScanResult.parse(ctx, "hello world");
        assertEquals(5, r.type);
        assertEquals("hello world", r.text);

        // Empty input is still type 5, but the text field stays null.
        r = ScanResult.parse(ctx, "");
        assertEquals(5, r.type);
        assertNull(r.text);
    }
}
