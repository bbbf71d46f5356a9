/*
 * Shows the settings screen: four checkboxes mirror four on/off preferences, and four buttons lead
 * to feedback mail, two web pages and a result screen. initView first sets each checkbox from its
 * stored string. Only after that does it attach the change listeners, so the initial setChecked
 * calls write nothing. From then on, each toggle writes "true" or "false" back under the same key.
 * The lock toggle also calls the host activity's applyLock, so the host must be a BaseActivity.
 * Button clicks reach onViewClicked through the generated binding class.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.activity.CreateResultActivity;
import com.free.qrcodescanner.barcodereader.base.BaseActivity;

import app.base.BaseFragment;
import app.base.OnConfirmListener;
import app.base.PermissionGroups;
import app.util.ImageLoader;
import app.util.PermissionUtils;
import app.util.PrefsHelper;
import app.util.PreferenceHelper;
import app.util.TimeUtils;
import app.util.TrackingEvents;

import java.util.Locale;

public class SettingFragment extends BaseFragment {

    /**
     * The generated binding sets these fields before initView runs; each checkbox maps to one
     * preference key, stored as the string "true" or "false".
     */
    @BindView(R.id.cb_auto) public CheckBox cbAuto;
    @BindView(R.id.cb_lock) public CheckBox cbLock;
    @BindView(R.id.cb_voice) public CheckBox cbVoice;
    @BindView(R.id.cb_vibrate) public CheckBox cbVibrate;
    /**
     * Image view that ImageLoader.setupBar configures during initView.
     */
    @BindView(R.id.bar) public ImageView bar;

    @Override public int getLayoutId() {
        return R.layout.party_setting_fragment;
    }

    @Override public void initView() {
        // Only the exact string "true" checks the box; a missing key or any other value leaves it
        // unchecked and is rewritten as "false", so after initView all four keys hold either
        // "true" or "false".
        if ("true".equals(PrefsHelper.getDefaultInstance(appContext).getString("urlAutoOpen"))) {
            cbAuto.setChecked(true);
        } else {
            PrefsHelper.getDefaultInstance(appContext).putString("urlAutoOpen", "false");
        }

        if ("true".equals(PrefsHelper.getDefaultInstance(appContext).getString("lock"))) {
            cbLock.setChecked(true);
        } else {
            PrefsHelper.getDefaultInstance(appContext).putString("lock", "false");
        }


        if ("true".equals(PrefsHelper.getDefaultInstance(appContext).getString("voice"))) {
            cbVoice.setChecked(true);
        } else {
            PrefsHelper.getDefaultInstance(appContext).putString("voice", "false");
        }

        if ("true".equals(PrefsHelper.getDefaultInstance(appContext).getString("vibrate"))) {
            cbVibrate.setChecked(true);
        } else {
            PrefsHelper.getDefaultInstance(appContext).putString("vibrate", "false");
        }

        ImageLoader.setupBar(activity,bar);
        // Report the first visit to the settings screen only once
        if (PreferenceHelper.getFirstSettingIsFirst(getActivity())) {
            PreferenceHelper.setFirstSettingIsFirst(getActivity(), false);
            QRCode4Application.trackEvent(TrackingEvents.SETTING,"0",TrackingEvents.SETTING);
        }


        // Listeners are attached only after the initial states are set above; if attached earlier,
        // each setChecked(true) would fire them, rewrite the key, and for the lock box call
        // applyLock during setup.
        cbAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    PrefsHelper.getDefaultInstance(appContext).putString("urlAutoOpen","false");
                }else{
                    PrefsHelper.getDefaultInstance(appContext).putString("urlAutoOpen","true");
                }

            }
        });

        cbVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    PrefsHelper.getDefaultInstance(appContext).putString("voice","false");
                }else{
                    PrefsHelper.getDefaultInstance(appContext).putString("voice","true");
                }
            }
        });

        cbVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    PrefsHelper.getDefaultInstance(appContext).putString("vibrate","false");
                }else{
                    PrefsHelper.getDefaultInstance(appContext).putString("vibrate","true");
                }
            }
        });

        // The new value is stored before applyLock is called, so the host acts after the key is
        // written; the cast throws ClassCastException if the host activity is not a BaseActivity.
        cbLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    PrefsHelper.getDefaultInstance(appContext).putString("lock","false");
                }else{
                    PrefsHelper.getDefaultInstance(appContext).putString("lock","true");
                }
                ((BaseActivity) activity).applyLock();
            }
        });

    }

    @Override public void initData() {

    }

    /**
     * Returns null, so this fragment offers no confirm action to its host.
     */
    @Override public OnConfirmListener getActionListener() {
        return null;
    }

    /**
     * isFastClick drops quick repeated taps before any branch runs, on top of the binding's own
     * debouncing.
     */
    @OnClick({ R.id.button2, R.id.button3, R.id.button4, R.id.button5 }) public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.button3:
                    try {
                        // Joins device brand, build display id, SDK level, app versionName and
                        // versionCode, the default locale's country name in English and a timezone
                        // offset, separated by " - "; for example SDK_INT 33 appears as "SDK33".
                        // getPackageInfo throws if the package is not found, which lands in the
                        // catch so no mail is sent.
                        String feedbackInfo = "Android Info: " + Build.BRAND + " " + Build.DISPLAY + " - SDK" + Build.VERSION.SDK_INT + " - " + activity.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName + " - " + activity.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode
                                + " - " + Locale.getDefault().getDisplayCountry(Locale.ENGLISH) + " " + TimeUtils.getTimezoneOffsetString() + "   <br />For better assistance, we will provide the above information to our developers, please do not delete.";
                        ImageLoader.sendEmail(appContext,"feedback@mail.example","「Qr reader」 Feedback",feedbackInfo);
                    }catch (Exception e){
                        // Any failure while building the text or sending the mail is only printed;
                        // the user sees no message.
                        e.printStackTrace();
                    }
                break;
            case R.id.button4:
                ImageLoader.openUrl(appContext, "https://policy.example/privacy-policy");
                break;
            case R.id.button5:
                ImageLoader.openUrl(appContext,"https://policy.example/terms");
                break;
            case R.id.button2:
                // If storage permissions are already held, the result screen opens at once;
                // otherwise the request callback decides: granted opens it, and denied passes the
                // need_permission message to copyText.
                if(PermissionUtils.hasPermissions(appContext,PermissionGroups.STORAGE_PERMISSIONS)){
                    openGoogleResult();
                } else {
                    PermissionUtils.requestPermissionsForFragment(this, PermissionGroups.STORAGE_PERMISSIONS, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onDenied() {
                            copyText(getString(R.string.need_permission));
                        }

                        @Override
                        public void onGranted() {
                            openGoogleResult();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
    /**
     * Opens CreateResultActivity for a fixed web address with its boolean argument set to true;
     * reached either directly or from the permission callback.
     */
    private void openGoogleResult() {
        System.currentTimeMillis();
        CreateResultActivity.startSimple(activity, "https://www.google.com/",true);
    }
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }
}
