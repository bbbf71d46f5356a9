/*
 * Holds the string constants used as event names, each grouped by a numeric code that appears as a
 * prefix or suffix of its value. Nothing here sends or validates them; callers pass the values on
 * as they are. The fields are public and not final, so an assignment anywhere changes the value
 * every later reader sees.
 */
package app.util;

/**
 * 埋点监测
 */
public class TrackingEvents {

    //首页
    public static String FRONTPAGE = "Frontpage_001";

    //资源管理界面
    public static String MGMT_CODES = "Mgmtcodes_002";

    //历史记录界面
    public static String MGMT_HISTORY = "Mgmthistory_003";
    /**
     * Keys of the 004 group without a suffix; several stems listed further down have no entry
     * here.
     */
    public static String TEXT = "004_text";
    public static String ENCRTEXT = "004_encrtext";
    public static String URL = "004_url";
    public static String MESSAGE = "004_message";
    public static String EMAIL = "004_email";
    public static String CALENDAR = "004_calendar";
    public static String WIFI = "004_wifi";
    public static String PAYPAL = "004_paypal";
    public static String PHONE = "004_phone";
    /**
     * Mixed case such as Vcard and Pinterest is part of the value, so any new key must copy the
     * exact spelling.
     */
    public static String VCARD = "004_Vcard";
    public static String PINTEREST = "004_Pinterest";
    public static String ITUNES = "004_iTunes";
    public static String GOOGLE = "004_Google";
    public static String BING = "004_Bing";
    public static String YAHOO = "004_Yahoo";
    public static String YANDEX = "004_Yandex";
    public static String ASK = "004_Ask";
    public static String AOL = "004_Aol";
    public static String WOLFRAMALPHA = "004_Wolframalpha";
    public static String DUCK = "004_duck";
    public static String INTERNET_ARCHIVE = "004_internetArchive";


    //创建工具
    public static String CREATE_TOOL = "Creat_Tool_004";

    //设置
    public static String SETTING = "Setting_005";
    /**
     * The 006 group. QR_DURATION and BARCODE_DURATION below differ only in the numeric prefix, 006
     * versus 007.
     */
    public static String QR_COPY = "006_qr_copy";
    public static String QR_DURATION = "006_qr_duration";

    //loading
    public static String LOADING = "Loading_000";


    /**
     * Here the group number follows the name, unlike the 006_qr_copy form above.
     */
    public static String QRCODE = "qrcode_006";


    /**
     * Key of the 007 group, also written in name_number form.
     */
    public static String BARCODE = "barcode_007";
    /**
     * Its value keeps the qr stem even though the field is named for barcodes.
     */
    public static String BARCODE_DURATION = "007_qr_duration";
    /**
     * Each _next key adds _next to a 004 stem. VCARD has no _next key, and the stems from INS_NEXT
     * to LINKEDIN_NEXT and from ICLOUD_NEXT on exist only in suffixed form.
     */
    public static String TEXT_NEXT = "004_text_next";
    public static String ENCRTEXT_NEXT = "004_encrtext_next";
    public static String URL_NEXT = "004_url_next";
    public static String MESSAGE_NEXT = "004_message_next";
    public static String EMAIL_NEXT = "004_email_next";
    public static String CALENDAR_NEXT = "004_calendar_next";
    public static String WIFI_NEXT = "004_wifi_next";
    public static String PAYPAL_NEXT = "004_paypal_next";
    public static String PHONE_NEXT = "004_phone_next";
    public static String INS_NEXT = "004_Ins_next";
    public static String FB_NEXT = "004_FB_next";
    public static String YOUTUBE_NEXT = "004_Youtube_next";
    public static String TWITTER_NEXT = "004_twitter_next";
    public static String LINKEDIN_NEXT = "004_LinkedIn_next";
    public static String PINTEREST_NEXT = "004_Pinterest_next";
    public static String ITUNES_NEXT = "004_iTunes_next";
    public static String GOOGLE_NEXT = "004_Google_next";
    public static String BING_NEXT = "004_Bing_next";
    public static String YAHOO_NEXT = "004_Yahoo_next";
    public static String YANDEX_NEXT = "004_Yandex_next";
    public static String ASK_NEXT = "004_Ask_next";
    public static String AOL_NEXT = "004_Aol_next";
    public static String WOLFRAMALPHA_NEXT = "004_Wolframalpha_next";
    public static String DUCK_NEXT = "004_duck_next";
    public static String INTERNET_ARCHIVE_NEXT = "004_internetArchive_next";
    /**
     * First of the trailing stems that exist only with the _next and _duration suffixes.
     */
    public static String ICLOUD_NEXT = "004_iCloud_next";
    public static String GOOGLE_DRIVE_NEXT = "004_Google_Drive_next";
    public static String BOX_NEXT = "004_Box_next";
    public static String ONEDRIVE_NEXT = "004_OneDrive_next";
    public static String FLICKR_NEXT = "004_Flickr_next";
    public static String MEDIAFIRE_NEXT = "004_Mediafire_next";
    public static String EVERNOTE_NEXT = "004_Evernote_next";
    public static String TUMBLR_NEXT = "004_Tumblr_next";

    /**
     * Keys for the 001, 002 and 003 groups, with the number as a prefix.
     */
    public static String QUIT = "001_quit";
    public static String BTN_PHOTO = "001_btnphoto";
    public static String BTN_FLASH = "001_btnflash";
    /**
     * folder, folderok and modified share the 002 prefix.
     */
    public static String FOLDER = "002_folder";
    public static String FOLDER_OK = "002_folderok";
    public static String MODIFIED = "002_modified";
    /**
     * Same folderok stem as FOLDER_OK but under 003; the _3 in the field name is what tells the
     * two apart.
     */
    public static String FOLDER_OK_3 = "003_folderok";
    /**
     * The _duration list is the widest: it covers every base 004 stem plus every stem of the _next
     * list.
     */
    public static String TEXT_DURATION = "004_text_duration";
    public static String ENCRTEXT_DURATION = "004_encrtext_duration";
    public static String URL_DURATION = "004_url_duration";
    public static String MESSAGE_DURATION = "004_message_duration";
    public static String EMAIL_DURATION = "004_email_duration";
    public static String CALENDAR_DURATION = "004_calendar_duration";
    public static String WIFI_DURATION = "004_wifi_duration";
    public static String PAYPAL_DURATION = "004_paypal_duration";
    public static String PHONE_DURATION = "004_phone_duration";
    /**
     * The only 004 stem that has a _duration key but no _next key.
     */
    public static String VCARD_DURATION = "004_Vcard_duration";
    public static String INS_DURATION = "004_Ins_duration";
    public static String FB_DURATION = "004_FB_duration";
    public static String YOUTUBE_DURATION = "004_Youtube_duration";
    public static String TWITTER_DURATION = "004_twitter_duration";
    public static String LINKEDIN_DURATION = "004_LinkedIn_duration";
    public static String PINTEREST_DURATION = "004_Pinterest_duration";
    public static String ITUNES_DURATION = "004_iTunes_duration";
    public static String GOOGLE_DURATION = "004_Google_duration";
    public static String BING_DURATION = "004_Bing_duration";
    public static String YAHOO_DURATION = "004_Yahoo_duration";
    public static String YANDEX_DURATION = "004_Yandex_duration";
    public static String ASK_DURATION = "004_Ask_duration";
    public static String AOL_DURATION = "004_Aol_duration";
    public static String WOLFRAMALPHA_DURATION = "004_Wolframalpha_duration";
    public static String DUCK_DURATION = "004_duck_duration";
    public static String INTERNET_ARCHIVE_DURATION = "004_internetArchive_duration";
    public static String ICLOUD_DURATION = "004_iCloud_duration";
    public static String GOOGLE_DRIVE_DURATION = "004_Google_Drive_duration";
    public static String BOX_DURATION = "004_Box_duration";
    public static String ONEDRIVE_DURATION = "004_OneDrive_duration";
    public static String FLICKR_DURATION = "004_Flickr_duration";
    public static String MEDIAFIRE_DURATION = "004_Mediafire_duration";
    public static String EVERNOTE_DURATION = "004_Evernote_duration";
    public static String TUMBLR_DURATION = "004_Tumblr_duration";
}
