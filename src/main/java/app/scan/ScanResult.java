/*
 * Turns a scanned string into a typed result and formats typed results back into the label-based
 * strings the parser reads. parse tests the text against each format in a fixed order, so the
 * first branch that matches decides the type, and text that fits none falls back to type 5 with
 * the raw text kept. Each branch fills only the nested holder for its type, such as ContactInfo,
 * EmailMessage, WifiConfig, GeoLocation or CalendarEvent. isValidGeo hands its parsed coordinates
 * to parse through the static latitude and longitude fields, so the geo branch reads them right
 * after that call. The format methods write the same labels, so a formatted value can be parsed
 * back.
 */
package app.scan;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.free.qrcodescanner.barcodereader.R;

import app.util.ImageLoader;
import app.util.TimeUtils;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.Date;

public class ScanResult {
    /**
     * Static, so shared by every instance: they hold the last pair isValidGeo parsed for any
     * caller, including out-of-range values it then rejects. A result's own coordinates live in
     * GeoLocation.
     */
    public static double latitude;
    public static double longitude;
    public int type; //扫描码类型 2、编码识别码 3、拨号 4、短信 5、文本内容 6、电子名片 7、邮箱 8、无线网络 9、地址 10、日程 11、私密内容
    public String text;//文本内容
    public String code;//编码
    public String phone;//电话号码
    public String content;//短信内容
    public ContactInfo contact;//电子名片
    public EmailMessage email;//电子邮件
    public WifiConfig wifi;//无线网络
    public GeoLocation geo;//地址位置
    public CalendarEvent calendar;//日程事项
    public PaypalPayment payment;//PayPal支付
    public String deviceId;
    public String extra;
    public String encryptKey;//私密内容 密钥
    public boolean encrypted;

    /**
     * Leaves type at 0 until parse or setType sets it.
     */
    public ScanResult() {
    }

    /**
     * Returns the same result object on every path. An exception inside the try is logged and the
     * partly filled result is returned. If the exception comes before a setType call, type keeps
     * its default 0. Branches that call setType first, such as contact, wifi and encrypt, keep
     * their type with only some fields set.
     */
    public static ScanResult parse(Context context, String data) {
        ScanResult result = new ScanResult();
        // Set before the try, so every returned result carries this value even when parsing fails.
        result.setDeviceId(TimeUtils.getCurrentDate());

        try {
            Log.e("TAG", "judgeType:12 " + data);
            // TextUtils.isEmpty treats null as empty, so a null input ends here as type 5 with a
            // null text instead of reaching the contains calls below.
            if (TextUtils.isEmpty(data)) {
                result.setType(5);
            } else if (data.contains("Firstname:") && data.contains("Lastname:") && data.contains("Tel:") && data.contains("Email:") &&
                    data.contains("Address:") && data.contains("Zipcode:") && data.contains("City:") && data.contains("State:") &&
                    data.contains("Country:") && data.contains("Website:") && data.contains("Organization:") && data.contains("Role:") &&
                    data.contains("Birthday:") && data.contains("Nickname:") && data.contains("Note")) {
                // All fifteen label words must be present. Each field is cut from just after its
                // label to the first index of the next label, so the labels must appear in the
                // order formatContact writes them. If a later label comes first, substring throws,
                // and the result keeps type 6 with the fields set so far.
                result.setType(6);
                result.setText(data);
                result.setContact(new ScanResult.ContactInfo());
                // Example: from "Firstname: Sam\nLastname: ..." the slice between the two labels
                // is " Sam\n", which trim turns into "Sam".
                result.getContact().setFirstName(data.substring(data.indexOf("Firstname:") + "Firstname:".length(), data.indexOf("Lastname:")).trim());
                result.getContact().setLastName(data.substring(data.indexOf("Lastname:") + "Lastname:".length(), data.indexOf("Tel:")).trim());
                result.getContact().setTel(data.substring(data.indexOf("Tel:") + "Tel:".length(), data.indexOf("Email:")).trim());
                result.getContact().setEmail(data.substring(data.indexOf("Email:") + "Email:".length(), data.indexOf("Address:")).trim());
                result.getContact().setAddress(data.substring(data.indexOf("Address:") + "Address:".length(), data.indexOf("Zipcode:")).trim());
                result.getContact().setZipcode(data.substring(data.indexOf("Zipcode:") + "Zipcode:".length(), data.indexOf("City:")).trim());
                result.getContact().setCity(data.substring(data.indexOf("City:") + "City:".length(), data.indexOf("State:")).trim());
                result.getContact().setState(data.substring(data.indexOf("State:") + "State:".length(), data.indexOf("Country:")).trim());
                result.getContact().setCountry(data.substring(data.indexOf("Country:") + "Country:".length(), data.indexOf("Website:")).trim());
                result.getContact().setWebsite(data.substring(data.indexOf("Website:") + "Website:".length(), data.indexOf("Organization:")).trim());
                result.getContact().setOrganization(data.substring(data.indexOf("Organization:") + "Organization:".length(), data.indexOf("Role:")).trim());
                result.getContact().setRole(data.substring(data.indexOf("Role:") + "Role:".length(), data.indexOf("Birthday:")).trim());
                result.getContact().setBirthday(data.substring(data.indexOf("Birthday:") + "Birthday:".length(), data.indexOf("Nickname:")).trim());
                result.getContact().setNickname(data.substring(data.indexOf("Nickname:") + "Nickname:".length(), data.indexOf("Note:")).trim());
                // Note runs to the end of the text, so everything after its label belongs to it.
                if (data.contains("Note:")) {
                    result.getContact().setNote(data.substring(data.indexOf("Note:") + "Note:".length()).trim());
                }
            } else if (data.contains("Code:")) {
                // The code is taken from index 5, the length of "Code:", so this reads text that
                // starts with that label, and isNumeric trims it. Example: "Code: 123" gives "
                // 123", which parses, so the result is type 2 with code "123" and text rebuilt by
                // formatCode as "Code: 123". "Code: 12a" falls back to type 5.
                if (isNumeric(data.substring("Code:".length()))) {
                    result.setType(2);
                    result.setCode(data.substring("Code:".length()).trim());
                    result.setText(result.formatCode());
                } else {
                    result.setType(5);
                    result.setText(data);
                }
            } else if (data.length() > 5 && (isNumeric(data.substring(5 - 1).trim()) || isNumeric(data.trim()))) {
                if (data.contains("Tel:")) {
                    // The number runs from after "Tel:" to the end; it must pass isPhoneNumber, or
                    // the text is kept as type 5.
                    String phone = data.substring(data.indexOf("Tel:") + "Tel:".length()).trim();
                    if (isPhoneNumber(context, phone)) {
                        result.setType(3);
                        result.setPhone(phone);
                    } else {
                        result.setType(5);
                        result.setText(data);
                    }
                } else {
                    if (isPhoneNumber(context, data.trim())) {
                        result.setType(3);
                        result.setPhone(data);
                    } else {
                        result.setType(5);
                        result.setText(data);
                    }
                }
            } else if (data.length() <= 5 && isPhoneNumber(context, data.trim())) {
                result.setType(3);
                result.setPhone(data);
            } else if (data.contains("Tel:") && data.contains("Content:")) {
                // Checked before the email branch, so text holding both "Tel:" and "Content:" is
                // treated as a message even if it also has email labels. Example: "Tel:
                // 123\nContent: hi", the layout formatPhoneContent writes, gives phone "123" and
                // content "hi".
                String phone = data.substring(data.indexOf("Tel:") + "Tel:".length(), data.indexOf("Content:")).trim();
                if (isPhoneNumber(context, phone)) {
                    result.setType(4);
                    result.setPhone(phone);
                    result.setContent(data.substring(data.indexOf("Content:") + "Content:".length()).trim());
                } else {
                    result.setType(5);
                    result.setText(data);
                }
            } else if (data.contains("To:") && data.contains("Title:") && data.contains("Content:")) {
                // Fields are cut between labels in the order To, Cc, Title, Content; formatEmail
                // leaves the "Cc:" line out when cc is empty.
                int ccIndex = data.indexOf("Cc:");
                String to = data.substring(data.indexOf("To:") + "To:".length(), ccIndex == -1 ? data.indexOf("Title:") : ccIndex).trim();
                String cc = ccIndex == -1 ? "" : data.substring(ccIndex + "Cc:".length(), data.indexOf("Title:")).trim();
                Log.e("TAG", "judgeType:13 " + to + cc);
                // ImageLoader.isEmail decides validity. cc may be empty, but a present cc must
                // also pass; otherwise the whole text is kept as type 5.
                if (ImageLoader.isEmail(to) && (TextUtils.isEmpty(cc) || ImageLoader.isEmail(cc))) {
                    result.setType(7);
                    result.setText(data);
                    result.setEmail(new EmailMessage());
                    result.getEmail().setTo(to);
                    result.getEmail().setCc(cc);
                    result.getEmail().setTitle(data.substring(data.indexOf("Title:") + "Title:".length(), data.indexOf("Content:")).trim());
                    result.getEmail().setContent(data.substring(data.indexOf("Content:") + "Content:".length()).trim());
                } else {
                    result.setType(5);
                    result.setText(data);
                }
            } else if (data.contains("WIFI:") && data.contains("T:") && data.contains("S:") && data.contains("P:")) {
                // Type 8 is set before any slicing, and text is not set on this branch. Fields are
                // cut from "S:" to ";T:", "T:" to ";P:" and "P:" to ";;", using the first
                // occurrence of each. Example: "WIFI:S:home;T:WPA;P:pw;;" gives ssid "home",
                // security "WPA" and password "pw".
                result.setType(8);
                result.setWifi(new WifiConfig());
                result.getWifi().setSsid(data.substring(data.indexOf("S:") + "S:".length(), data.indexOf(";T:")).trim());
                String security = data.substring(data.indexOf("T:") + "T:".length(), data.indexOf(";P:")).trim();
                // Only the exact value "WPA" is replaced by the localized wifi_encryption string;
                // formatWifi maps that string back using its first three characters.
                if ("WPA".equals(security)) {
                    result.getWifi().setSecurity(context.getString(R.string.wifi_encryption));
                } else {
                    result.getWifi().setSecurity(security);
                }
                result.getWifi().setPassword(data.substring(data.indexOf("P:") + "P:".length(), data.indexOf(";;")).trim());
            } else if (data.contains("geo:") && isValidGeo(data.substring("geo:".length()))) {
                result.setType(9);
                result.setText(data);
                result.setGeo(new ScanResult.GeoLocation());
                result.getGeo().setLatitude(latitude);
                result.getGeo().setLongitude(longitude);
            } else if (data.contains("Title:") && data.contains("Address:") && data.contains("Note:") &&
                    data.contains("Start:") && data.contains("End:")) {
                // Start runs from its label to "End:", and End runs to the end of the text. Both
                // go through TimeUtils.parseDateTime, and a null from either keeps the text as
                // type 5. Title, Address and Note are cut only after both dates parse, in the
                // order formatEvent writes them.
                Date start = TimeUtils.parseDateTime(data.substring(data.indexOf("Start:") + "Start:".length(), data.indexOf("End:")).trim());
                Date end = TimeUtils.parseDateTime(data.substring(data.indexOf("End:") + "End:".length()).trim());
                if (start != null && end != null) {
                    result.setType(10);
                    result.setText(data);
                    result.setCalendar(new ScanResult.CalendarEvent());
                    result.getCalendar().setTitle(data.substring(data.indexOf("Title:") + "Title:".length(), data.indexOf("Address:")).trim());
                    result.getCalendar().setAddress(data.substring(data.indexOf("Address:") + "Address:".length(), data.indexOf("Note:")).trim());
                    result.getCalendar().setNote(data.substring(data.indexOf("Note:") + "Note:".length(), data.indexOf("Start:")).trim());
                    result.getCalendar().setStart(start);
                    result.getCalendar().setEnd(end);
                } else {
                    result.setType(5);
                    result.setText(data);
                }
            } else if (data.contains("encrypt:")) {
                // The piece before the first "encrypt:" becomes the text, and the piece after it
                // becomes the key, the inverse of formatEncrypted. Example: "secretencrypt:k1"
                // splits into "secret" and "k1". With more than one marker, only the piece between
                // the first two is the key. String.split drops trailing empty pieces, so text
                // ending in "encrypt:" yields one piece, and the result keeps type 11, encrypted
                // and its text but no key.
                String[] arr = data.split("encrypt:");
                result.setType(11);
                result.setEncrypted(true);
                result.setText(arr[0]);
                result.setEncryptKey(arr[1]);
            } else {
                result.setType(5);
                result.setText(data);
            }
        } catch (Exception e) {
            Log.e("TAG", "judgeType:14 ", e);
        }
        return result;
    }

    /**
     * Accepts whatever Double.parseDouble accepts after trimming, so "12.5", "-7", "1e5" and "NaN"
     * count as numeric. Null returns false, because the exception from trim is caught.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str.trim());
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * data must not be null, because the trim runs outside the try. Without a leading "+", any
     * numeric string counts. Numbers starting with "+" are checked through PhoneNumberUtil, and any exception
     * there means false.
     */
    public static boolean isPhoneNumber(Context context, String data) {
        if (!data.trim().startsWith("+")) {
            return isNumeric(data);
        }
        // A null default region makes parse rely on the leading "+" checked above for the country
        // code.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(context);
        try {
            boolean result = phoneUtil.isValidNumber(phoneUtil.parse(data, null));
            if (result) {
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    // 解析 "纬度,经度"，结果存入静态字段 latitude/longitude
    public static boolean isValidGeo(String data) {
        try {
            // The limit of 2 keeps everything after the first comma as the longitude, so "1,2,3"
            // fails on "2,3". Text with no comma fails when reading the second element.
            String[] lat_lng = data.trim().split(",", 2);
            latitude = Double.parseDouble(lat_lng[0]);
            longitude = Double.parseDouble(lat_lng[1]);
            // The statics are written before this range test, so a rejected pair such as 91,0
            // still replaces the previous values.
            if (latitude >= -90 && latitude <= 90 &&
                    longitude >= -180 && longitude <= 180) {
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Sets only type; every other field stays null, false or 0.
     */
    public ScanResult(int type) {
        this.type = type;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public void setPayment(PaypalPayment payment) {
        this.payment = payment;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGeo(GeoLocation geo) {
        this.geo = geo;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setWifi(WifiConfig wifi) {
        this.wifi = wifi;
    }

    public WifiConfig getWifi() {
        return wifi;
    }

    public CalendarEvent getCalendar() {
        return calendar;
    }

    public ContactInfo getContact() {
        return contact;
    }

    public String getCode() {
        return code;
    }

    public EmailMessage getEmail() {
        return email;
    }

    public String getContent() {
        return content;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public PaypalPayment getPayment() {
        return payment;
    }

    public String getPhone() {
        return phone;
    }

    public GeoLocation getGeo() {
        return geo;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }

    public void setCalendar(CalendarEvent calendar) {
        this.calendar = calendar;
    }

    public void setContact(ContactInfo contact) {
        this.contact = contact;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Gives the text the Code branch of parse reads back, for example "Code: 123".
     */
    public String formatCode() {
        return "Code: " + code;
    }

    public void setEmail(EmailMessage email) {
        this.email = email;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Puts the key after the "encrypt:" marker that parse splits on for type 11.
     */
    public String formatEncrypted() {
        return text + "encrypt:" + encryptKey;
    }

    /**
     * "Tel: 12345" parses back as type 3 through the numeric check on the text after index 4.
     */
    public String formatPhone() {
        return "Tel: " + phone;
    }

    /**
     * The newline-separated layout the message branch of parse reads; a null phone or content is
     * written as "null".
     */
    public String formatPhoneContent() {
        return "Tel: " + phone + "\n" + "Content: " + content;
    }

    /**
     * Filled by the contact branch of parse; fields that no label supplied stay null.
     */
    public static class ContactInfo {
        public String firstName;
        public String lastName;
        public String tel;
        public String email;
        public String address;
        public String zipcode;
        public String city;
        public String state;
        public String country;
        public String website;
        public String organization;
        public String role;
        public String birthday;
        public String nickname;
        public String note;

        public String getAddress() {
            return address;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNote() {
            return note;
        }

        public String getOrganization() {
            return organization;
        }

        public String getRole() {
            return role;
        }

        public String getState() {
            return state;
        }

        public String getTel() {
            return tel;
        }

        public String getWebsite() {
            return website;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        /**
         * Labels are written in the order parse cuts them, and parse's trim removes the blank
         * lines and the spaces after labels. Null fields appear as "null".
         */
        public String formatContact() {
            return "Firstname: " + firstName + "\n" + "Lastname: " + lastName + "\n\n"
                    + "Tel: " + tel + "\n"
                    + "Email: " + email + "\n"
                    + "Address: " + address + "\n\n"
                    + "Zipcode: " + zipcode + "\n"
                    + "City: " + city + "\n"
                    + "State: " + state + "\n"
                    + "Country: " + country + "\n\n"
                    + "Website: " + website + "\n"
                    + "Organization: " + organization + "\n"
                    + "Role: " + role + "\n"
                    + "Birthday: " + birthday + "\n"
                    + "Nickname: " + nickname + "\n\n"
                    + "Note: " + note;
        }
    }

    public static class EmailMessage {
        public String cc;
        public String to;
        public String title;
        public String content;

        public String getContent() {
            return content;
        }

        public String getTo() {
            return to;
        }

        public String getCc() {
            return cc;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setCc(String cc) {
            this.cc = cc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * TextUtils.isEmpty also covers null, so a null cc omits the line rather than writing
         * "null".
         */
        public String formatEmail() {
            if (TextUtils.isEmpty(cc)) {
                return "To: " + to + "\n" + "Title: " + title + "\n" + "Content: " + content;
            }
            return "To: " + to + "\n" + "Cc: " + cc + "\n" + "Title: " + title + "\n" + "Content: " + content;
        }
    }

    /**
     * Filled by the wifi branch of parse, where security holds either the localized
     * wifi_encryption string or the raw value after "T:".
     */
    public static class WifiConfig {
        public String ssid;
        public String security;
        public String password;

        public String getPassword() {
            return password;
        }

        public String getSecurity() {
            return security;
        }

        public String getSsid() {
            return ssid;
        }

        /**
         * Overwrites security while building the string, so later calls compare against the
         * converted value rather than the one parse stored. Every value other than the two
         * localized encryption strings, null included, becomes "nopass".
         */
        public String formatWifi(Context context) {
            if (context.getString(R.string.wifi_encryption).equals(security)) {
                // Keeps only the first three characters of the localized string, which must be at
                // least three characters long or substring throws.
                security = context.getString(R.string.wifi_encryption).substring(0, 3);
            } else if (context.getString(R.string.wifi_encryption_wep).equals(security)) {
                security = context.getString(R.string.wifi_encryption_wep);
            } else {
                security = "nopass";
            }
            return "WIFI:S:" + ssid + ";T:" + security + ";P:" + password + ";;";
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setSecurity(String security) {
            this.security = security;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }
    }

    /**
     * Per-result copy of the coordinates, taken from the static fields when parse builds a geo
     * result, so later parses do not change it.
     */
    public static class GeoLocation {
        public double latitude;
        public double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Filled by the calendar branch of parse only after both dates parse, so start and end are
     * non-null there.
     */
    public static class CalendarEvent {
        public String title;
        public String address;
        public String note;
        public Date start;
        public Date end;

        public String getAddress() {
            return address;
        }

        public Date getEnd() {
            return end;
        }

        public String getNote() {
            return note;
        }

        public Date getStart() {
            return start;
        }

        public String getTitle() {
            return title;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEnd(Date end) {
            this.end = end;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setStart(Date start) {
            this.start = start;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Start and End go through TimeUtils.formatDateTime, and parse reads them back with
         * TimeUtils.parseDateTime, so the two must agree for a round trip.
         */
        public String formatEvent() {
            return "Title: " + title + "\n" + "Address: " + address + "\n\n" + "Note: " + note + "\n\n"
                    + "Start: " + TimeUtils.formatDateTime(start) + "\n"
                    + "End: " + TimeUtils.formatDateTime(end);
        }
    }

    /**
     * parse never fills this holder; it is set only through setPayment.
     */
    public static class PaypalPayment {
        public String amount;
        public String currency;
        public String business;
        public String itemName;

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        /**
         * Joins the fields into query parameters in a fixed order, appending each value as it is;
         * a null field becomes the text "null".
         */
        public String buildUrl() {
            return "https://www.paypal.com/cgi-bin/webscr?"
                    + "cmd=_xclick"
                    + "&business=" + business
                    + "&item_name=" + itemName
                    + "&amount=" + amount
                    + "&cy_code=" + currency
                    + "&charset=UTF-8";
        }
    }
}
