package com.free.qrcodescanner.barcodereader.fragment;

import android.view.View;

import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.activity.CreateActivity;

import app.base.BaseFragment;
import app.base.OnConfirmListener;

public class CloudFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return 2131558488;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public OnConfirmListener getActionListener() {
        return null;
    }

    /**
     * One handler for all seven service buttons. Each case opens CreateActivity with the service's
     * name and URL, and every other argument is the same.
     */
    @OnClick(value = {R.id.mediaFireButton, R.id.dropboxButton, R.id.evernoteButton, R.id.flickrButton, R.id.googleDriveButton, R.id.icloudButton, R.id.oneDriveButton})
    public void onViewClick(View view) {
        // The host activity is finished before anything launches. Launches go through appContext,
        // not the finishing activity.
        getActivity().finish();
        // An id outside these seven cases launches nothing, but the activity has already been
        // finished.
        switch (view.getId()) {
            case R.id.mediaFireButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(2131886201), getString(2131886188), "https://www.mediafire.com/", null, -1L);
                break;

            case R.id.dropboxButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(2131886185), getString(2131886188), "https://www.dropbox.com/", null, -1L);
                break;

            case R.id.evernoteButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(2131886192), getString(2131886188), "https://evernote.com/", null, -1L);
                break;

            case R.id.flickrButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(2131886194), getString(2131886188), "https://www.flickr.com/", null, -1L);
                break;

            case R.id.googleDriveButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(2131886196), getString(2131886188), "https://www.google.com/drive/", null, -1L);
                break;

            case R.id.icloudButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(2131886236), getString(2131886188), "https://www.icloud.com/", null, -1L);
                break;

            case R.id.oneDriveButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(2131886203), getString(2131886188), "https://onedrive.live.com/", null, -1L);
                break;
        }
    }
}
