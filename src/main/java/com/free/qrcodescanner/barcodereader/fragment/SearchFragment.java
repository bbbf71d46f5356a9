package com.free.qrcodescanner.barcodereader.fragment;

import android.view.View;

import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.activity.CreateActivity;

import app.base.BaseFragment;
import app.base.OnConfirmListener;
import app.util.TrackingEvents;

/**
 * List of search targets. Each click finishes the hosting activity and opens CreateActivity with a
 * fixed URL prefix for that target.
 */
public class SearchFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return 2131558494;
    }

    @Override
    public OnConfirmListener getActionListener() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }

    @OnClick({2131362622, 2131362632, 2131362626, 2131362639, 2131362640, 2131362623, 2131362621, 2131362638,
            2131362629, 2131362633})
    public void onClick(View v) {
        // finish() runs before the switch, so the hosting activity closes on every listed click,
        // before CreateActivity is launched.
        getActivity().finish();

        switch (v.getId()) {
            case 2131362621:
                // Each case tracks its own event under CREATE_TOOL before launching.
                QRCode4Application.trackEvent(TrackingEvents.AOL,"0",TrackingEvents.CREATE_TOOL);

                // Every case passes the same type 1, the same second string, null and -1L. Only
                // the title string and the URL prefix differ. Most prefixes end with "=" or "/",
                // so a value can follow directly.
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(2131886181), getString(2131886208),
                        "http://search.aol.com/aol/search?q=", null, -1L);
                break;
            case 2131362632:
                QRCode4Application.trackEvent(TrackingEvents.GOOGLE,"0",TrackingEvents.CREATE_TOOL);

                CreateActivity.launchWithUrl(appContext, 1,
                        getString(2131886195), getString(2131886208),
                        "https://www.google.com/search?q=", null, -1L);
                break;
            case 2131362626:
                QRCode4Application.trackEvent(TrackingEvents.BING,"0",TrackingEvents.CREATE_TOOL);

                CreateActivity.launchWithUrl(appContext, 1,
                        getString(2131886184), getString(2131886208),
                        "https://www.bing.com/search?q=", null, -1L);
                break;
            case 2131362639:
                QRCode4Application.trackEvent(TrackingEvents.YAHOO,"0",TrackingEvents.CREATE_TOOL);

                CreateActivity.launchWithUrl(appContext, 1,
                        getString(2131886218), getString(2131886208),
                        "https://search.yahoo.com/search?p=", null, -1L);
                break;
            case 2131362640:
                QRCode4Application.trackEvent(TrackingEvents.YANDEX,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(2131886219), getString(2131886208),
                        "https://www.yandex.com/search/?text=", null, -1L);
                break;
            case 2131362623:
                QRCode4Application.trackEvent(TrackingEvents.ASK,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(2131886182), getString(2131886208),
                        "http://www.ask.com/web?q=", null, -1L);
                break;
            case 2131362622:
                QRCode4Application.trackEvent(TrackingEvents.ITUNES,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(2131886237), getString(2131886208),
                        "itms-apps://itunes.apple.com/app/id", null, -1L);
                break;
            case 2131362638:
                QRCode4Application.trackEvent(TrackingEvents.WOLFRAMALPHA,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(2131886217), getString(2131886208),
                        "http://www.wolframalpha.com/input/?i=", null, -1L);
                break;
            case 2131362629:
                QRCode4Application.trackEvent(TrackingEvents.DUCK,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(2131886189), getString(2131886208),
                        "https://duckduckgo.com/?q=", null, -1L);
                break;
            case 2131362633:
                QRCode4Application.trackEvent(TrackingEvents.INTERNET_ARCHIVE,"0",TrackingEvents.CREATE_TOOL);

                CreateActivity.launchWithUrl(appContext, 1,
                        getString(2131886199), getString(2131886208),
                        "https://web.archive.org/web/*/", null, -1L);
                break;
        }
    }
}
