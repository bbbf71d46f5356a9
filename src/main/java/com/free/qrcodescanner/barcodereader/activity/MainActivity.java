/*
 * Main screen: a FragmentNavigator shows tab fragments in frameLayout, the bottom bar switches
 * tabs, and a banner ad sits in relAd. initViews creates tabAdapter, and until then the
 * tab-selection methods do nothing. initData attaches the banner. The banner view lives in a
 * static field of QRCode4Application, so it is created once and reused by later calls. That field
 * is cleared when loading fails or this activity is destroyed. Each restart posts a FilterRule on
 * the default EventBus.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.base.BaseActivity;
import com.free.qrcodescanner.barcodereader.fragment.ManagementFragment;
import com.free.qrcodescanner.barcodereader.ui.BottomBarItem;
import com.free.qrcodescanner.barcodereader.ui.BottomBarLayout;

import app.base.OnConfirmListener;
import app.util.PreferenceHelper;
import app.util.TrackingEvents;
import model.FilterRule;
import ui.FragmentNavigator;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {

    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;
    @BindView(R.id.bottom_bar_layout)
    public BottomBarLayout bottomBarLayout;

    @BindView(R.id.lly_bottom)
    public LinearLayout llyBottom;

    @BindView(R.id.rel_ad)
    public RelativeLayout relAd;

    /**
     * Set to this in initViews and passed to the navigator as its host.
     */
    public Activity hostActivity;

    public MainActivity() {
        new ArrayList<>();
    }

    /**
     * Moves both the navigator and the bottom bar to index 0, and the position argument is not
     * read. Nothing happens before initViews has created tabAdapter.
     */
    public void selectHomeTab(int position) {
        if (tabAdapter != null) {
            tabAdapter.selectTab(0);
            bottomBarLayout.setCurrentItem(0);
        }
    }

    /**
     * Forwards only newIndex; the item and old index are not read. The null check covers calls
     * made before initViews.
     */
    private void selectTab(BottomBarItem bottomBarItem, int oldIndex, int newIndex) {
        if (tabAdapter != null) {
            tabAdapter.selectTab(newIndex);
        }
    }

    /**
     * Null until initViews. getManagementFragment reads it without a check, so it must only be
     * called after initViews.
     */
    public FragmentNavigator tabAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.a_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        hostActivity = this;
        tabAdapter = new FragmentNavigator(this.getSupportFragmentManager(), hostActivity);
        // The management tab is laid out once first, so its history page exists and records the
        // first scans; the scanner tab follows on the next message.
        tabAdapter.selectTab(1);
        frameLayout.post(() -> tabAdapter.selectTab(0));
        // A bottom bar index is passed straight through as the navigator's tab index.
        bottomBarLayout.setOnItemSelectedListener(
                (bottomBarItem, oldIndex, newIndex) -> {
                    selectTab(bottomBarItem, oldIndex, newIndex);
                });
    }

    /**
     * This screen has no presenter, so callers get null.
     */
    @Override
    public OnConfirmListener getPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Notify listeners that this screen was restarted
        org.greenrobot.eventbus.EventBus.getDefault().post(new FilterRule());
    }

    @Override
    public void initData() {
        loadBannerAd(this, relAd);
    }

    /**
     * Returns the navigator's management fragment; the managementFragment field of this activity
     * is not read.
     */
    public ManagementFragment getManagementFragment() {
        return tabAdapter.managementFragment;
    }
    public ManagementFragment onHistoryShown() {
        return getManagementFragment();
    }
    public ManagementFragment managementFragment;

    /**
     * Creates a banner and starts loading it only when the static field is empty; otherwise the
     * existing view is reused and just placed into ad_container. The view fills the container's
     * width and is 56 dp tall, converted to pixels by dpToPx.
     */
    public void loadBannerAd(Activity activity, RelativeLayout ad_container) {
        if (QRCode4Application.bannerAd == null) {
            QRCode4Application.bannerAd = new MaxAdView("YOUR_AD_UNIT_ID", activity);
            QRCode4Application.bannerAd.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd ad) {
                    Log.e("main", "onAdExpanded: ");
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {
                    Log.e("main", "onAdCollapsed: ");
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    Log.e("main", "onAdLoaded: ");
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Log.e("main", "onAdDisplayed: ");
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    Log.e("main", "onAdHidden: ");
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.e("main", "onAdLoadFailed: id" + adUnitId + ", " + error);
                    // The container is emptied so the failed view is no longer shown.
                    if (ad_container != null) {
                        ad_container.removeAllViews();
                    }
                    // The failed view is destroyed and the static field cleared, so the next
                    // loadBannerAd call creates and loads a fresh ad view.
                    QRCode4Application.bannerAd.destroy();
                    QRCode4Application.bannerAd = null;
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    Log.e("main", "onAdClicked: ");
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    // A display failure is only logged; unlike a load failure, the view is kept.
                    Log.e("main", "onAdDisplayFailed: id" + ad.getAdUnitId() + ", " + error);
                }
            });
            // Results of this request arrive later through the listener above; the view is
            // attached below without waiting for onAdLoaded.
            QRCode4Application.bannerAd.loadAd();
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                PreferenceHelper.dpToPx(56.0F));

        if (ad_container != null) {
            // Clearing first keeps a single banner in the container when this method runs again.
            ad_container.removeAllViews();
            ad_container.addView(QRCode4Application.bannerAd, params);
        }
    }

    public void setBottomVisible(boolean isVisible) {
        if (isVisible) {
            llyBottom.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the bottom area takes no space while hidden.
            llyBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first. The QUIT event is then sent only on the first back press ever: the
        // stored flag is turned off before tracking, so later presses send nothing.
        if (PreferenceHelper.getFirstQuitIsFirst(this)) {
            PreferenceHelper.setFirstQuitIsFirst(this, false);
            QRCode4Application.trackEvent(TrackingEvents.QUIT, "0", TrackingEvents.QUIT);
        }
    }

    @Override
    public void onDestroy() {
        // Auto refresh is stopped and the shared banner is destroyed and cleared before super. A
        // later MainActivity therefore builds a fresh banner in loadBannerAd.
        if (QRCode4Application.bannerAd != null) {
            QRCode4Application.bannerAd.stopAutoRefresh();
            QRCode4Application.bannerAd.destroy();
            QRCode4Application.bannerAd = null;
        }
        super.onDestroy();
    }
}
