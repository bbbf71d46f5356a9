/*
 * Shows one decoded scan result and the actions that fit its type. initData reads a
 * Gson-serialized ScanResult from the launching intent and hands type 2 to BarcodeActivity. For
 * other types it starts a native ad load into relAd and calls showResultContent, which picks a
 * panel, icon and action label from the integer type code. onViewClicked copies, shares or acts on
 * the result, switching on that same code, and keeps protected results locked until
 * checkContentAccess accepts the key. Back presses and opened links are counted in
 * PreferenceHelper to decide when the shared interstitial in QRCode4Application is shown. EventBus
 * events either render the shared second native ad or close the screen, and onDestroy reports how
 * long the screen stayed open.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.base.BaseActivity;

import com.google.gson.Gson;

import app.base.OnConfirmListener;
import app.base.PermissionGroups;
import model.SearchOption;
import model.SortOrder;
import app.scan.ScanResult;
import app.util.CalendarHelper;
import app.util.TimeUtils;
import app.util.DialogHelper;
import app.util.ImageLoader;
import app.util.PermissionUtils;
import app.util.PreferenceHelper;
import app.util.PrefsHelper;
import app.util.TrackingEvents;
import app.util.WifiConnector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type codes in scanResult drive every branch here. The code treats 1 and 12 as links, 3 as
 * phone, 4 as message, 5 as plain text, 6 as contact, 7 as email, 8 as Wi-Fi, 9 as a map position,
 * 10 as a calendar event and 11 as protected text. Type 2 is forwarded to BarcodeActivity.
 */
@SuppressLint("NonConstantResourceId")
public class ResultActivity extends BaseActivity {

    @BindView(R.id.emailcc)
    public TextView emailCc;
    @BindView(R.id.emailcontent)
    public TextView emailContent;
    @BindView(R.id.emailemail)
    public TextView emailEmail;
    @BindView(R.id.emailExtra)

    public LinearLayout emailLly;
    @BindView(R.id.emailsubject)
    public TextView emailSubject;
    @BindView(R.id.codeIcon)
    public ImageView codeIcon;
    @BindView(R.id.codeName)
    public TextView codeName;
    @BindView(R.id.codeDate)
    public TextView codeDate;
    @BindView(R.id.wifiExtra)

    public LinearLayout wifiLly;
    @BindView(R.id.wifiEncrypt)
    public TextView wifiEncrypt;
    @BindView(R.id.wifiPassword)
    public TextView wifiPassword;
    @BindView(R.id.wifiTitle)
    public TextView wifiTitle;
    /**
     * Header container whose background drawable is swapped per type in showResultContent.
     */
    @BindView(R.id.llyToolbar)
    public RelativeLayout relCodeBg;
    @BindView(R.id.productExtra)

    public LinearLayout messageLly;
    /**
     * Bound to the productTitle view but filled with the message body for type 4.
     */
    @BindView(R.id.productTitle)
    public TextView messageContent;
    @BindView(R.id.productTitle2)
    public TextView messageTo;
    @BindView(R.id.smsExtra)

    public LinearLayout phoneLly;
    @BindView(R.id.smsTitle)
    public TextView phoneTv;
    @BindView(R.id.codeContent)
    public TextView textContent;
    @BindView(R.id.resultTuoKuang)
    public ImageView bar;
    @BindView(R.id.llySearch)
    public LinearLayout llySearch;
    @BindView(R.id.imgSearch)
    public ImageView imgSearch;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;
    @BindView(R.id.calenderExtra)
    public LinearLayout calenderLly;
    @BindView(R.id.calenderDes)
    public TextView calenderDes;
    @BindView(R.id.calenderEndTime)
    public TextView calenderEndTime;
    @BindView(R.id.calenderNote)
    public TextView calenderNote;
    @BindView(R.id.calenderStartTime)
    public TextView calenderStartTime;
    @BindView(R.id.calenderTitle)
    public TextView calenderTitle;
    @BindView(R.id.vcardExtra)
    public LinearLayout vcardLly;
    @BindView(R.id.vcardAddress)
    public TextView vcardAddress;
    @BindView(R.id.vcardBirthday)
    public TextView vcardBirthday;
    @BindView(R.id.vcardEmail)
    public TextView vcardEmail;
    @BindView(R.id.vcardName)
    public TextView vcardName;
    @BindView(R.id.vcardNickname)
    public TextView vcardNickname;
    @BindView(R.id.vcardNote)
    public TextView vcardNote;
    @BindView(R.id.vcardOrganize)
    public TextView vcardOrganize;
    @BindView(R.id.vcardPosition)
    public TextView vcardPosition;
    @BindView(R.id.vcardTel)
    public TextView vcardTel;
    @BindView(R.id.vcardWebsite)
    public TextView vcardWebsite;
    @BindView(R.id.mecardExtra)
    public LinearLayout mecardLly;
    /**
     * Set in initData and read by every handler afterwards. A missing or malformed extra is
     * replaced by a type-5 result in the catch, so handlers may dereference it without a null
     * check.
     */
    public ScanResult scanResult;
    /**
     * Set in initViews; onDestroy subtracts it from the current time to get the visible duration
     * in milliseconds.
     */
    public long startTime = 0L;

    /**
     * Read from the "from_scan" extra in initViews. Only when it is true do back presses count
     * toward showing an interstitial.
     */
    public boolean fromScan = false;
    public boolean pageVisible = false;
    /**
     * Created in loadNativeAd. It is needed later to destroy the previously loaded ad and, in
     * onDestroy, the current one.
     */
    public MaxNativeAdLoader nativeAdLoader;
    @BindView(R.id.relAd)
    public RelativeLayout relAd;
    /**
     * Ad currently shown in relAd. It is assigned only inside the loader's listener, so it is
     * non-null only after nativeAdLoader exists.
     */
    public MaxAd nativeAd;

    /**
     * codeJson must be a ScanResult serialized with Gson, because initData parses it back with the
     * same class. FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a non-Activity context
     * such as the application.
     */
    public static void launch(Context context, String codeJson, boolean fromScan) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("CODE_JSON", codeJson);
        intent.putExtra("from_scan", fromScan);
        context.startActivity(intent);
    }

    /**
     * Builds a fresh ad view bound to the ad_native layout's title, body, icon and call-to-action
     * ids. It uses the application context, so the view holds no reference to this activity. A new
     * instance is made for each load or render.
     */
    public static MaxNativeAdView createAdView()
    {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.ad_native)
                .setTitleTextViewId( R.id.title_text_view )
                .setBodyTextViewId( R.id.body_text_view )
                .setIconImageViewId( R.id.icon_image_view )
                .setCallToActionButtonId( R.id.cta_button )
                .build();
        return new MaxNativeAdView( binder, QRCode4Application.getAppContext() );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }

    /**
     * Callback handed to WifiConnector in connectWifi. It dismisses any open dialog before the
     * toast, so the result message is not hidden behind a progress dialog.
     */
    private void showSaveResult(boolean success) {
        dismissDialog();
        if (success) {
            showToast(getString(R.string.save_wifi_success));
        } else {
            showToast(getString(R.string.save_wifi_fail));
        }
    }

    /**
     * If the extra is absent, Gson returns null for a null string, getType() then throws, and the
     * catch below builds the fallback result. Any parse error ends on the same path.
     */
    @Override
    public void initData() {
        String json = getIntent().getStringExtra("CODE_JSON");
        try {
            scanResult = new Gson().fromJson(json, ScanResult.class);
            // Type 2 goes to BarcodeActivity with the code and the stored date. finish() does not
            // return, so the ad load and rendering below still run for this instance.
            if (scanResult.getType() == 2) {
                Intent intent = new Intent(this, BarcodeActivity.class);
                intent.putExtra("CODE_FILE_BEAN", scanResult.getCode());
                intent.putExtra("date", scanResult.getDeviceId());
                intent.putExtra("from_scan", fromScan);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            // Unreadable JSON: show the raw content as plain text
            scanResult = new ScanResult();
            // Type 5 is the plain-text path in the copy and search handlers, so raw content can
            // still be copied, shared and searched.
            scanResult.setType(5);
            scanResult.setDeviceId(TimeUtils.getCurrentDate());
            scanResult.setText(json);
        }
        loadNativeAd(this);
        showResultContent();
    }

    /**
     * Listeners are attached before loadAd so no callback is missed. The revenue callback only
     * logs the ad unit id.
     */
    public void loadNativeAd(Activity activity) {
        // Create a new NativeAdLoader
        nativeAdLoader = new MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", activity);

        // Set revenue listener
        nativeAdLoader.setRevenueListener(this::logAdRevenue);

        // Set native ad listener
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdClicked(MaxAd ad) {
                super.onNativeAdClicked(ad);
                Log.e("result_ac", "onNativeAdClicked: " + ad.getAdUnitId());
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                Log.e("result_ac", "onNativeAdLoadFailed: " + adUnitId + ", " + error);
            }

            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                // The previous ad is destroyed before the new one replaces it, so each reload
                // leaves just one live ad held by this screen.
                MaxAd lastAd = nativeAd;
                if (lastAd != null && nativeAdLoader != null) {
                    // Destroy last ad
                    nativeAdLoader.destroy(lastAd);
                }
                nativeAd = ad;
                relAd.removeAllViews();
                // A view can belong to only one parent, and addView throws if it already has one.
                // The view is detached first so relAd can adopt it.
                if (nativeAdView.getParent() != null) {
                    ((ViewGroup) nativeAdView.getParent()).removeAllViews();
                }
                relAd.addView(nativeAdView);
                Log.e("result_ac", "onNativeAdLoaded: " + nativeAdView.getTransitionName());
            }
        });

        // Load an ad from the native ad loader
        nativeAdLoader.loadAd(createAdView());
    }

    /**
     * Passes the event's start and end as millisecond timestamps from getTime(). It assumes
     * scanResult holds a calendar with non-null start and end; it is reached only from the type-10
     * action after calendar permissions are granted.
     */
    public final void addEventToCalendar() {
        if (!CalendarHelper.addEvent(activity, scanResult.getCalendar().getTitle(),
                scanResult.getCalendar().getAddress(), scanResult.getCalendar().getNote(),
                scanResult.getCalendar().getStart().getTime(), scanResult.getCalendar().getEnd().getTime(), 0)) {
            showToast(getString(R.string.add_to_canlendar_failed));
        } else {
            showToast(getString(R.string.add_to_canlendar_success));
        }
    }

    /**
     * Fills the header, then shows only the panel for the current type. The other extra panels
     * keep their layout visibility.
     */
    @SuppressLint("SetTextI18n")
    public final void showResultContent() {
        // A null or empty date is replaced with today's date, so codeDate is never blank. The new
        // value is written back into scanResult.
        if (scanResult.getDeviceId() == null || scanResult.getDeviceId().length() == 0) {
            scanResult.setDeviceId(TimeUtils.getCurrentDate());
        }
        codeDate.setText(scanResult.getDeviceId());
        // For type 1 the extra field is passed as the source URL, so getSourceName picks the title
        // from the link's prefix.
        codeName.setText(getTitleByType(scanResult.getType(), scanResult.getExtra()));
        switch (scanResult.getType()) {
            case 1:
            case 12:
                codeIcon.setImageResource(R.drawable.ic_code_link);
                relCodeBg.setBackgroundResource(R.drawable.bg_result_code_url);
                textContent.setTextColor(getResources().getColor(R.color.main_color));
                textContent.setText(scanResult.getExtra());
                textContent.setVisibility(View.VISIBLE);
                imgSearch.setImageResource(R.drawable.ic_web);
                tvSearch.setText(getString(R.string.open));
                break;
            case 6:
                // Each typed branch is wrapped in try/catch, so an exception while filling fields
                // stops that branch silently and leaves the rest of the screen as it was.
                try {
                    ScanResult.ContactInfo contact = scanResult.getContact();
                    if (contact != null) {
                        vcardLly.setVisibility(View.VISIBLE);
                        // The contact branch shows both the vCard and meCard containers and fills
                        // them from the same ContactInfo fields. The name field uses only the last
                        // name.
                        mecardLly.setVisibility(View.VISIBLE);
                        vcardName.setText(contact.getLastName());
                        vcardAddress.setText(contact.getAddress());
                        vcardBirthday.setText(contact.getBirthday());
                        vcardEmail.setText(contact.getEmail());
                        vcardNickname.setText(contact.getNickname());
                        vcardNote.setText(contact.getNote());
                        vcardTel.setText(contact.getTel());
                        vcardOrganize.setText(contact.getOrganization());
                        vcardPosition.setText(contact.getRole());
                        vcardWebsite.setText(contact.getWebsite());
                    }
                    codeIcon.setImageResource(R.drawable.ic_code_contact);
                    relCodeBg.setBackgroundResource(R.drawable.bg_result_code_url);
                    imgSearch.setImageResource(R.drawable.ic_add_contact);
                    tvSearch.setText(getString(R.string.add_to_contact));
                } catch (Exception e) {
                }
                break;
            // Only the icon and an empty text view are set for now. The content is filled by
            // checkContentAccess once the right key is entered.
            case 11:
                try {
                    textContent.setVisibility(View.VISIBLE);
                    codeIcon.setImageResource(R.drawable.ic_code_text);
                    // Protected content: ask for the key before showing it
                    textContent.post(this::checkContentAccess);
                } catch (Exception e) {
                }
                break;
            case 3:
                phoneLly.setVisibility(View.VISIBLE);
                phoneTv.setText(scanResult.getPhone());
                codeIcon.setImageResource(R.drawable.ic_code_phone);
                relCodeBg.setBackgroundResource(R.drawable.bg_item_contact);
                imgSearch.setImageResource(R.drawable.ic_add_contact_2);
                tvSearch.setText(getString(R.string.result_action_call));
                break;
            case 4:
                try {
                    // The message panel is shown only when a body exists. The icon and action
                    // label are set either way.
                    if (scanResult.getContent() != null) {
                        messageLly.setVisibility(View.VISIBLE);
                        messageTo.setText(scanResult.getPhone());
                        messageContent.setText(scanResult.getContent());
                    }
                    codeIcon.setImageResource(R.drawable.ic_code_sms);
                    relCodeBg.setBackgroundResource(R.drawable.bg_item_contact);
                    imgSearch.setImageResource(R.drawable.ic_view_message);
                    tvSearch.setText(getString(R.string.view_message));
                } catch (Exception e) {
                }
                break;
            case 7:
                try {
                    ScanResult.EmailMessage email = scanResult.getEmail();
                    if (email != null) {
                        emailLly.setVisibility(View.VISIBLE);
                        emailEmail.setText(email.getTo());
                        emailCc.setText(email.getCc());
                        emailSubject.setText(email.getTitle());
                        emailContent.setText(email.getContent());
                    }
                    codeIcon.setImageResource(R.drawable.ic_code_email);
                    relCodeBg.setBackgroundResource(R.drawable.bg_item_contact);
                    imgSearch.setImageResource(R.drawable.ic_view_message);
                    tvSearch.setText(getString(R.string.view_message));
                } catch (Exception e) {
                }
                break;
            case 8:
                try {
                    ScanResult.WifiConfig wifi = scanResult.getWifi();
                    if (wifi != null) {
                        wifiLly.setVisibility(View.VISIBLE);
                        wifiTitle.setText(wifi.getSsid());
                        wifiEncrypt.setText(wifi.getSecurity());
                        wifiPassword.setText(wifi.getPassword());
                    }
                    codeIcon.setImageResource(R.drawable.ic_code_wifi);
                    relCodeBg.setBackgroundResource(R.drawable.bg_item_contact);
                    imgSearch.setImageResource(R.drawable.ic_wifi);
                    tvSearch.setText(getString(R.string.connect));
                } catch (Exception e) {
                }
                break;
            case 10:
                try {
                    ScanResult.CalendarEvent calendar = scanResult.getCalendar();
                    if (calendar != null) {
                        calenderLly.setVisibility(View.VISIBLE);
                        calenderTitle.setText(calendar.getTitle());
                        calenderDes.setText(calendar.getAddress());
                        // Start and end are formatted by TimeUtils, while title, address and note
                        // are shown as stored.
                        calenderStartTime.setText(TimeUtils.formatDateTime(calendar.getStart()));
                        calenderNote.setText(calendar.getNote());
                        calenderEndTime.setText(TimeUtils.formatDateTime(calendar.getEnd()));
                    }
                    relCodeBg.setBackgroundResource(R.drawable.bg_result_code_url);
                    codeIcon.setImageResource(R.drawable.ic_code_event);
                    imgSearch.setImageResource(R.mipmap.action_add_calendar);
                    tvSearch.setText(getString(R.string.add_to_calendar));
                } catch (Exception e) {
                }
                break;
            // Covers type 5 and any code not matched above, such as 9, which only shows the raw
            // text here; its map action lives in onViewClicked.
            default:
                textContent.setText(scanResult.getText());
                textContent.setVisibility(View.VISIBLE);
                codeIcon.setImageResource(R.drawable.ic_result_code);
                relCodeBg.setBackgroundResource(R.drawable.bg_result_code_title);
                break;
        }
    }

    /**
     * When no interstitial is ready, or the activity is finishing or destroyed, the screen closes
     * at once. When the ad is shown the screen stays open, and the flag set to true here is set
     * back to false in cancel.
     */
    public final void showInterstitialThenFinish() {
        if (QRCode4Application.interstitialAd != null && QRCode4Application.interstitialAd.isReady()) {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    PreferenceHelper.setFirstCodeIsFirst(QRCode4Application.getAppContext(), true);
                    QRCode4Application.interstitialAd.showAd();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Off the scan path, back simply finishes. On the scan path a per-day counter stored in
     * preferences decides. On the first press of a new day the stored day is updated and the count
     * reset to 1. On the same day a stored count of 0 becomes 1 and shows an ad, 1 becomes 2 and
     * only preloads one, 2 becomes 3 and shows one, and 3 or more just finishes.
     */
    public final void handleBack() {
        if (fromScan) {
            // Count today's back presses; an interstitial is shown on the first and third one
            if (TimeUtils.getCurrentDate().equals(PreferenceHelper.getDaysNumOpenNowDay(activity))) {
                int num = PreferenceHelper.getDaysNumOpenNum(activity);
                PreferenceHelper.setDaysNumOpenNum(activity, ++num);
                if (num == 1 || num == 3) {
                    showInterstitialThenFinish();
                } else if (num == 2) {
                    // Preloading on the second press means an ad can be ready for the third.
                    QRCode4Application.loadInterstitialAd(this);
                    finish();
                } else {
                    finish();
                }
            } else {
                PreferenceHelper.setDaysNumOpenNowDay(activity, TimeUtils.getCurrentDate());
                PreferenceHelper.setDaysNumOpenNum(activity, 1);
                showInterstitialThenFinish();
            }
        } else {
            finish();
        }
    }

    /**
     * The link counter is incremented and saved before the check. For example, a stored 3 becomes
     * 4, which is even, so an interstitial is tried. If it shows, the method returns without
     * opening the URL. Otherwise, and on every odd count, a new interstitial is requested and the
     * URL is opened.
     */
    public final void openUrlWithAd(String url) {
        int num = PreferenceHelper.getQrLinkOpenNum(this);
        PreferenceHelper.setQrLinkOpenNum(this, ++num);
        // Every second link opened tries to show an interstitial first
        if (num % 2 == 0) {
            if (QRCode4Application.interstitialAd != null && QRCode4Application.interstitialAd.isReady()) {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    QRCode4Application.interstitialAd.showAd();
                    return;
                }
            }
            QRCode4Application.loadInterstitialAd(this);
            ImageLoader.openUrl(activity, url);
        } else {
            QRCode4Application.loadInterstitialAd(this);
            ImageLoader.openUrl(activity, url);
        }

    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        // Start of the timing that onDestroy reports, and the source of fromScan, which handleBack
        // relies on.
        startTime = System.currentTimeMillis();
        pageVisible = true;
        fromScan = getIntent().getBooleanExtra("from_scan", false);
        // The vibrate and sound settings are stored as the strings "true" or otherwise, so any
        // other value, including a missing one, means off.
        if ("true".equals(PrefsHelper.getDefaultInstance(activity).getString("vibrate"))) {
            ImageLoader.vibrate(activity);
        }
        if ("true".equals(PrefsHelper.getDefaultInstance(activity).getString("voice"))) {
            ImageLoader.playSound(activity);
        }
        ImageLoader.setupBar(this, bar);
    }

    @Override
    public OnConfirmListener getPresenter() {
        return null;
    }

    /**
     * A match with the stored key sets the type to 11 and clears the encrypted flag. That flag is
     * what onViewClicked checks, so the match also unlocks copy, share and search, and the text is
     * shown. A wrong key only shows a toast. Cancelling closes the whole screen, so protected
     * content is never shown without the key.
     */
    public final void checkContentAccess() {
        DialogHelper.showInputDialog(activity, new DialogHelper.InputListener() {
            @Override
            public void onConfirm(String text) {
                if (text.equals(scanResult.getEncryptKey())) {
                    if (text != null) {
                        scanResult.setType(11);
                        scanResult.setEncrypted(false);
                        textContent.setText(scanResult.getText());
                    } else {
                        showToast(getString(R.string.no_data));
                    }
                } else {
                    showToast(getString(R.string.no_data));
                }
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    /**
     * Runs on the main thread because it touches views. The SearchOption payload is ignored and
     * only triggers rendering of the shared second native ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adLoaderNoShow(SearchOption searchOption) {
        showNativeAd();
    }

    /**
     * Finishes on any SortOrder event and sets the first-code flag back to false, undoing the true
     * stored by showInterstitialThenFinish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancel(SortOrder sortOrder) {
        Log.e("result_ac", "cancel:result ");
        finish();
        PreferenceHelper.setFirstCodeIsFirst(QRCode4Application.getAppContext(), false);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Destroys this screen's native ad, then reports the visible time as a string. Type 2 goes to
     * the barcode event and everything else to the QR event.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pageVisible = false;
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        long duration = System.currentTimeMillis() - startTime;
        ScanResult result = this.scanResult;
        if (result != null && result.getType() == 2) {
            QRCode4Application.trackEvent(TrackingEvents.BARCODE_DURATION, "" + duration, TrackingEvents.BARCODE);
        } else {
            QRCode4Application.trackEvent(TrackingEvents.QR_DURATION, "" + duration, TrackingEvents.QRCODE);
        }
    }


    @OnClick({R.id.imgBack, R.id.copyToClipboard, R.id.shareQrcode, R.id.llySearch})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Rapid repeated taps are ignored, so an action such as opening a link or connecting to
        // Wi-Fi is not started twice.
        if (isFastClick()) {
            return;
        }
        // Protected text stays out of copy, share and search until checkContentAccess accepts the key.
        if (view.getId() != R.id.imgBack && scanResult.isEncrypted()) {
            showToast(getString(R.string.no_data));
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                handleBack();
                break;
            // Copies the field that holds each type's main value. Links copy the extra, phone
            // copies the number, Wi-Fi copies only the password, email copies the whole message as
            // JSON, messages copy the body, and everything else copies the text.
            case R.id.copyToClipboard:
                if (scanResult.getType() == 5) {
                    copyToClipboard(scanResult.getText());
                } else {
                    if (scanResult.getType() == 1 || scanResult.getType() == 12) {
                        copyToClipboard(scanResult.getExtra());
                    } else if (scanResult.getType() == 3) {
                        copyToClipboard(scanResult.getPhone());
                    } else if (scanResult.getType() == 8) {
                        copyToClipboard(scanResult.getWifi().getPassword());
                    } else if (scanResult.getType() == 7) {
                        copyToClipboard(new Gson().toJson(scanResult.getEmail()));
                    } else if (scanResult.getType() == 4) {
                        copyToClipboard(scanResult.getContent());
                    } else {
                        copyToClipboard(scanResult.getText());
                    }
                }
                break;
            // Sharing mostly uses the same fields as copying, but Wi-Fi shares only the SSID.
            // Email and other types fall back to the text.
            case R.id.shareQrcode:
                if (scanResult.getType() == 1 || scanResult.getType() == 12) {
                    ImageLoader.shareText(activity, scanResult.getExtra(), "");
                } else if (scanResult.getType() == 3) {
                    ImageLoader.shareText(activity, scanResult.getPhone(), "");
                } else if (scanResult.getType() == 8) {
                    ImageLoader.shareText(activity, scanResult.getWifi().getSsid(), "");
                } else if (scanResult.getType() == 4) {
                    ImageLoader.shareText(activity, scanResult.getContent(), "");
                } else {
                    ImageLoader.shareText(activity, scanResult.getText(), "");
                }
                break;
            case R.id.llySearch:
                QRCode4Application.trackEvent(TrackingEvents.QR_COPY, "0", TrackingEvents.QRCODE);
                if (scanResult.getType() == 5) {
                    // The text is URL-encoded into the query, so for example "a b" becomes
                    // "a%20b".
                    openUrlWithAd("https://www.google.com/search?q=" + Uri.encode(scanResult.getText()));
                } else {
                    if (scanResult.getType() == 1 || scanResult.getType() == 12) {
                        openUrlWithAd(scanResult.getExtra());
                    } else if (scanResult.getType() == 3) {
                        ImageLoader.dialPhone(activity, scanResult.getPhone());
                    } else if (scanResult.getType() == 8) {
                        connectWifi();
                    } else if (scanResult.getType() == 7) {
                        ImageLoader.sendEmail(activity, scanResult.getEmail().getTo(), scanResult.getEmail().getTitle(), scanResult.getEmail().getContent());
                    } else if (scanResult.getType() == 9) {
                        ImageLoader.openMap(activity, scanResult.getGeo().getLatitude(), scanResult.getGeo().getLongitude());
                    } else if (scanResult.getType() == 4) {
                        ImageLoader.sendSms(scanResult.getContent(), scanResult.getPhone(), activity);
                    } else if (scanResult.getType() == 10) {
                        // With calendar permission the event is added at once. Otherwise it is
                        // added from the grant callback, and a refusal shows a toast and adds
                        // nothing.
                        if (PermissionUtils.hasPermissions(activity, PermissionGroups.CALENDAR_PERMISSIONS)) {
                            addEventToCalendar();
                        } else {
                            PermissionUtils.requestPermissions(this, PermissionGroups.CALENDAR_PERMISSIONS, new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    addEventToCalendar();
                                }

                                @Override
                                public void onDenied() {
                                    showToast(getString(R.string.calender_permission));
                                }
                            });
                        }
                    } else if (scanResult.getType() == 6) {
                        // Only the contact's phone number is passed on; the other contact fields
                        // stay on screen.
                        ImageLoader.saveContact(activity, scanResult.getContact().getTel());
                    } else {
                        // Types with no specific action, such as 11 after unlocking, fall back to
                        // a web search of the text, the same as type 5.
                        openUrlWithAd("https://www.google.com/search?q=" + Uri.encode(scanResult.getText()));
                    }
                }
                break;
        }
    }

    /**
     * The outcome reaches showSaveResult through the listener set before connect. A non-empty
     * password selects WPA. A null or empty password connects as an open network with an empty
     * string.
     */
    public final void connectWifi() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiConnector connector = new WifiConnector(wifiManager);
        connector.setListener(this::showSaveResult);
        if (scanResult.getWifi().getPassword() != null && scanResult.getWifi().getPassword().length() > 0) {
            connector.connect(scanResult.getWifi().getSsid(), scanResult.getWifi().getPassword(), WifiConnector.WifiCipher.WIFICIPHER_WPA);
        } else {
            connector.connect(scanResult.getWifi().getSsid(), "", WifiConnector.WifiCipher.WIFICIPHER_NOPASS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip has no label, only the plain text. A success toast follows whenever
        // setPrimaryClip returns.
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        showToast(getString(R.string.copy_success));
    }

    private void logAdRevenue(MaxAd ad) {
        Log.e("result_ac", "onAdRevenuePaid: " + ad.getAdUnitId());
    }

    /**
     * The shared second native ad is destroyed and a new load is started before super.onStop. This
     * happens only when both the loader and an ad exist, so the next showNativeAd has fresh
     * content.
     */
    @Override
    public void onStop() {
        if (QRCode4Application.secondNativeAdLoader != null && QRCode4Application.secondNativeAd != null) {
            QRCode4Application.secondNativeAdLoader.destroy(QRCode4Application.secondNativeAd);
            QRCode4Application.loadSecondNativeAd(this);
        }
        super.onStop();
    }

    /**
     * Returns the header title for a type code. Unknown codes return null, which TextView shows as
     * empty text.
     */
    public String getTitleByType(int type, String sourceUrl) {
        switch (type) {
            case 1:
                return getSourceName(sourceUrl);
            case 2:
                return getString(R.string.create_barcode);
            case 3:
                return getString(R.string.create_phone);
            case 4:
                return getString(R.string.create_message);
            case 5:
                return getString(R.string.create_text);
            case 6:
                return getString(R.string.create_vcard);
            case 7:
                return getString(R.string.create_email);
            case 8:
                return getString(R.string.create_wifi);
            case 9:
                return getString(R.string.create_position);
            case 10:
                return getString(R.string.create_calendar);
            case 11:
                return getString(R.string.create_encrypted_text);
            case 12:
                return getString(R.string.QRCODE_URL);
            default:
                return null;
        }
    }

    public String getSourceName(String url) {
        if (url.contains("https://www.facebook.com/")) return getResources().getString(R.string.SOURCE_NAME_FACEBOOK);
        if (url.contains("https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&business="))
            return getResources().getString(R.string.QRCODE_URL);
        if (url.contains("https://www.google.com/search?q=")) return getResources().getString(R.string.SOURCE_NAME_GOOGLE);
        if (url.contains("https://www.pinterest.com/")) return getResources().getString(R.string.SOURCE_NAME_PINTEREST);
        if (url.contains("https://www.instagram.com/"))
            return getResources().getString(R.string.SOURCE_NAME_INSTAGRAM);
        if (url.contains("https://www.twitter.com/")) return getResources().getString(R.string.SOURCE_NAME_TWITTER);
        if (url.contains("https://www.youtube.com/")) return getResources().getString(R.string.SOURCE_NAME_YOUTUBE);
        if (url.contains("https://www.tumblr.com/")) return getResources().getString(R.string.SOURCE_NAME_TUMBLR);
        if (url.contains("none")) return getResources().getString(R.string.SOURCE_TYPE_NONE);
        if (url.contains("https://www.linkedin.com/")) return getResources().getString(R.string.SOURCE_NAME_LINKEDIN);
        if (url.contains("itms-apps://itunes.apple.com/app/id"))
            return getResources().getString(R.string.SOURCE_NAME_APPSTORE);
        if (url.contains("https://www.bing.com/search?q=")) return getResources().getString(R.string.SOURCE_NAME_BING);
        if (url.contains("https://search.yahoo.com/search?p="))
            return getResources().getString(R.string.SOURCE_NAME_YAHOO);
        if (url.contains("https://www.yandex.com/search/?text="))
            return getResources().getString(R.string.SOURCE_NAME_YANDEX);
        if (url.contains("http://www.ask.com/web?q=")) return getResources().getString(R.string.QRCODE_GEO);
        if (url.contains("http://search.aol.com/aol/search?q="))
            return getResources().getString(R.string.SOURCE_NAME_AOL);
        if (url.contains("http://www.wolframalpha.com/input/?i="))
            return getResources().getString(R.string.SOURCE_NAME_WOLFRAM);
        if (url.contains("https://duckduckgo.com/?q=")) return getResources().getString(R.string.SOURCE_NAME_DUCKDUCKGO);
        if (url.contains("https://web.archive.org/web/*/"))
            return getResources().getString(R.string.SOURCE_NAME_INTERNET_ARCHIVE);
        if (url.contains("https://www.icloud.com/"))
            return getResources().getString(R.string.SOURCE_NAME_ICLOUD);
        if (url.contains("https://www.google.com/drive/"))
            return getResources().getString(R.string.SOURCE_NAME_GOOGLE_DRIVE);
        if (url.contains("https://www.dropbox.com/"))
            return getResources().getString(R.string.SOURCE_NAME_DROPBOX);
        if (url.contains("https://onedrive.live.com/"))
            return getResources().getString(R.string.SOURCE_NAME_ONEDRIVE);
        if (url.contains("https://www.flickr.com/"))
            return getResources().getString(R.string.SOURCE_NAME_FLICKR);
        if (url.contains("https://www.mediafire.com/"))
            return getResources().getString(R.string.SOURCE_NAME_MEDIAFIRE);
        if (url.contains("https://evernote.com/"))
            return getResources().getString(R.string.SOURCE_NAME_EVERNOTE);
        return getResources().getString(R.string.SOURCE_TYPE_WEB);
    }

    /**
     * Only acts when the shared second native ad has loaded. A new ad view is built each time and
     * the loaded ad is rendered into it.
     */
    public final void showNativeAd() {
        if (QRCode4Application.secondNativeAd != null) {
            relAd.removeAllViews();
            MaxNativeAdView adView = createAdView();
            // Renders the already loaded shared ad into a new view instead of reusing an earlier
            // one, so the ad is not bound to a view that is still attached elsewhere.
            QRCode4Application.secondNativeAdLoader.render(adView, QRCode4Application.secondNativeAd);
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            relAd.addView(adView);
        }
    }
}
