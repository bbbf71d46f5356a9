/*
 * Shows a list of search-service buttons. A tap closes the hosting activity, logs a tracking event
 * under CREATE_TOOL, and opens CreateActivity preset with that service's display name, the shared
 * search label and the service's query prefix. No data is loaded and no views are set up; all the
 * work happens in onClick.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.view.View;

import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.activity.CreateActivity;

import app.base.BaseFragment;
import app.base.OnConfirmListener;
import app.util.TrackingEvents;

public class SearchFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.party_search_fragment;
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

    /**
     * finish() is called before the switch, so every launch goes through appContext while the
     * hosting activity is already finishing. Each of the ten annotated ids has a case. Every case
     * passes 1 as the first launch argument, null as the fifth and -1L as the last, and differs
     * only in event, name string and prefix.
     */
    @OnClick({R.id.search_appstore, R.id.search_google, R.id.search_bing, R.id.search_yahoo, R.id.search_yandex, R.id.search_ask, R.id.search_aol, R.id.search_wolframalpha,
            R.id.search_duckduckgo, R.id.search_internet_archive})
    public void onClick(View v) {
        getActivity().finish();

        switch (v.getId()) {
            case R.id.search_aol:
                QRCode4Application.trackEvent(TrackingEvents.AOL,"0",TrackingEvents.CREATE_TOOL);

                // Each prefix ends where a search term is appended: a q, p, text or i query
                // parameter, or a trailing path slot.
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(R.string.create_aol), getString(R.string.create_search),
                        "http://search.aol.com/aol/search?q=", null, -1L);
                break;
            case R.id.search_google:
                QRCode4Application.trackEvent(TrackingEvents.GOOGLE,"0",TrackingEvents.CREATE_TOOL);

                CreateActivity.launchWithUrl(appContext, 1,
                        getString(R.string.create_google), getString(R.string.create_search),
                        "https://www.google.com/search?q=", null, -1L);
                break;
            case R.id.search_bing:
                QRCode4Application.trackEvent(TrackingEvents.BING,"0",TrackingEvents.CREATE_TOOL);

                CreateActivity.launchWithUrl(appContext, 1,
                        getString(R.string.create_bing), getString(R.string.create_search),
                        "https://www.bing.com/search?q=", null, -1L);
                break;
            case R.id.search_yahoo:
                QRCode4Application.trackEvent(TrackingEvents.YAHOO,"0",TrackingEvents.CREATE_TOOL);

                CreateActivity.launchWithUrl(appContext, 1,
                        getString(R.string.create_yahoo), getString(R.string.create_search),
                        "https://search.yahoo.com/search?p=", null, -1L);
                break;
            case R.id.search_yandex:
                QRCode4Application.trackEvent(TrackingEvents.YANDEX,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(R.string.create_yandex), getString(R.string.create_search),
                        "https://www.yandex.com/search/?text=", null, -1L);
                break;
            case R.id.search_ask:
                QRCode4Application.trackEvent(TrackingEvents.ASK,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(R.string.create_ask), getString(R.string.create_search),
                        "http://www.ask.com/web?q=", null, -1L);
                break;
            case R.id.search_appstore:
                QRCode4Application.trackEvent(TrackingEvents.ITUNES,"0",TrackingEvents.CREATE_TOOL);
                // This case's prefix ends in an app id slot rather than a query parameter, and its
                // name comes from default_itunes instead of a create_ string.
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(R.string.default_itunes), getString(R.string.create_search),
                        "itms-apps://itunes.apple.com/app/id", null, -1L);
                break;
            case R.id.search_wolframalpha:
                QRCode4Application.trackEvent(TrackingEvents.WOLFRAMALPHA,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(R.string.create_wolframalpha), getString(R.string.create_search),
                        "http://www.wolframalpha.com/input/?i=", null, -1L);
                break;
            case R.id.search_duckduckgo:
                QRCode4Application.trackEvent(TrackingEvents.DUCK,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(R.string.create_duckduckgo), getString(R.string.create_search),
                        "https://duckduckgo.com/?q=", null, -1L);
                break;
            case R.id.search_internet_archive:
                QRCode4Application.trackEvent(TrackingEvents.INTERNET_ARCHIVE,"0",TrackingEvents.CREATE_TOOL);

                // This prefix ends in a path wildcard segment, so the appended term becomes part
                // of the path, not a query value.
                CreateActivity.launchWithUrl(appContext, 1,
                        getString(R.string.create_internet_archive), getString(R.string.create_search),
                        "https://web.archive.org/web/*/", null, -1L);
                break;
        }
    }
}
