/*
 * Shows a barcode value with its characters grouped in fours, next to a date, and offers buttons
 * that copy it, share it or search for it on a set of web sites. initData reads the value from
 * intent extras and then starts a native ad load, whose view is placed in rel_ad. EventBus events
 * can re-attach that view or close the screen. Per-day back-press counts and a link-open count,
 * both stored through PreferenceHelper, decide when the application-level interstitial is shown or
 * only preloaded. This screen's own native ad is destroyed in onDestroy, while onStop replaces the
 * application-level native ad.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import app.base.OnConfirmListener;
import app.util.TimeUtils;
import app.util.ImageLoader;
import app.util.PreferenceHelper;
import model.SearchOption;
import model.SortOrder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class BarcodeActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    public ImageView topBar;

    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_date)
    public TextView tvDate;


    /**
     * Raw barcode text from the CODE_FILE_BEAN extra. If it is null, initData shows a toast and
     * closes. Every search, copy and share button uses this unspaced value.
     */
    public String intentCode;
    /**
     * Display date from the date extra; initData replaces it with TimeUtils.getCurrentDate() when
     * it is missing or empty.
     */
    public String date;


    /**
     * Native ad most recently loaded by this screen's own loader. A later load destroys the
     * previous ad, and onDestroy destroys the last one.
     */
    public MaxAd nativeAd;
    /**
     * View the loader filled for nativeAd; attachAdView does nothing while this is null.
     */
    public MaxNativeAdView nativeAdView;
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * Taken from the from_scan extra, false when absent. Only when it is true does a back press go
     * through the daily interstitial counter.
     */
    public boolean fromScan;

    @BindView(R.id.rel_ad)
    public RelativeLayout relAd;

    /**
     * Runs on the main thread for any posted SearchOption event. The event's contents are ignored;
     * it only re-attaches the ad view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adLoaderNoShow(SearchOption searchOption) {
        attachAdView();
    }

    /**
     * On any posted SortOrder event, clears the first-code preference flag and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancel(SortOrder sortOrder) {
        PreferenceHelper.setFirstCodeIsFirst(QRCode4Application.getAppContext(),false);
        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.barcode_layout_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {

    }

    /**
     * Fills the date and content views from the extras and starts the native ad load. When no code
     * extra is present, it shows the empty-code toast and finishes instead, so no ad is requested.
     */
    @Override
    public void initData() {
        ImageLoader.setupBar(this, topBar);

        // Absent extras leave the strings null and fromScan false. A thrown exception is only
        // logged and leaves the fields as they were.
        try{
            intentCode = getIntent().getStringExtra("CODE_FILE_BEAN");
            date = getIntent().getStringExtra("date");
            fromScan = getIntent().getBooleanExtra("from_scan", false);
        }catch (Exception e){
            Log.e("result_ac", "init:catch ",e);
        }
        if (date == null || date.length() == 0) {
            date = TimeUtils.getCurrentDate();
        }
        if (intentCode != null) {
            tvDate.setText(date);
            if (intentCode != null && intentCode.length() > 0){
                // Counts one space per complete block of four characters: 10 characters give size
                // 2, and 3 characters give size 0, which is shown unchanged. An empty code sets no
                // content text but still gets the date and the ad.
                int size = intentCode.length() /4;
                if (size == 0) {
                    tvContent.setText(intentCode);
                }else {
                    // Insert a space after every block of four characters
                    StringBuffer buffer = new StringBuffer(intentCode);
                    for (int num = 1; num <= size; num++) {
                        // The index num*5-1 allows for the spaces already inserted. For
                        // ABCDEFGHIJ, num 1 inserts at 4 giving ABCD EFGHIJ, and num 2 inserts at
                        // 9 giving ABCD EFGH IJ. For an 8-character code, the second insert lands
                        // at the very end and leaves a trailing space.
                        buffer.insert(num * 5 - 1, " ");
                    }
                    tvContent.setText(buffer);
                }
            }
            // activity comes from BaseActivity; the loader itself is built on the application
            // context.
            loadNativeAd(activity);
        } else {
            showToast(getString(R.string.qr_code_creat_empty));
            finish();
        }
    }
    
    /**
     * Puts str on the system clipboard as plain text with a null label, then confirms with a
     * toast.
     */
    public final void copyText(String str) {
        ClipboardManager managerc = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null,str);
        managerc.setPrimaryClip(clipData);
        showToast(getString(R.string.copy_success));

    }
    @Override
    public OnConfirmListener getPresenter() {
        return null;
    }
    /**
     * Each search button URL-encodes the whole raw code into its site's query parameter and hands
     * the URL to openUrl. Because of that, every search counts toward the link-open interstitial
     * cadence.
     */
    @OnClick({R.id.ic_close,R.id.ic_amazon,R.id.ic_google,R.id.ic_ebay,
            R.id.tv_bing,R.id.ic_walmart,R.id.ic_target,R.id.tv_google_m,
            R.id.tv_google,R.id.tv_copy,R.id.tv_share})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ic_close:
                finish();
                break;
            case R.id.ic_amazon:
                openUrl("https://www.amazon.com/s?k="+Uri.encode(intentCode));
                break;
            case R.id.ic_google:
            // ic_google and tv_google build the same search URL.
            case R.id.tv_google:
                openUrl("https://www.google.com/search?q="+Uri.encode(intentCode));
                break;
            case R.id.ic_ebay:
                openUrl("https://www.ebay.com/sch/i.html?kw="+Uri.encode(intentCode));
                break;
            case R.id.tv_bing:
                openUrl("https://www.bing.com/search?q="+Uri.encode(intentCode));
                break;
            case R.id.ic_walmart:
                openUrl("https://www.walmart.com/search/?query="+Uri.encode(intentCode));
                break;
            case R.id.ic_target:
                openUrl("https://www.target.com/s?searchTerm="+Uri.encode(intentCode));
                break;
            case R.id.tv_google_m:
                openUrl("https://google.com/m?q="+Uri.encode(intentCode));
                break;
            case R.id.tv_copy:
                copyText(intentCode);
                break;
            case R.id.tv_share:
                ImageLoader.shareText(activity,intentCode,"");
                break;
            default:
                break;
        }
    }



    /**
     * Re-attaches the current native ad view to rel_ad. It does nothing unless the
     * application-level ad is non-null and this screen's own ad view has loaded.
     */
    public final void attachAdView() {
        // Both the application-level ad and this screen's view must be non-null. A view that still
        // has a parent is detached first by clearing all of that parent's children, because
        // Android refuses to add a child that already has a parent.
        if (QRCode4Application.nativeAd != null && nativeAdView != null) {
            if (nativeAdView.getParent() != null) {
                ((ViewGroup) nativeAdView.getParent()).removeAllViews();
            }
            relAd.addView(nativeAdView);
        }
    }
    /**
     * Creates a new loader on each call, with listeners that log revenue, clicks and failures. A
     * failed load leaves rel_ad as it was; a successful one replaces its contents.
     */
    public void loadNativeAd(Activity activity) {
        nativeAdLoader = new MaxNativeAdLoader("2c7bce02d5170181", QRCode4Application.getAppContext());
        nativeAdLoader.setRevenueListener(maxAd -> Log.e("result_ac", "onAdRevenuePaid: " + maxAd.getAdUnitId()));
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                super.onNativeAdClicked(ad);
                Log.e("result_ac", "onNativeAdClicked: " + ad.getAdUnitId());
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                Log.e("result_ac", "onNativeAdLoadFailed: " + adUnitId + " " + error);
            }

            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd maxAd) {
                super.onNativeAdLoaded(nativeAdView, maxAd);
                // Destroy any previously loaded native ad.
                if (null != nativeAd) {
                    if (nativeAdLoader != null) {
                        nativeAdLoader.destroy(nativeAd);
                    }
                }
                nativeAd = maxAd;
                // The listener parameter shadows the field, so the assignment needs the qualified
                // BarcodeActivity.this.
                BarcodeActivity.this.nativeAdView = nativeAdView;
                Log.e("result_ac", "onNativeAdLoaded: " + nativeAdView.getTransitionName());
                // rel_ad is emptied so at most one ad view shows. The new view is detached from
                // any old parent before it is added.
                relAd.removeAllViews();
                if (nativeAdView.getParent() != null) {
                    ((ViewGroup) nativeAdView.getParent()).removeAllViews();
                }
                relAd.addView(nativeAdView);
            }
        });

        nativeAdLoader.loadAd(createNativeAdView());
    }
    /**
     * Maps the title, body, icon and call-to-action ids of native_template_ad so the loader can
     * fill them. The view is built against this activity.
     */
    public final MaxNativeAdView createNativeAdView() {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_template_ad)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        return new MaxNativeAdView(binder, this);
    }


    /**
     * Never calls super; handleBackPress alone decides whether to finish or show an ad.
     */
    @Override
    public void onBackPressed() {
       handleBackPress();
    }




    @Override
    public void onDestroy() {
        // This screen's loaded native ad goes with the screen.
        if (nativeAdLoader != null && nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        super.onDestroy();
    }

    /**
     * Every stop destroys the application-level native ad and asks the application to load another
     * one. This screen's own nativeAd is left alone.
     */
    @Override
    public void onStop() {
        if (QRCode4Application.nativeAdLoader != null) {
            QRCode4Application.nativeAdLoader.destroy(QRCode4Application.nativeAd);
            QRCode4Application.loadSecondNativeAd(activity);
        }

        super.onStop();
    }

    /**
     * Finishes when the interstitial is missing or not ready, or when the activity is gone or
     * finishing. When the ad is shown, this method does not finish the screen.
     */
    public final void showInterstitialAd() {
        if (QRCode4Application.interstitialAd == null || !QRCode4Application.interstitialAd.isReady() || this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing()) {
            finish();
        } else if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            finish();
        } else {
            QRCode4Application.interstitialAd.showAd();
        }
    }

    /**
     * For screens opened with from_scan, counts back presses per calendar day. The 1st and 3rd
     * press of a day try an interstitial, the 2nd preloads one and closes, and the 4th onward
     * simply close. A stored date that differs from today resets the count to 1 and tries an ad.
     * Other screens just finish.
     */
    public final void handleBackPress() {
        if (fromScan) {
            if (TimeUtils.getCurrentDate().equals(PreferenceHelper.getDaysNumOpenNowDay(activity))) {
                int num = PreferenceHelper.getDaysNumOpenNum(activity);
                num += 1;
                PreferenceHelper.setDaysNumOpenNum(activity, num);
                if (num == 1 || num == 3) {
                    showInterstitialAd();
                } else if (num == 2) {
                    QRCode4Application.loadInterstitialAd(activity);
                    finish();
                } else {
                    finish();
                }
            } else {
                // Update current date and start a new count
                PreferenceHelper.setDaysNumOpenNowDay(activity, TimeUtils.getCurrentDate());
                PreferenceHelper.setDaysNumOpenNum(activity, 1);
                showInterstitialAd();
            }
        }else {
            finish();
        }
    }
    /**
     * Stores a running count of link opens. Odd counts (1, 3, 5) preload an interstitial and open
     * the URL at once. Even counts show the interstitial if it is ready and the activity is alive;
     * otherwise they preload and open the URL.
     */
    public final void openUrl(String url){
        int openCount = PreferenceHelper.getQrLinkOpenNum(this);
        openCount+=1;
        PreferenceHelper.setQrLinkOpenNum(activity,openCount);
        if (openCount % 2 == 0) {
            if (QRCode4Application.interstitialAd == null || !QRCode4Application.interstitialAd.isReady() || activity == null || activity.isFinishing() || activity.isDestroyed()) {
                QRCode4Application.loadInterstitialAd(activity);
                ImageLoader.openUrl(activity, url);
            } else {
                QRCode4Application.interstitialAd.showAd();
            }
        } else {
            QRCode4Application.loadInterstitialAd(activity);
            ImageLoader.openUrl(activity, url);
        }

    }


}
