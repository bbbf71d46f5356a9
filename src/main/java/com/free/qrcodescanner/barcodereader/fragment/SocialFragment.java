/*
 * Offers one button per social network. A tap closes the host activity and opens CreateActivity,
 * prefilled for the URL code with that network's title, a shared hint, the network's base address
 * and a per-network message string. Only the Pinterest branch records a tracking event. The
 * binding class delivers clicks to onClick.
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

public class SocialFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.party_social_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public OnConfirmListener getActionListener() {
        // Returns null, so no confirm action is offered to the host.
        return null;
    }

    /**
     * Covers seven ids, and each one has its own branch in the switch below.
     */
    @OnClick({ R.id.facebook, R.id.pinterest, R.id.instagram, R.id.twitter, R.id.youtube, R.id.tumblr, R.id.linkedin })
    public void onClick(View view) {
        // The host finishes before the switch runs, so even an unmatched id closes it; the new
        // activity starts from the application context, not from the finishing activity.
        getActivity().finish();
        // second argument is the content type code, 1 being a URL
        switch (view.getId()) {
            case R.id.facebook:
                // Every branch here passes the trailing null and -1L the same way, as
                // ToolsFragment does.
                CreateActivity.launchWithHint(appContext,1,getString(R.string.facebook),getString(R.string.social_hint),"https://www.facebook.com/",getString(R.string.social_m),null,-1L);
                break;
            case R.id.pinterest:
                QRCode4Application.trackEvent(TrackingEvents.PINTEREST,"0",TrackingEvents.CREATE_TOOL);

                CreateActivity.launchWithHint(appContext,1,getString(R.string.pinterest),getString(R.string.social_hint),"https://www.pinterest.com/",getString(R.string.social_pinterest),null,-1L);
                break;
            case R.id.instagram:
                CreateActivity.launchWithHint(appContext,1,getString(R.string.instagram),getString(R.string.social_hint),"https://www.instagram.com/",getString(R.string.social_m1),null,-1L);
                break;
            case R.id.twitter:
                CreateActivity.launchWithHint(appContext,1,getString(R.string.twitter),getString(R.string.social_hint),"https://www.twitter.com/",getString(R.string.social_m1),null,-1L);
                break;
            case R.id.youtube:
                CreateActivity.launchWithHint(appContext,1,getString(R.string.youtube),getString(R.string.social_hint),"https://www.youtube.com/",getString(R.string.social_m2),null,-1L);
                break;
            case R.id.tumblr:
                CreateActivity.launchWithHint(appContext,1,getString(R.string.tumb),getString(R.string.social_hint),"https://www.tumblr.com/",getString(R.string.social_m1),null,-1L);
                break;
            case R.id.linkedin:
                CreateActivity.launchWithHint(appContext,1,getString(R.string.linkedin),getString(R.string.social_hint),"https://www.linkedin.com/",getString(R.string.social_linkedin),null,-1L);
                break;
            default:
                break;
        }
    }

}
