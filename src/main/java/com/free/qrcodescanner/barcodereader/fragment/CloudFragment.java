/*
 * Shows a grid of cloud storage buttons. A tap on any of them finishes the host activity, then
 * opens CreateActivity with that service's name string, the shared cloud storage category string
 * and the service's home URL. The view and data hooks are empty, and no action listener is
 * supplied.
 */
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
        return R.layout.party_cloud_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public OnConfirmListener getActionListener() {
        // Returning null means the base fragment has no action listener to call for this screen.
        return null;
    }

    /**
     * All seven button ids share this one handler, which tells them apart by view id.
     */
    @OnClick(value = {R.id.mediaFireButton, R.id.dropboxButton, R.id.evernoteButton, R.id.flickrButton, R.id.googleDriveButton, R.id.icloudButton, R.id.oneDriveButton})
    public void onViewClick(View view) {
        // The host activity is finished before the switch runs, so even an id with no case still
        // closes it.
        getActivity().finish();
        switch (view.getId()) {
            case R.id.mediaFireButton:
                // Every case passes the same 1, null and -1L arguments, and only the name string
                // resource and URL change between cases.
                CreateActivity.launchWithUrl(appContext, 1, getString(R.string.create_mediafire), getString(R.string.create_cloud_storage), "https://www.mediafire.com/", null, -1L);
                break;

            case R.id.dropboxButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(R.string.create_box), getString(R.string.create_cloud_storage), "https://www.dropbox.com/", null, -1L);
                break;

            case R.id.evernoteButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(R.string.create_evernote), getString(R.string.create_cloud_storage), "https://evernote.com/", null, -1L);
                break;

            case R.id.flickrButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(R.string.create_flickr), getString(R.string.create_cloud_storage), "https://www.flickr.com/", null, -1L);
                break;

            case R.id.googleDriveButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(R.string.create_google_drive), getString(R.string.create_cloud_storage), "https://www.google.com/drive/", null, -1L);
                break;

            case R.id.icloudButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(R.string.default_icloud), getString(R.string.create_cloud_storage), "https://www.icloud.com/", null, -1L);
                break;

            case R.id.oneDriveButton:
                CreateActivity.launchWithUrl(appContext, 1, getString(R.string.create_onedrive), getString(R.string.create_cloud_storage), "https://onedrive.live.com/", null, -1L);
                break;
        }
    }
}
