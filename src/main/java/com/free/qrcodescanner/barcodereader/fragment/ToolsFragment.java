/*
 * Lists the code-creation tools. A tap finishes the host activity, logs a tracking event under the
 * CREATE_TOOL category and opens the matching editor. Nine buttons open CreateActivity with a
 * numeric content type and a title string. The vcard button opens CreateCardActivity instead.
 * Clicks arrive through the generated binding class.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.view.View;

import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.activity.CreateActivity;
import com.free.qrcodescanner.barcodereader.activity.CreateCardActivity;

import app.base.BaseFragment;
import app.base.OnConfirmListener;
import app.util.TrackingEvents;

public class ToolsFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.party_tools_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public OnConfirmListener getActionListener() {
        // Returns null, so no confirm action is exposed.
        return null;
    }

    /**
     * Each of the ten ids listed here has a branch below; an id added here without a branch would
     * still finish the activity but open nothing.
     */
    @OnClick({ R.id.tool_button_u, R.id.tool_button_s, R.id.tool_button_v, R.id.tool_button_r, R.id.tool_button_p, R.id.tool_button_q, R.id.tool_button_w, R.id.tool_button_x, R.id.tool_button_t, R.id.create_vcard }) public void onClick(View view) {
        // Finishing first closes the host before the new screen starts, for every id including the
        // default case; all launches use the application context.
        getActivity().finish();
        // second argument of launchBasic is the content type code
        switch (view.getId()) {
            case R.id.tool_button_p:
                QRCode4Application.trackEvent(TrackingEvents.TEXT,"0",TrackingEvents.CREATE_TOOL);
                // Each branch pairs a tracking event with a content type code and a title; for
                // example tool_button_r sends code 1 with the url title, the same code
                // SocialFragment uses for its links.
                CreateActivity.launchBasic(appContext, 5,getString(R.string.text),null,-1L);
                break;
            case R.id.tool_button_q:
                QRCode4Application.trackEvent(TrackingEvents.ENCRTEXT,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchBasic(appContext, 11,getString(R.string.encrtext),null,-1L);
                break;
            case R.id.tool_button_r:
                QRCode4Application.trackEvent(TrackingEvents.URL,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchBasic(appContext, 1,getString(R.string.url),null,-1L);
                break;
            case R.id.tool_button_s:
                QRCode4Application.trackEvent(TrackingEvents.MESSAGE,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchBasic(appContext, 4,getString(R.string.message),null,-1L);
                break;
            case R.id.tool_button_t:
                QRCode4Application.trackEvent(TrackingEvents.EMAIL,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchBasic(appContext, 7,getString(R.string.email),null,-1L);
                break;
            case R.id.tool_button_u:
                QRCode4Application.trackEvent(TrackingEvents.CALENDAR,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchBasic(appContext, 10,getString(R.string.calendar),null,-1L);
                break;
            case R.id.tool_button_v:
                QRCode4Application.trackEvent(TrackingEvents.WIFI,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchBasic(appContext, 8,getString(R.string.wifi),null,-1L);
                break;
            case R.id.tool_button_x:
                QRCode4Application.trackEvent(TrackingEvents.PHONE,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchBasic(appContext, 3,getString(R.string.phone),null,-1L);
                break;
            case R.id.tool_button_w:
                QRCode4Application.trackEvent(TrackingEvents.PAYPAL,"0",TrackingEvents.CREATE_TOOL);
                CreateActivity.launchBasic(appContext, 12,getString(R.string.paypal),null,-1L);
                break;
            case R.id.create_vcard:
                QRCode4Application.trackEvent(TrackingEvents.VCARD,"0",TrackingEvents.CREATE_TOOL);
                // The card editor takes no type code; null and -1L match the trailing arguments
                // passed to CreateActivity elsewhere.
                CreateCardActivity.start(appContext,null,-1L);
                break;
            default:
                break;
        }
    }

}
