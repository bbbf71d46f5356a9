/*
 * Acts as the process-wide application object: on creation it starts analytics, the database,
 * Firebase, ad mediation and the Facebook SDK, then publishes itself through a static instance
 * that the other static helpers rely on. The static ad methods create AppLovin MAX banner,
 * interstitial and two native ad holders kept in static fields, and their listeners signal screens
 * by posting marker objects on the default EventBus. getDeviceInfo collects device, locale and
 * network fields that trackEvent sends with each Umeng event. Every static helper that reaches
 * getInstance or getAppContext needs onCreate to have assigned instance first.
 */
package com.free.qrcodescanner.barcodereader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.FacebookSdk;
import com.free.qrcodescanner.barcodereader.activity.SplashActivity;
import database.FileDaoMaster;
import database.FileDaoSession;
import model.ExportFormat;
import model.SearchOption;
import model.ShareTarget;
import model.SortOrder;
import com.free.qrcodescanner.barcodereader.util.DeviceInfo;
import com.free.qrcodescanner.barcodereader.util.NetworkInfo;
import app.util.PreferenceHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import com.facebook.LoggingBehavior;
import com.google.firebase.FirebaseApp;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class QRCode4Application extends Application {

    /**
     * Session built by initDatabase during onCreate; null until then, and handed out through
     * getDao.
     */
    public FileDaoSession dao;
    public SQLiteDatabase database;
    /**
     * Assigned in onCreate and never cleared, so it is null only before the application object has
     * been created.
     */
    public static QRCode4Application instance;
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    public FileDaoSession getDao() {
        return dao;
    }
    /**
     * Wrapped in a catch so that any exception from the Facebook SDK setup is logged and startup
     * carries on.
     */
    public final void initFacebook() {
        try {
            FacebookSdk.setClientToken("YOUR_FACEBOOK_CLIENT_TOKEN");
            FacebookSdk.sdkInitialize(this);
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
            com.facebook.appevents.AppEventsLogger.activateApp(this);
        } catch (Exception e) {
            Log.e("QRCode4Application", "initFacebook: ", e);
        }
    }

    /**
     * Logging is switched on before init so the setting applies from initialization onward; the
     * AUTO page mode lets Umeng record page views without per-screen calls.
     */
    public final void initUmeng() {

        UMConfigure.setLogEnabled(true);

        // 在此处调用基础组件包提供的初始化函数
        // 参数一：当前上下文context；
        // 参数二：应用申请的Appkey（需替换）；
        // 参数三：渠道名称；
        // 参数四：设备类型，1 表示手机；
        // 参数五：Push推送业务的secret，需要集成Push功能时必须传入Push的secret，否则传空;
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "QR CODE SCANNER", 1,  "0");

        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }
    /**
     * Returns the same object as getInstance, typed as Context; null before onCreate runs.
     */
    public static Context getAppContext() {
        return QRCode4Application.instance;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Umeng and the database start before instance is set because neither reads the static
        // instance.
        initUmeng();
        initDatabase();
        // Must come before the AppLovin calls and loadBannerAd, which read instance or
        // getAppContext; moving it later would hand them null.
        instance = this;

        FirebaseApp.initializeApp(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // A failure in AppLovin setup is logged rather than thrown, so Facebook init and the
        // banner load below still run.
        try {
            AppLovinSdk.getInstance(instance).setMediationProvider("max");
            AppLovinSdk.initializeSdk(instance, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                }
            });
        } catch (Exception e) {
            Log.e("QRCode4Application", "onCreate:myapplication ", e);

        }
        initFacebook();

        // Starts the shared banner load at startup, so bannerAd exists, or is null after a failed
        // load, before any activity reads it.
        loadBannerAd();

    }
    /**
     * Reads the language from the app resources' configuration, which can differ from the
     * Locale.getDefault used by getCountryCode; a locale of en_US yields "en".
     */
    public static String getLanguage() {
        String languages = getInstance().getResources().getConfiguration().locale
                .getLanguage();
        Log.e("QRCode4Application", "getLanguage: "+getCountryCode());
        return languages;
    }

    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }
    /**
     * Opens or creates the database file through the helper, then builds one session over that
     * writable handle; both stay referenced in fields for later use through getDao.
     */
    public final void initDatabase() {
        FileDaoMaster.DevOpenHelper openHelper =
                new FileDaoMaster.DevOpenHelper(this, "robot_interaction.db", null);
        database = openHelper.getWritableDatabase();
        FileDaoMaster mDaoMaster = new FileDaoMaster(database);
        dao = mDaoMaster.newSession();
    }

    public static QRCode4Application getInstance() {
        return instance;
    }

    /**
     * Builds a fresh map on every call, so trackEvent can add its own keys without touching shared
     * state; needs instance set. The model value joins brand and model with a space, e.g. brand X
     * and model Y give "X Y".
     */
    public static Map<String, String> getDeviceInfo() {
        Map<String, String> _deviceInfo = new HashMap<>();
        String androidId = Settings.Secure.getString(getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        _deviceInfo.put(DeviceInfo.KEY_ANDROID_ID, androidId);
        _deviceInfo.put(DeviceInfo.KEY_MODEL, Build.BRAND + " " + Build.MODEL);
        _deviceInfo.put(DeviceInfo.KEY_APP_VERSION, DeviceInfo.getAppVersion(getInstance()));
        _deviceInfo.put(DeviceInfo.KEY_NETWORK, NetworkInfo.getNetworkType(getInstance()));
        _deviceInfo.put(DeviceInfo.KEY_COUNTRY, getCountryCode());
        _deviceInfo.put(DeviceInfo.KEY_LANGUAGE, getLanguage());

        return _deviceInfo;
    }

    /**
     * Shared ad objects; each load method replaces its field with a new instance, and bannerAd
     * becomes null after a failed banner load, so readers must check for null.
     */
    public static MaxAdView bannerAd;
    public static MaxInterstitialAd interstitialAd;
    public static MaxNativeAdLoader nativeAdLoader;
    public static MaxAd nativeAd;
    public static MaxNativeAdLoader secondNativeAdLoader;
    public  static  MaxAd secondNativeAd;
    /**
     * Each call builds a new interstitial bound to the given activity and starts loading it; the
     * listener keeps that activity, which decides whether splash-only events are posted.
     */
    public static void loadInterstitialAd(Activity activity){
        interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.e("QRCode4Application", "onAdLoaded: "+ad.getAdUnitId());
                // Only the splash screen is told that the interstitial is ready, through a
                // ShareTarget event.
                if (activity instanceof SplashActivity){
                    EventBus.getDefault().post(new ShareTarget());
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.e("QRCode4Application", "onAdDisplayed: "+ad.getAdUnitId());
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e("QRCode4Application", "onAdLoadFailed: "+adUnitId + ", " + error);

            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.e("QRCode4Application", "onAdClicked: "+ad.getAdUnitId());

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.e("QRCode4Application", "onAdHidden: "+ad.getAdUnitId());

                // A SortOrder event is posted only while the stored first-code preference returns
                // true.
                if (PreferenceHelper.getFirstCodeIsFirst(QRCode4Application.getAppContext())){
                    EventBus.getDefault().post(new SortOrder());

                }
                // Requests the next interstitial right after one closes, so a fresh ad can be
                // ready for the next show.
                interstitialAd.loadAd();
                if (activity instanceof SplashActivity){
                    EventBus.getDefault().post(new ExportFormat());
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e("QRCode4Application", "onAdDisplayFailed: "+ad.getAdUnitId() + ", " + error);
            }
        });

        interstitialAd.loadAd();
    }
    public static void loadBannerAd(){

         // Built with the application context rather than an activity, so the banner view can be
         // created at startup before any screen exists.
         bannerAd = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID",getAppContext());

        bannerAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                Log.e("QRCode4Application", "onAdExpanded: ");

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                Log.e("QRCode4Application", "onAdCollapsed: ");

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.e("QRCode4Application", "onAdLoaded: ");

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.e("QRCode4Application", "onAdDisplayed: ");

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.e("QRCode4Application", "onAdHidden: ");

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Clearing the field is the only failure signal here; code that places the banner
                // must treat null as no ad.
                bannerAd = null;

            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.e("QRCode4Application", "onAdClicked: ");

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e("QRCode4Application", "onAdDisplayFailed: id"+ad.getAdUnitId() + ", " + error);

            }
        });

        bannerAd.loadAd();
    }
    /**
     * Only creates the loader and attaches listeners; no load is started here, so onNativeAdLoaded
     * fires once loadAd is called on nativeAdLoader.
     */
    public static void loadNativeAd(Activity activity) {
        nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID",activity);
        nativeAdLoader.setRevenueListener(ad -> Log.e("QRCode4Application", "onAdRevenuePaid: "+ad.getAdUnitId()));
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                // Destroys the ad held from a previous load before replacing it, so one native ad
                // is kept in this field at a time; on first load nativeAd is null and nothing is
                // destroyed.
                if (nativeAd != null && nativeAdLoader != null) {
                    nativeAdLoader.destroy(nativeAd);
                }

                nativeAd = ad;
                // Posts a SearchOption event so subscribers can pick up the new nativeAd.
                EventBus.getDefault().post(new SearchOption());
                Log.e("QRCode4Application", "onNativeAdLoaded: "+nativeAdView.getTransitionName());

            }

            @Override
            public void onNativeAdLoadFailed(String s, MaxError error) {
                super.onNativeAdLoadFailed(s, error);
                Log.e("QRCode4Application", "onNativeAdLoadFailed: "+s + ", " + error);

            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                super.onNativeAdClicked(ad);
                Log.e("QRCode4Application", "onNativeAdClicked: "+ad.getAdUnitId());

            }
        });
    }

    /**
     * Mirrors loadNativeAd but keeps its loader and ad in the second pair of fields, so two native
     * ads can be held at once; both post the same SearchOption event.
     */
    public static void loadSecondNativeAd(Activity activity) {
        secondNativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID",activity);
        secondNativeAdLoader.setRevenueListener(ad -> Log.e("QRCode4Application", "onAdRevenuePaid: "+ad.getAdUnitId()));
        secondNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);
                if (secondNativeAd != null && secondNativeAdLoader != null) {
                    secondNativeAdLoader.destroy(secondNativeAd);
                }

                secondNativeAd = ad;
                EventBus.getDefault().post(new SearchOption());
                Log.e("QRCode4Application", "onNativeAdLoaded: "+nativeAdView.getTransitionName());

            }

            @Override
            public void onNativeAdLoadFailed(String s, MaxError error) {
                super.onNativeAdLoadFailed(s, error);
                Log.e("QRCode4Application", "onNativeAdLoadFailed: "+s + ", " + error);

            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                super.onNativeAdClicked(ad);
                Log.e("QRCode4Application", "onNativeAdClicked: "+ad.getAdUnitId());

            }
        });
    }
    /**
     * Merges the device map with the label and screen, then sends them with the event id to Umeng;
     * the label and screen overwrite any same-named keys. Needs instance set, as getDeviceInfo
     * does.
     */
    public static  void trackEvent(String eventID,String lable,String screenName){
        Map<String, String> deviceInfo = getDeviceInfo();

        deviceInfo.put(DeviceInfo.KEY_LABEL,lable);
        deviceInfo.put(DeviceInfo.KEY_SCREEN,screenName);
       Log.e("QRCode4Application", "initMob: "+deviceInfo.toString());
        MobclickAgent.onEvent(getInstance(), eventID, deviceInfo);
    }
}
