/*
 * Runs the launch screen. On a first run (no stored "firstRun" value) it writes default settings,
 * requests the permission list when storage read or camera is missing, and shows a paged
 * introduction whose indicators and skip label follow the current page. On later runs it shows a
 * loading animation and, once permissions are in place, moves on automatically after 7000 ms. The
 * skip button, the timer and the ShareTarget event all go through goToMainActivity, whose
 * isAdShown flag stops a second navigation. From the second counted open, a ready interstitial is
 * shown instead.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.base.BaseActivity;
import com.free.qrcodescanner.barcodereader.ui.ScrollLayout;

import app.base.OnConfirmListener;
import app.callback.IndexListener;
import model.ExportFormat;
import model.ShareTarget;
import app.util.ImageLoader;
import app.util.PreferenceHelper;
import app.util.PrefsHelper;
import app.util.TrackingEvents;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SplashActivity extends BaseActivity {
    /**
     * 申明所有爱你需要申请的权限
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

            Manifest.permission.CAMERA,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
    };

    @BindView(R.id.sl_splash)
    ScrollLayout slSplash;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    @BindView(R.id.imgViewLoading)
    ImageView imgViewLoading;
    @BindView(R.id.bar)
    ImageView bar;
    @BindView(R.id.img_bg)
    RelativeLayout img_bg;
    private String TAG = "Splash_activity";

    /**
     * currentPage is the page whose indicator is disabled; pageCount is the number of ScrollLayout
     * children.
     */
    private int currentPage;
    private int pageCount;
    private ImageView[] indicators;

    private boolean isFirstRun = false;

    Activity hostActivity;
    private boolean isAdShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        // 默认的指示灯是可用，只要将对应的页面换成禁用就行
        pageCount = slSplash.getChildCount();
        // Each ScrollLayout page needs an ImageView at the same index in llIndicator; the cast
        // fails if that child is not an ImageView.
        indicators = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            indicators[i] = (ImageView) llIndicator.getChildAt(i);
            indicators[i].setEnabled(true);
            indicators[i].setTag(i);
        }

        // 初始位置在第一个页面
        currentPage = 0;
        indicators[currentPage].setEnabled(false);
        slSplash.setOnPageChangeListener(new IndexListener() {
            @Override
            public void onIndexChanged(int index) {
                // Out-of-range indices and the page already shown are ignored. With 3 pages, the
                // skip label reads the complete text only at index 2.
                if (index < 0 || index > pageCount || currentPage == index) {
                    return;
                }
                if (index == pageCount - 1) {
                    tvSkip.setText(getString(R.string.complete));
                } else {
                    tvSkip.setText(getString(R.string.skip));
                }
                // The old page's indicator is re-enabled before the new one is disabled, so
                // exactly one stays disabled.
                indicators[currentPage].setEnabled(true);
                indicators[index].setEnabled(false);
                currentPage = index;
            }
        });

    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        hostActivity=this;
        // An empty "firstRun" value marks a first run. It is set to "false" right away, so the
        // next launch takes the else branch.
        if (TextUtils.isEmpty(PrefsHelper.getDefaultInstance(activity).getString("firstRun"))) {
            Log.e(TAG, "initView: null");
            img_bg.setVisibility(View.GONE);
            isFirstRun = true;
            PrefsHelper.getDefaultInstance(activity).putString("firstRun", "false");
            PrefsHelper.getDefaultInstance(activity).putString("urlAutoOpen", "false");
            PrefsHelper.getDefaultInstance(activity).putString("lock", "false");
            PrefsHelper.getDefaultInstance(activity).putString("voice", "false");
            PrefsHelper.getDefaultInstance(activity).putString("vibrate", "false");
            float[] hsv = new float[3];
            Color.colorToHSV(Color.BLACK, hsv);
            // The stored defaults are a black code color, a white background, frame and logo 0,
            // file location "0" and a count of "0".
            int QRCodeColor = getResources().getColor(R.color.black);
            PrefsHelper.getDefaultInstance(activity).putInt("QRCodeColor", QRCodeColor);
            int QRCodeBackgroundColor = ContextCompat.getColor(activity, R.color.transparent);
            Color.colorToHSV(QRCodeBackgroundColor, hsv);
            QRCodeBackgroundColor = getResources().getColor(R.color.white);
            PrefsHelper.getDefaultInstance(activity).putInt("QRCodeBackgroundColor", QRCodeBackgroundColor);
            int QRCodeFrame = 0;
            PrefsHelper.getDefaultInstance(activity).putInt("QRCodeFrame", QRCodeFrame);
            int QRCodeLogo = 0;
            PrefsHelper.getDefaultInstance(activity).putInt("QRCodeLogo", QRCodeLogo);
            PrefsHelper.getDefaultInstance(activity).putString("fileLocationId", "0");
            PrefsHelper.getDefaultInstance(activity).putString("QRCodeCount", "0");

            // request permissions
            if (Build.VERSION.SDK_INT > 21) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, 64);
                }
            }

        } else if ("false".equals(PrefsHelper.getDefaultInstance(activity).getString("firstRun"))) {
            Log.e(TAG, "initView: have");
            isFirstRun = false;
            img_bg.setVisibility(View.VISIBLE);
            Glide.with(SplashActivity.this).asGif().load(R.mipmap.loaded4).into(imgViewLoading);
            // Later runs start the timer at once when permissions are held or the API level is 21
            // or below. Otherwise onRequestPermissionsResult starts it after the user answers.
            if (Build.VERSION.SDK_INT > 21) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, 64);
                } else {
                    scheduleAutoSkip();
                }
            } else {
                scheduleAutoSkip();
            }
        }
        ImageLoader.setupBar(this, bar);
        // The LOADING event is tracked once; the first-open flag is cleared before tracking.
        if (PreferenceHelper.getFirstOpenIsFirst(hostActivity)) {
            PreferenceHelper.setFirstOpenIsFirst(hostActivity, false);
            QRCode4Application.trackEvent(TrackingEvents.LOADING, "0", TrackingEvents.LOADING);
        }
        // Ads are requested on every launch; goToMainActivity later checks whether the
        // interstitial is ready.
        QRCode4Application.loadInterstitialAd(hostActivity);
        QRCode4Application.loadSecondNativeAd(hostActivity);
        QRCode4Application.loadNativeAd(hostActivity);

    }

    @Override
    public OnConfirmListener getPresenter() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Matches request code 64 from initViews. The timer starts whatever the grant results are,
        // but only on a later run, because isFirstRun stays true on the first. The log loop
        // indexes grantResults by the length of permissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 64) {

            for (int i = 0; i < permissions.length; i++) {
                Log.e("WelActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
            if ("false".equals(PrefsHelper.getDefaultInstance(activity).getString("firstRun"))) {
                if (!isFirstRun) {
                    scheduleAutoSkip();
                }
            }

        } else {
            Log.e("TAG", "onRequestPermissionsResult: 拒绝获取");
        }
    }

    @OnClick({R.id.tv_skip})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_skip:
                // Writes "false" again, though a first run has already stored it, then navigates.
                PrefsHelper.getDefaultInstance(activity).putString("firstRun", "false");
                goToMainActivity();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setIntent(ExportFormat exportFormat) {
        Intent intent = new Intent();
        intent.setClass(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setShowingAdOpen(ShareTarget shareTarget) {
        if (!isAdShown)
            goToMainActivity();
    }


    /**
     * isAdShown is set first, so a later timer or event does nothing. The open count is
     * incremented and saved on every call. Below 2, MainActivity starts directly. From 2 on, a
     * ready interstitial is shown and this method neither starts MainActivity nor finishes;
     * without a ready interstitial, MainActivity starts as usual.
     */
    private void goToMainActivity() {
        isAdShown = true;
        int splashOpenNum = PreferenceHelper.getSplashOpenNum(this) + 1;
        PreferenceHelper.setSplashOpenNum(this, splashOpenNum);
        // If hostActivity is gone or finishing, the splash only finishes and does not start
        // MainActivity.
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing()) {
            finish();
        } else {
            if (splashOpenNum >= 2) {
                if (QRCode4Application.interstitialAd != null && QRCode4Application.interstitialAd.isReady()) {
                    QRCode4Application.interstitialAd.showAd();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    public void scheduleAutoSkip() {
        // new Handler() uses the calling thread's Looper. The runnable is never removed, so
        // isAdShown is what stops it from navigating a second time after 7000 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                if (!isAdShown) {
                    goToMainActivity();
                }
            }
        }, 7000);
    }
}
