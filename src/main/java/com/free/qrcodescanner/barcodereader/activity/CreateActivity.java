/*
 * Collects the input for one kind of QR payload, picked by an integer type from the launch intent,
 * then checks it, builds a ScanResult and opens the result screen. The launch helpers put the
 * extras, and initViews reads them into fields. initData then either loads a saved record and
 * parses its payload or starts a blank one, and init shows the matching input panel and pre-fills
 * it. A tap on send runs buildAndSave, which fills qrContent and goes through
 * checkPermissionAndOpen to openResultPage. When a CardSaveEvent reports the card as saved, onDone
 * posts a model.ScanResult and closes the screen. createType, defaultContent, qrContent,
 * historyRecord and the two calendar dates are shared by all of these steps.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.base.BaseActivity;

import com.permissionx.guolindev.PermissionX;
import app.picker.DateTimeDialog;
import app.picker.DateTimeSelectListener;
import app.picker.PickedDateTime;
import app.picker.PickerDialogs;
import app.base.OnConfirmListener;
import app.base.PermissionGroups;
import database.FileBean;
import database.FileManager;
import model.CardSaveEvent;
import model.ViewMode;
import app.scan.ScanResult;
import app.ui.CategoryPopup;
import app.util.ImageLoader;
import app.util.PermissionUtils;
import app.util.TimeUtils;
import app.util.TrackingEvents;
import app.util.UrlUtils;

import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateActivity extends BaseActivity {
    /**
     * Request code for the contact picker. onActivityResult only handles results that carry this
     * code, and only those fill the phone field.
     */
    private static final int REQUEST_PICK_CONTACT = 3;
    /**
     * Marker that init looks for in saved payment text. The payee is the substring from the end of
     * this prefix up to "&item_name=".
     */
    private static final String PAYPAL_PAYEE_PREFIX = "https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business=";

    /**
     * Starts the screen with only the type, title, file id and record id. No DEFAULT_URL or
     * APP_TYPE extra is put, so those fields read as null, and the link panel treats a null prefix
     * as empty. FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start it.
     */
    public static void launchBasic(Context c, int type, String defTitle, String id, Long recordId) {
        Intent intent = new Intent(c, CreateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("CREATE_TYPE", type);
        intent.putExtra("DEFAULT_TITLE", defTitle);
        intent.putExtra("FILE_ID", id);
        intent.putExtra("ID", recordId);
        c.startActivity(intent);
    }

    /**
     * Same as launchBasic, plus a URL prefix and an app type. For link creation the prefix is
     * joined to whatever the user types, and the app type chooses the hint and tip text in init.
     */
    public static void launchWithUrl(Context c, int type, String defTitle, String appType, String url, String id, Long recordId) {
        Intent intent = new Intent(c, CreateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("CREATE_TYPE", type);
        intent.putExtra("DEFAULT_TITLE", defTitle);
        intent.putExtra("DEFAULT_URL", url);
        intent.putExtra("APP_TYPE", appType);
        intent.putExtra("FILE_ID", id);
        intent.putExtra("ID", recordId);
        c.startActivity(intent);
    }

    /**
     * Same as launchWithUrl, plus a hint string. init only uses it as the link field hint when
     * appType matches the facebook_title string.
     */
    public static void launchWithHint(Context c, int type, String defTitle, String appType, String url, String hint, String id, Long recordId) {
        Intent intent = new Intent(c, CreateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("CREATE_TYPE", type);
        intent.putExtra("DEFAULT_TITLE", defTitle);
        intent.putExtra("DEFAULT_URL", url);
        intent.putExtra("APP_TYPE", appType);
        intent.putExtra("DEFAULT_HINT", hint);
        intent.putExtra("FILE_ID", id);
        intent.putExtra("ID", recordId);
        c.startActivity(intent);
    }

    /**
     * Views bound by ButterKnife from activity_qr_create. They are only usable after binding,
     * which is why initViews and init touch them and the static launchers do not.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    
    @BindView(R.id.et_address)
    public EditText etAddress;
    @BindView(R.id.et_amount)
    public EditText etAmount;
    @BindView(R.id.et_calendar_note)
    public EditText etCalendarNote;
    @BindView(R.id.et_calendar_title)
    public EditText etCalendarTitle;
    @BindView(R.id.et_cc)
    public EditText etCc;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_message)
    public EditText etMessage;
    @BindView(R.id.et_message_to)
    public EditText etMessageTo;
    @BindView(R.id.et_note)
    public EditText etNote;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.et_payee)
    public EditText etPayee;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_ssid)
    public EditText etSSID;
    @BindView(R.id.et_text)
    public EditText etText;
    @BindView(R.id.et_text_password)
    public EditText etTextPassword;
    @BindView(R.id.et_to)
    public EditText etTo;
    @BindView(R.id.et_url)
    public EditText etUrl;

    @BindView(R.id.tv_calendar_tip)
    public TextView tvCalendarTip;
    @BindView(R.id.tv_currency_type)
    public TextView tvCurrencyType;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_email_tip)
    public TextView tvEmailTip;
    @BindView(R.id.tv_message_tip)
    public TextView tvMessageTip;
    @BindView(R.id.tv_paypal_tip)
    public TextView tvPaypalTip;
    @BindView(R.id.tv_phone_tip)
    public TextView tvPhoneTip;
    @BindView(R.id.tv_position_tip)
    public TextView tvPositionTip;
    @BindView(R.id.tv_url_default)
    public TextView tvUrlDefault;
    @BindView(R.id.tv_url_tip)
    public TextView tvUrlTip;
    @BindView(R.id.tv_text_tip)
    public TextView tvTextTip;
    @BindView(R.id.tv_wifi_tip)
    public TextView tvWifiTip;

    /**
     * Input panels, one per payload type. init makes the panel for createType visible and never
     * hides any panel itself.
     */
    @BindView(R.id.rl_calendar)
    public RelativeLayout rlCalendar;
    @BindView(R.id.rl_email)
    public RelativeLayout rlEmail;
    @BindView(R.id.rl_message)
    public RelativeLayout rlMessage;
    @BindView(R.id.rl_paypal)
    public RelativeLayout rlPaypal;
    @BindView(R.id.rl_phone)
    public RelativeLayout rlPhone;
    @BindView(R.id.rl_position)
    public RelativeLayout rlPosition;
    @BindView(R.id.rl_url)
    public RelativeLayout rlUrl;
    @BindView(R.id.rl_text)
    public RelativeLayout rlText;
    @BindView(R.id.rl_wifi)
    public RelativeLayout rlWifi;

    @BindView(R.id.bar)
    public ImageView bar;

    /**
     * Set in initData and read in onDestroy to work out how long the screen was open. It stays 0
     * until initData runs.
     */
    public long startTimeMillis = 0L;
    /**
     * Chooses the branch in buildAndSave for encrypted text. init sets it to false for type 11,
     * which sends the text through formatEncrypted.
     */
    public boolean textEncrypted;
    /**
     * Lifecycle flag: set to true in initViews and cleared in onStop.
     */
    public boolean isActive = false;
    /**
     * Source for pre-filling the fields in init. It is either parsed from a saved record or a
     * blank result of createType.
     */
    public ScanResult defaultContent;
    /**
     * Payload built by buildAndSave. checkPermissionAndOpen, openResultPage and onDone read it
     * afterwards, so it is null until a send passes validation.
     */
    public ScanResult qrContent;
    /**
     * Payload type from the CREATE_TYPE extra. It defaults to 5 (text) when the extra is missing,
     * and it drives the switches in both init and buildAndSave.
     */
    public int createType;
    public String defaultTitle;
    public String defaultUrl;
    /**
     * Created only in the paypal (12) branch of init and used when the currency label is tapped.
     */
    public CategoryPopup currencyPicker;
    public String appType;
    public String defaultHint;
    /**
     * Link preview shown in tvUrlDefault. init builds it first, and the etUrl watcher rebuilds it
     * on every edit.
     */
    public SpannableString urlSpannable;
    /**
     * One underline span shared by every rebuild of the preview when there is no clickable link to
     * show.
     */
    public UnderlineSpan underlineSpan;
    public String fileId;
    /**
     * Record id from the ID extra. It becomes -1 when the extra is missing, and onDone passes it
     * on unchanged.
     */
    public Long recordId;
    /**
     * Saved record being edited, or a blank one with level 0. openResultPage treats a null id as a
     * new code.
     */
    public FileBean historyRecord;
    /**
     * Calendar start and end. Both stay null until they are loaded from a saved event or picked,
     * and buildAndSave refuses to build an event while either is null.
     */
    public Date startDate;
    public Date endDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_create;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initViews(Bundle savedInstanceState, View mRootView) {
        isActive = true;
        // 5 is the text type, so a launch without a type opens the plain text panel.
        createType = getIntent().getIntExtra("CREATE_TYPE", 5);
        defaultTitle = getIntent().getStringExtra("DEFAULT_TITLE");
        defaultUrl = getIntent().getStringExtra("DEFAULT_URL");
        appType = getIntent().getStringExtra("APP_TYPE");
        defaultHint = getIntent().getStringExtra("DEFAULT_HINT");
        fileId = getIntent().getStringExtra("FILE_ID");
        // -1 marks that no record id was passed. The boxed value is never null here.
        recordId = getIntent().getLongExtra("ID", -1L);
        tvTitle.setText(defaultTitle);
        ImageLoader.setupBar(CreateActivity.this, bar);
    }

    @Override
    public OnConfirmListener getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        startTimeMillis = System.currentTimeMillis();

        // Three outcomes. If a file id is given and found, its saved payload is parsed. If the id
        // is given but not found, or no id is given, a blank record at level 0 is made with an
        // empty ScanResult of createType stamped with the current date.
        if (!TextUtils.isEmpty(fileId)) {
            historyRecord = FileManager.getInstance().findFile(fileId);
            if (historyRecord == null) {
                historyRecord = new FileBean();
                historyRecord.setLevel(0);
                defaultContent = new ScanResult(createType);
                defaultContent.setDeviceId(TimeUtils.getCurrentDate());
            } else {
                // Rebuilds the saved payload from the record's path so init can fill the fields
                // with the old values.
                defaultContent = ScanResult.parse(activity, historyRecord.getPath());
            }
        } else {
            historyRecord = new FileBean();
            historyRecord.setLevel(0);
            defaultContent = new ScanResult(createType);
            defaultContent.setDeviceId(TimeUtils.getCurrentDate());
        }

        // Must run after defaultContent is set, because every branch of init reads it.
        init();
    }

    @SuppressLint("SetTextI18n")
    public final void init() {
        // Shows and fills the panel for createType. A type with no case here, such as 2 or 6,
        // shows no panel at all.
        switch (createType) {
            case 7: // email
                rlEmail.setVisibility(View.VISIBLE);
                tvEmailTip.setVisibility(View.VISIBLE);
                // Logs the email object, which may be null, at error level before the null check.
                Log.e("create_activity", "judgeType:1" + defaultContent.getEmail());
                if (defaultContent.getEmail() != null) {
                    etTo.setText(defaultContent.getEmail().getTo());
                    etCc.setText(defaultContent.getEmail().getCc());
                    etTitle.setText(defaultContent.getEmail().getTitle());
                    etContent.setText(defaultContent.getEmail().getContent());
                }
                break;

            case 5: // text
                // A scrolling movement method lets long text scroll inside the field rather than
                // grow it.
                etText.setMovementMethod(ScrollingMovementMethod.getInstance());
                rlText.setVisibility(View.VISIBLE);
                tvTextTip.setVisibility(View.GONE);
                etText.setText(defaultContent.getText());
                break;

            case 1: // link
                rlUrl.setVisibility(View.VISIBLE);
                tvUrlTip.setVisibility(View.VISIBLE);
                tvUrlDefault.setMovementMethod(LinkMovementMethod.getInstance());
                // The saved text, or "" when there is none, so the replace and concatenation below
                // never see null.
                String finalTextFeedback = TextUtils.isEmpty(defaultContent.getText()) ? "" : defaultContent.getText();
                // Example: with defaultUrl "P" and saved text "Pabc", the preview becomes "P" +
                // "abc" = "Pabc" and the field gets "abc". replace removes every "P" in the text,
                // not only the leading one, so "PabcP" would also give "abc".
                if (TextUtils.isEmpty(defaultUrl)) {
                    // Setting an empty string keeps later joins such as defaultUrl +
                    // etUrl.getText() from producing the word null.
                    defaultUrl = "";
                    urlSpannable = new SpannableString(finalTextFeedback);
                } else {
                    urlSpannable = new SpannableString(defaultUrl + finalTextFeedback.replace(defaultUrl, ""));
                    // The full link becomes the field hint, so an empty field shows what would be
                    // encoded. The app type branches below may replace it.
                    etUrl.setHint(urlSpannable);
                }

                underlineSpan = new UnderlineSpan();
                // Non-empty preview text gets a blue, underlined clickable span that opens the
                // link. An empty preview only gets the shared underline span.
                if (!TextUtils.isEmpty(urlSpannable.toString())) {
                    urlSpannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@androidx.annotation.NonNull View widget) {
                            // Opens the prefix joined to the current field text rather than the
                            // text of the span, so it follows later edits.
                            ImageLoader.openUrl(CreateActivity.this.activity, defaultUrl + etUrl.getText());
                        }

                        @Override
                        public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                            ds.setColor(ContextCompat.getColor(CreateActivity.this.activity, R.color.text_blue_6_1));
                            ds.setUnderlineText(true);
                        }
                    }, 0, urlSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    urlSpannable.setSpan(underlineSpan, 0, urlSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                tvUrlDefault.setText(urlSpannable);

                // The field holds only the part after the prefix, because the preview and
                // buildAndSave add the prefix back.
                if (TextUtils.isEmpty(defaultUrl)) {
                    etUrl.setText(finalTextFeedback);
                } else {
                    etUrl.setText(finalTextFeedback.replace(defaultUrl, ""));
                }
                // appType is compared with localized title strings. Any other app type keeps the
                // hint set above and the default tip.
                if (getString(R.string.facebook_title).equals(appType)) {
                    etUrl.setHint(defaultHint);
                    tvUrlTip.setText(getString(R.string.tool_facebook));
                } else if (getString(R.string.google_title).equals(appType)) {
                    etUrl.setHint(R.string.search_what);
                    tvUrlTip.setText(getString(R.string.create_url_google_tip));
                } else if (getString(R.string.bing_title).equals(appType)) {
                    etUrl.setHint(R.string.search_what);
                    tvUrlTip.setText(getString(R.string.create_url_bing_tip));
                }

                etUrl.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Rebuilds the preview on every edit. An empty field shows just the prefix
                        // with an underline (echoText returns it as it is), or nothing when there
                        // is no prefix. Otherwise, for example with prefix "P" and typed text
                        // "ab", it shows a clickable "Pab".
                        if (TextUtils.isEmpty(s.toString())) {
                            urlSpannable = new SpannableString(TextUtils.isEmpty(defaultUrl) ? "" : echoText(defaultUrl));
                            urlSpannable.setSpan(underlineSpan, 0, urlSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            // With no prefix, the preview is the typed text alone. defaultUrl is
                            // "" rather than null here, so the click handler's join stays correct.
                            CharSequence url = TextUtils.isEmpty(defaultUrl) ? etUrl.getText() : defaultUrl + etUrl.getText();
                            urlSpannable = new SpannableString(url);
                            urlSpannable.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@androidx.annotation.NonNull View widget) {
                                    ImageLoader.openUrl(CreateActivity.this.activity, defaultUrl + etUrl.getText());
                                }

                                @Override
                                public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                                    ds.setColor(ContextCompat.getColor(CreateActivity.this.activity, R.color.text_blue_6_1));
                                    ds.setUnderlineText(true);
                                }
                            }, 0, urlSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        tvUrlDefault.setText(urlSpannable);
                    }
                });
                break;

            case 3: // phone
                rlPhone.setVisibility(View.VISIBLE);
                tvPhoneTip.setVisibility(View.VISIBLE);
                // Pre-fills the saved number. An empty or null value leaves the field blank.
                etPhone.setText(defaultContent.getPhone());
                break;

            case 4: // message
                etMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
                rlMessage.setVisibility(View.VISIBLE);
                tvMessageTip.setVisibility(View.VISIBLE);
                // The saved phone is the recipient and the saved content is the message body.
                etMessageTo.setText(defaultContent.getPhone());
                etMessage.setText(defaultContent.getContent());
                break;

            case 8: // wifi
                rlWifi.setVisibility(View.VISIBLE);
                tvWifiTip.setVisibility(View.VISIBLE);
                // A blank result has no wifi object, so the fields are only filled when one was
                // saved.
                if (defaultContent.getWifi() != null) {
                    etSSID.setText(defaultContent.getWifi().getSsid());
                    etPassword.setText(defaultContent.getWifi().getPassword());
                }
                break;

            case 10: // calendar
                rlCalendar.setVisibility(View.VISIBLE);
                tvCalendarTip.setVisibility(View.VISIBLE);
              
                // Loads the title, address, note and both dates from a saved event. Each date
                // label is the localized prefix followed by TimeUtils.formatDateTime of the date.
                if (defaultContent.getCalendar() != null) {
                    etCalendarTitle.setText(defaultContent.getCalendar().getTitle());
                    etAddress.setText(defaultContent.getCalendar().getAddress());
                    etCalendarNote.setText(defaultContent.getCalendar().getNote());
                    startDate = defaultContent.getCalendar().getStart();
                    tvStartTime.setText(getString(R.string.start_date) + TimeUtils.formatDateTime(startDate));
                    endDate = defaultContent.getCalendar().getEnd();
                    tvEndTime.setText(getString(R.string.end_date) + TimeUtils.formatDateTime(endDate));
                    etCalendarTitle.setText(defaultContent.getCalendar().getTitle());

                    etCalendarTitle.setText(defaultContent.getCalendar().getTitle());
                }
                break;

            case 9: // position
                // Shows only the panel and its tip; nothing is pre-filled for this type.
                rlPosition.setVisibility(View.VISIBLE);
                tvPositionTip.setVisibility(View.VISIBLE);
                break;

            case 12: // paypal
                rlPaypal.setVisibility(View.VISIBLE);
                tvPaypalTip.setVisibility(View.VISIBLE);
                // The only place currencyPicker is created, so it exists only on this panel.
                currencyPicker = new CategoryPopup(activity);
                {
                    // Pull payee, note, amount and currency back out of a saved PayPal link
                    String text = defaultContent.getText();
                    // Each value is cut out between two markers. Example:
                    // "PREFIXbob&item_name=tea&amount=5&cy_code=USD&charset=UTF-8" gives payee
                    // "bob", note "tea", amount "5" and currency "USD". If the markers appear out
                    // of order, substring throws; the catch below logs it and skips the remaining
                    // fields.
                    if (!TextUtils.isEmpty(text)) {
                        try {
                            if (text.contains(PAYPAL_PAYEE_PREFIX) && text.contains("&item_name=")) {
                                etPayee.setText(text.substring(text.indexOf(PAYPAL_PAYEE_PREFIX) + PAYPAL_PAYEE_PREFIX.length(), text.indexOf("&item_name=")).trim());
                            }
                            if (text.contains("&item_name=") && text.contains("&amount=")) {
                                etNote.setText(text.substring(text.indexOf("&item_name=") + "&item_name=".length(), text.indexOf("&amount=")).trim());
                            }
                            if (text.contains("&cy_code=") && text.contains("&amount=")) {
                                etAmount.setText(text.substring(text.indexOf("&amount=") + "&amount=".length(), text.indexOf("&cy_code=")).trim());
                            }
                            if (text.contains("&cy_code=") && text.contains("&charset=UTF-8")) {
                                tvCurrencyType.setText(text.substring(text.indexOf("&cy_code=") + "&cy_code=".length(), text.indexOf("&charset=UTF-8")).trim());
                            }
                        } catch (Exception e) {
                            Log.e("create_activity", "init: ", e);
                        }
                    }
                }
                break;

            case 11: // encrypted text
                // Starting at false makes a send run the text through formatEncrypted rather than
                // only appending the marker.
                textEncrypted = false;
                etText.setMovementMethod(ScrollingMovementMethod.getInstance());
                rlText.setVisibility(View.VISIBLE);
                // The password field is shown on the same text panel; the plain text type keeps it
                // hidden.
                etTextPassword.setVisibility(View.VISIBLE);
                tvTextTip.setVisibility(View.GONE);
                {
                    String text = defaultContent.getText();
                    // Null checks keep setText from receiving null for a blank result.
                    if (text != null) {
                        etText.setText(text);
                    }
                }
                {
                    String password = defaultContent.getEncryptKey();
                    if (password != null) {
                        etTextPassword.setText(password);
                    }
                }
                break;
        }
    }

    @SuppressLint({"NonConstantResourceId", "QueryPermissionsNeeded"})
    @OnClick({R.id.tv_down, R.id.tv_send, R.id.tv_edit, R.id.tv_currency_type, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        // Taps that isFastClick(500L) reports are dropped, so a quick double tap cannot
        // start buildAndSave twice.
        if (isFastClick(500L)) {
            return;
        }
        // tv_down closes without saving. tv_send builds and saves. tv_edit picks a contact, and
        // its result comes back through onActivityResult. The currency and time labels open
        // pickers that write straight into the fields buildAndSave reads.
        switch (view.getId()) {
            case R.id.tv_down:
                finish();
                break;
            case R.id.tv_send:
                buildAndSave();
                break;
            case R.id.tv_edit:
                Intent pickContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // If permission is already granted, the picker opens directly. Otherwise
                // PermissionUtils asks first and opens it only from onGranted, and a denial only
                // shows a toast.
                if (PermissionX.isGranted(activity, Manifest.permission.READ_CONTACTS)) {
                    startActivityForResult(pickContact, REQUEST_PICK_CONTACT);
                } else {
                    PermissionUtils.requestPermissions(this, Collections.singletonList(Manifest.permission.READ_CONTACTS),
                            new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                                    startActivityForResult(intent, REQUEST_PICK_CONTACT);
                                }

                                @Override
                                public void onDenied() {
                                    showToast(getString(R.string.permission_denied));
                                }
                            });
                }
                break;
            case R.id.tv_currency_type:
                // The chosen string becomes the label text, and buildAndSave later reads that text
                // as the currency code.
                currencyPicker.showAt(view, new CategoryPopup.OnItemChosenListener() {
                    @Override
                    public void onItemChosen(String tip) {
                        tvCurrencyType.setText(tip);
                    }
                });
                break;
            case R.id.tv_start_time:
                showDateTimePicker(true);
                break;
            case R.id.tv_end_time:
                showDateTimePicker(false);
                break;
        }

    }

    /**
     * Returns its argument unchanged. The link watcher uses it to fill the preview when the field
     * is empty.
     */
    public final String echoText(String text) {
        return text;
    }

    /**
     * Each branch checks the fields for createType. On failure it shows a toast and leaves
     * qrContent as it was. On success it builds a new ScanResult stamped with the current date,
     * sets its text payload and calls checkPermissionAndOpen. A type with no case here does
     * nothing.
     */
    public final void buildAndSave() {
        switch (createType) {
            case 1: // link
                String url = etUrl.getText().toString();
                if (TextUtils.isEmpty(url)) {
                    showToast(getString(R.string.create_error_tip));
                } else {
                    // Records which link source was used, based on defaultTitle, once the field is
                    // known to be non-empty.
                    trackUrlSource();
                    // With a prefix, the link is built at once with no reachability check.
                    // Example: prefix "P" and field "abc" give extra and text "Pabc".
                    if (!TextUtils.isEmpty(defaultUrl)) {
                        qrContent = new ScanResult(1);
                        qrContent.setDeviceId(TimeUtils.getCurrentDate());
                        qrContent.setExtra(defaultUrl + etUrl.getText().toString());
                        qrContent.setText(qrContent.getExtra());
                        checkPermissionAndOpen();
                    } else {
                        // With no prefix, the typed URL must pass checkUrlReachable first. The
                        // result is built only inside onReachable and reads the field again then,
                        // so it uses the text at callback time.
                        UrlUtils.checkUrlReachable(CreateActivity.this, etUrl.getText().toString(), new UrlUtils.ReachabilityCallback() {
                            @Override
                            public void onReachable() {
                                qrContent = new ScanResult(1);
                                qrContent.setDeviceId(TimeUtils.getCurrentDate());
                                qrContent.setExtra(etUrl.getText().toString());
                                qrContent.setText(qrContent.getExtra());
                                checkPermissionAndOpen();
                            }

                            @Override
                            public void onUnreachable() {
                                showToast(getString(R.string.url_invalid));
                            }
                        });

                    }

                }
                break;

            case 7: // email
                // Logged before validation, so failed attempts are counted too.
                QRCode4Application.trackEvent(TrackingEvents.EMAIL_NEXT, "0", TrackingEvents.CREATE_TOOL);
                // All four fields empty shows the general error. Otherwise at least one of To or
                // Cc must pass ImageLoader.isEmail, or the invalid-email toast is shown.
                if (TextUtils.isEmpty(etTo.getText().toString()) && TextUtils.isEmpty(etCc.getText().toString()) && TextUtils.isEmpty(etTitle.getText().toString()) && TextUtils.isEmpty(etContent.getText().toString())) {
                    showToast(getString(R.string.create_error_tip));
                } else if (ImageLoader.isEmail(etTo.getText().toString()) || ImageLoader.isEmail(etCc.getText().toString())) {
                    qrContent = new ScanResult(7);
                    qrContent.setEmail(new ScanResult.EmailMessage());
                    qrContent.setDeviceId(TimeUtils.getCurrentDate());
                    qrContent.getEmail().setCc(etCc.getText().toString());
                    qrContent.getEmail().setTo(etTo.getText().toString());
                    qrContent.getEmail().setTitle(etTitle.getText().toString());
                    qrContent.getEmail().setContent(etContent.getText().toString());
                    // The encoded text is formatEmail's output from the four fields set just
                    // above, so the setters must run first.
                    qrContent.setText(qrContent.getEmail().formatEmail());
                    checkPermissionAndOpen();
                } else {
                    showToast(getString(R.string.create_email_invalid));
                }

                break;
            case 5: { // text
                QRCode4Application.trackEvent(TrackingEvents.TEXT_NEXT, "0", TrackingEvents.CREATE_TOOL);
                // Any non-empty text is accepted as it is.
                String text = etText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    showToast(getString(R.string.create_error_tip));
                } else {
                    qrContent = new ScanResult(5);
                    qrContent.setDeviceId(TimeUtils.getCurrentDate());
                    qrContent.setText(etText.getText().toString());
                    checkPermissionAndOpen();
                }
            }

            break;
            case 3: { // phone
                QRCode4Application.trackEvent(TrackingEvents.PHONE_NEXT, "0", TrackingEvents.CREATE_TOOL);
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.create_error_tip));
                } else {
                    // The number must also pass ScanResult.isPhoneNumber; an empty field is caught
                    // earlier with the general error.
                    if (ScanResult.isPhoneNumber(activity, phone)) {
                        qrContent = new ScanResult(3);
                        qrContent.setDeviceId(TimeUtils.getCurrentDate());
                        qrContent.setPhone(etPhone.getText().toString());
                        qrContent.setText(qrContent.formatPhone());
                        checkPermissionAndOpen();
                    } else {
                        showToast(getString(R.string.create_phone_invalid));
                    }
                }
            }

            break;
            case 4: { // message
                QRCode4Application.trackEvent(TrackingEvents.MESSAGE_NEXT, "0", TrackingEvents.CREATE_TOOL);
                String msg = etMessage.getText().toString();
                String msgTo = etMessageTo.getText().toString();
                // Both the body and the recipient are required, and then the recipient must pass
                // the phone check.
                if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(msgTo)) {
                    showToast(getString(R.string.create_error_tip));
                } else {
                    if (ScanResult.isPhoneNumber(activity, msgTo)) {
                        qrContent = new ScanResult(4);
                        qrContent.setDeviceId(TimeUtils.getCurrentDate());
                        qrContent.setPhone(etMessageTo.getText().toString());
                        qrContent.setContent(etMessage.getText().toString());
                        qrContent.setText(qrContent.formatPhoneContent());
                        checkPermissionAndOpen();
                    } else {
                        showToast(getString(R.string.create_phone_invalid));
                    }
                }
            }

            break;
            case 8: { // wifi
                QRCode4Application.trackEvent(TrackingEvents.WIFI_NEXT, "0", TrackingEvents.CREATE_TOOL);
                String password = etPassword.getText().toString();
                String ssid = etSSID.getText().toString();
                // Both SSID and password must be non-empty before the wifi text is built with
                // formatWifi.
                if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(password)) {
                    showToast(getString(R.string.create_error_tip));
                } else {
                    qrContent = new ScanResult(8);
                    qrContent.setWifi(new ScanResult.WifiConfig());
                    qrContent.setDeviceId(TimeUtils.getCurrentDate());
                    qrContent.getWifi().setSsid(etSSID.getText().toString());
                    qrContent.getWifi().setPassword(etPassword.getText().toString());
                    qrContent.setText(qrContent.getWifi().formatWifi(activity));
                    checkPermissionAndOpen();
                }
            }

            break;
            case 10: // calendar
                QRCode4Application.trackEvent(TrackingEvents.CALENDAR_NEXT, "0", TrackingEvents.CREATE_TOOL);
                // Title, address, note and both dates are all required.
                if (TextUtils.isEmpty(etCalendarTitle.getText().toString())
                        || TextUtils.isEmpty(etAddress.getText().toString())
                        || (TextUtils.isEmpty(etCalendarNote.getText().toString()))
                        || (startDate == null)
                        || (endDate == null)) {
                    showToast(getString(R.string.create_error_tip));
                } else {
                    // A positive compare result shows date_error. Zero or negative continues, so
                    // equal start and end times are accepted.
                    int result = TimeUtils.compareDates(startDate, endDate);
                    if (result > 0) {
                        showToast(getString(R.string.date_error));
                    } else {
                        qrContent = new ScanResult(10);
                        qrContent.setCalendar(new ScanResult.CalendarEvent());
                        qrContent.setDeviceId(TimeUtils.getCurrentDate());
                        qrContent.getCalendar().setTitle(etCalendarTitle.getText().toString());
                        qrContent.getCalendar().setAddress(etAddress.getText().toString());
                        qrContent.getCalendar().setNote(etCalendarNote.getText().toString());
                        qrContent.getCalendar().setStart(startDate);
                        qrContent.getCalendar().setEnd(endDate);
                        qrContent.setText(qrContent.getCalendar().formatEvent());
                        checkPermissionAndOpen();
                    }
                }
                break;
            case 12: // paypal
                // Payee and amount are required. The note and the currency label text go into the
                // payment as they are, even when empty.
                if (TextUtils.isEmpty(etAmount.getText().toString()) || TextUtils.isEmpty(etPayee.getText().toString())) {
                    showToast(getString(R.string.create_error_tip));
                } else {
                    QRCode4Application.trackEvent(TrackingEvents.PAYPAL_NEXT, "0", TrackingEvents.CREATE_TOOL);
                    qrContent = new ScanResult(1);
                    qrContent.setDeviceId(TimeUtils.getCurrentDate());
                    qrContent.setPayment(new ScanResult.PaypalPayment());
                    qrContent.getPayment().setAmount(etAmount.getText().toString());
                    qrContent.getPayment().setCurrency(tvCurrencyType.getText().toString());
                    qrContent.getPayment().setBusiness(etPayee.getText().toString());
                    qrContent.getPayment().setItemName(etNote.getText().toString());
                    // The link from buildUrl is both the extra and the encoded text.
                    qrContent.setExtra(qrContent.getPayment().buildUrl());
                    qrContent.setText(qrContent.getExtra());
                    checkPermissionAndOpen();
                }
                break;
            case 11: // encrypted text
                QRCode4Application.trackEvent(TrackingEvents.ENCRTEXT_NEXT, "0", TrackingEvents.CREATE_TOOL);
                // Empty text and an empty password each stop here with their own toast.
                if (TextUtils.isEmpty(etText.getText().toString())) {
                    showToast(getString(R.string.create_error_tip));
                    return;
                }
                if (TextUtils.isEmpty(etTextPassword.getText().toString())) {
                    showToast(getString(R.string.create_encryption_tip));
                    return;
                }
                // When textEncrypted is false, the plain text and key are set first because
                // formatEncrypted reads them. Its output then replaces the text.
                if (!textEncrypted) {
                    qrContent = new ScanResult(11);
                    qrContent.setDeviceId(TimeUtils.getCurrentDate());
                    String text = etText.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        showToast(getString(R.string.qr_encrypted_error));
                        return;
                    }
                    qrContent.setText(text);
                    qrContent.setEncryptKey(etTextPassword.getText().toString());
                    qrContent.setText(qrContent.formatEncrypted());
                    qrContent.setEncrypted(true);
                    checkPermissionAndOpen();

                } else {
                    // Text is already encrypted: only append the end marker
                    qrContent = new ScanResult(11);
                    qrContent.setDeviceId(TimeUtils.getCurrentDate());
                    // The field text is taken as it stands and the marker is joined on with no
                    // key.
                    qrContent.setText(etText.getText().toString() + "#S.E:T~");
                    qrContent.setEncrypted(true);
                    checkPermissionAndOpen();
                }
                break;

        }
    }

    /**
     * Maps defaultTitle to one tracking event for a link send. Any title without a case, including
     * "Url", is logged as URL_NEXT.
     */
    public final void trackUrlSource() {
        switch (defaultTitle) {
            case "Yahoo":
                QRCode4Application.trackEvent(TrackingEvents.YAHOO_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;
            case "Bing":
                QRCode4Application.trackEvent(TrackingEvents.BING_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Google":
                QRCode4Application.trackEvent(TrackingEvents.GOOGLE_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;
            case "Facebook":
                QRCode4Application.trackEvent(TrackingEvents.FB_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Mediafire":
                QRCode4Application.trackEvent(TrackingEvents.MEDIAFIRE_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Box":
                QRCode4Application.trackEvent(TrackingEvents.BOX_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Twitter":
                QRCode4Application.trackEvent(TrackingEvents.TWITTER_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Instagram":
                QRCode4Application.trackEvent(TrackingEvents.INS_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "LinKedIn":
                QRCode4Application.trackEvent(TrackingEvents.LINKEDIN_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Tumblr":
                QRCode4Application.trackEvent(TrackingEvents.TUMBLR_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Evernote":
                QRCode4Application.trackEvent(TrackingEvents.EVERNOTE_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "iCloud":
                QRCode4Application.trackEvent(TrackingEvents.ICLOUD_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "iTunes APP":
                QRCode4Application.trackEvent(TrackingEvents.ITUNES_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "OneDrive":
                QRCode4Application.trackEvent(TrackingEvents.ONEDRIVE_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Flickr":
                QRCode4Application.trackEvent(TrackingEvents.FLICKR_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Yandex":
                QRCode4Application.trackEvent(TrackingEvents.YANDEX_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Google Drive":
                QRCode4Application.trackEvent(TrackingEvents.GOOGLE_DRIVE_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Youtube":
                QRCode4Application.trackEvent(TrackingEvents.YOUTUBE_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "DuckDuckGo":
                QRCode4Application.trackEvent(TrackingEvents.DUCK_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Wolframalpha":
                QRCode4Application.trackEvent(TrackingEvents.WOLFRAMALPHA_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Aol":
                QRCode4Application.trackEvent(TrackingEvents.AOL_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Pinterest":
                QRCode4Application.trackEvent(TrackingEvents.PINTEREST_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Internet Archive":
                QRCode4Application.trackEvent(TrackingEvents.INTERNET_ARCHIVE_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;

            case "Ask":
                QRCode4Application.trackEvent(TrackingEvents.ASK_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;
            default:
                QRCode4Application.trackEvent(TrackingEvents.URL_NEXT, "0", TrackingEvents.CREATE_TOOL);
                break;
        }
    }

    /**
     * Only successful results with data for REQUEST_PICK_CONTACT are handled; everything else is
     * left to the superclass call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null && requestCode == REQUEST_PICK_CONTACT) {
                fillPhoneFromContact(intent);
            }
        }
    }

    /**
     * Reads the picked contact. If HAS_PHONE_NUMBER is "1", it queries that contact's phone rows
     * and writes a number into the phone field.
     */
    public final void fillPhoneFromContact(Intent intent) {
        if (intent == null) {
            return;
        }

        if (intent.getData() == null) {
            return;
        }

        String contactName;
        Uri contactUri = intent.getData();
        String number = "";
        Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
        // Nothing is written when the contact query returns no row.
        if (cursor.moveToFirst()) {
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // HAS_PHONE_NUMBER is compared with "1"; any other value skips the phone query.
            if (Boolean.parseBoolean(hasNumber.equalsIgnoreCase("1") ? "true" : "false")) {
                // The contact id is passed as a selection argument, not joined into the query
                // text.
                Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                // Each row overwrites number, so a contact with several numbers ends up with the
                // last row's number.
                while (phones.moveToNext()) {
                    number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phones.close();
            }
            // Runs even without a number, clearing the field to "".
            etPhone.setText(number);
        }
        cursor.close();
    }

    /**
     * Does nothing unless qrContent has non-empty text. The result page opens only once storage
     * permissions are held, either already or after the request succeeds.
     */
    public final void checkPermissionAndOpen() {
        if (qrContent != null && !TextUtils.isEmpty(qrContent.getText())) {
            if (PermissionUtils.hasPermissions(activity, PermissionGroups.STORAGE_PERMISSIONS)) {
                openResultPage();
            } else {
                PermissionUtils.requestPermissions(this, PermissionGroups.STORAGE_PERMISSIONS,
                        new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                openResultPage();
                            }

                            @Override
                            public void onDenied() {
                                showToast(getString(R.string.storage_permission_denied));
                            }
                        });
            }

        }
    }

    /**
     * Only called after checkPermissionAndOpen has confirmed qrContent has text.
     */
    public final void openResultPage() {
        System.currentTimeMillis();
        // The loaded record's status, sort key, file mode and level are passed on, so editing a
        // saved code keeps its metadata. A new record (no id) opens in the saved default style.
        if (historyRecord.getId() == null) {
            CreateResultActivity.startSimple(CreateActivity.this, qrContent.getText(), false);
            return;
        }
        CreateResultActivity.startWithOptions(CreateActivity.this, qrContent.getText(), false,
                historyRecord.getStatus(), historyRecord.getSortKey(), historyRecord.getFileMode(), historyRecord.getLevel());
    }

    /**
     * Builds the shared base for the date dialog with fixed colours and button texts.
     * showDateTimePicker then replaces both button texts with localized strings.
     */
    public final DateTimeDialog.Builder createPickerBuilder(Context context) {
        DateTimeDialog.Builder builder = DateTimeDialog.builder(context);
        builder.setCancelColor(-12617729);
        builder.setConfirmColor(-12617729);
        builder.setTextColor(-13487566);
        builder.setBackgroundColor(-1118482);
        builder.setCancelText("\u53d6\u6d88");
        builder.setConfirmText("\u786e\u5b9a");
        return builder;
    }

    /**
     * Logs how long the screen was open, by title. Example: start 1000 and now 6500 log "5500". A
     * title with no case sends nothing, and a null or empty title is logged as TEXT_DURATION.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        long use_time = System.currentTimeMillis() - startTimeMillis;
        if (defaultTitle != null && defaultTitle.length() > 0) {
            switch (defaultTitle) {
                case "Email":
                    QRCode4Application.trackEvent(TrackingEvents.EMAIL_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;
                case "Wifi":
                    QRCode4Application.trackEvent(TrackingEvents.WIFI_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Url":
                    QRCode4Application.trackEvent(TrackingEvents.URL_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Yahoo":
                    QRCode4Application.trackEvent(TrackingEvents.YAHOO_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Bing":
                    QRCode4Application.trackEvent(TrackingEvents.BING_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Google":
                    QRCode4Application.trackEvent(TrackingEvents.GOOGLE_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;
                case "Facebook":
                    QRCode4Application.trackEvent(TrackingEvents.FB_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Mediafire":
                    QRCode4Application.trackEvent(TrackingEvents.MEDIAFIRE_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Box":
                    QRCode4Application.trackEvent(TrackingEvents.BOX_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Twitter":
                    QRCode4Application.trackEvent(TrackingEvents.TWITTER_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Instagram":
                    QRCode4Application.trackEvent(TrackingEvents.INS_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "LinKedIn":
                    QRCode4Application.trackEvent(TrackingEvents.LINKEDIN_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Tumblr":
                    QRCode4Application.trackEvent(TrackingEvents.TUMBLR_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Evernote":
                    QRCode4Application.trackEvent(TrackingEvents.EVERNOTE_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "iCloud":
                    QRCode4Application.trackEvent(TrackingEvents.ICLOUD_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "iTunes APP":
                    QRCode4Application.trackEvent(TrackingEvents.ITUNES_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "OneDrive":
                    QRCode4Application.trackEvent(TrackingEvents.ONEDRIVE_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Flickr":
                    QRCode4Application.trackEvent(TrackingEvents.FLICKR_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Yandex":
                    QRCode4Application.trackEvent(TrackingEvents.YANDEX_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Google Drive":
                    QRCode4Application.trackEvent(TrackingEvents.GOOGLE_DRIVE_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Youtube":
                    QRCode4Application.trackEvent(TrackingEvents.YOUTUBE_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "DuckDuckGo":
                    QRCode4Application.trackEvent(TrackingEvents.DUCK_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Wolframalpha":
                    QRCode4Application.trackEvent(TrackingEvents.WOLFRAMALPHA_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Aol":
                    QRCode4Application.trackEvent(TrackingEvents.AOL_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Pinterest":
                    QRCode4Application.trackEvent(TrackingEvents.PINTEREST_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Internet Archive":
                    QRCode4Application.trackEvent(TrackingEvents.INTERNET_ARCHIVE_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Ask":
                    QRCode4Application.trackEvent(TrackingEvents.ASK_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Calendar":
                    QRCode4Application.trackEvent(TrackingEvents.CALENDAR_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;
                case "Phone":
                    QRCode4Application.trackEvent(TrackingEvents.PHONE_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Vcard":
                    QRCode4Application.trackEvent(TrackingEvents.VCARD_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;
                case "Message":
                    QRCode4Application.trackEvent(TrackingEvents.MESSAGE_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;
                case "Text":
                    QRCode4Application.trackEvent(TrackingEvents.TEXT_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

                case "Encrypted Text":
                    QRCode4Application.trackEvent(TrackingEvents.ENCRTEXT_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;
                case "Paypal":
                    QRCode4Application.trackEvent(TrackingEvents.PAYPAL, "" + use_time, TrackingEvents.CREATE_TOOL);
                    break;

            }
        } else {

            QRCode4Application.trackEvent(TrackingEvents.TEXT_DURATION, "" + use_time, TrackingEvents.CREATE_TOOL);

        }
    }

    /**
     * Runs on the main thread. An event whose isSaved is false is ignored. A saved one sends the
     * payload text and type, the event's style choices, fileId and recordId as a model.ScanResult,
     * then closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDone(CardSaveEvent event) {
        if (event.isSaved()) {
            model.ScanResult createdEvent = new model.ScanResult(qrContent.getText(), qrContent.getType(), event.getLogo(), event.getBgColor(), event.getCodeColor(), event.getFrame(), fileId, recordId);
            EventBus.getDefault().post(createdEvent);
            finish();
        }
    }

    /**
     * Receives ViewMode events and does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adLoaderShow(ViewMode model) {
    }

    @Override
    public void onStop() {
        super.onStop();
        isActive = false;
    }

    /**
     * Opens the date and time dialog with 100 years either side, preset to the current start or
     * end date. The chosen value replaces that date and updates its label.
     */
    @SuppressLint("SetTextI18n")
    public final void showDateTimePicker(final boolean isStart) {
        DateTimeDialog.Builder builder = createPickerBuilder(activity);
        builder.setType(7);
        builder.setTitle(getString(R.string.move_date));
        builder.setDisplayFields(126);
        builder.setCancelText(getString(R.string.timer_cancel));
        builder.setConfirmText(getString(R.string.settings_save));
        builder.setYearsBefore(100);
        builder.setYearsAfter(100);
        DateTimeDialog dialog = builder.build();
        // isStart decides both which date is preset and which one the listener replaces.
        PickerDialogs.show(CreateActivity.this.activity, isStart ? startDate : endDate, dialog, new DateTimeSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelected(PickedDateTime c) {
                if (isStart) {
                    // A new Date is assigned rather than the old one being changed, so a Date read
                    // from defaultContent keeps its value.
                    startDate = new Date();
                    startDate.setTime(c.getTime());
                    tvStartTime.setText(getString(R.string.start_date) + TimeUtils.formatDateTime(startDate));
                } else {
                    endDate = new Date();
                    endDate.setTime(c.getTime());
                    tvEndTime.setText(getString(R.string.end_date) + TimeUtils.formatDateTime(endDate));
                }
            }
        });

    }
}
