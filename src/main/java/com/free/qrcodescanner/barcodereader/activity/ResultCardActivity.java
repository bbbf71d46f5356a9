/*
 * Shows a scanned contact card. initViews rebuilds a ScanResult from the JSON string extra
 * CODE_JSON with Gson and fills one text view per contact field. initData replaces the result's
 * text with the contact's formatted form. The copy and share buttons both act on that text, so
 * they see whatever initData left in it.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.base.BaseActivity;
import com.google.gson.Gson;

import app.base.OnConfirmListener;
import app.scan.ScanResult;
import app.util.ImageLoader;

/**
 * 名片
 */

public class ResultCardActivity extends BaseActivity {

    /**
     * Null until initViews parses the extra; initData and onViewClicked both read it.
     */
    public ScanResult result;

    @BindView(R.id.ButtonShare) public CheckBox ButtonShare;
    @BindView(R.id.ButtonCopy) public CheckBox ButtonCopy;
    @BindView(R.id.tv_Tel) public TextView tvTel;
    @BindView(R.id.tv_Email) public TextView tvEmail;
    @BindView(R.id.tv_Website) public TextView tvWebsite;
    @BindView(R.id.tv_Address) public TextView tvAddress;
    @BindView(R.id.tv_NickName) public TextView tvNickname;
    @BindView(R.id.tv_Birthday) public TextView tvBirthday;
    @BindView(R.id.tv_Organization) public TextView tvOrganization;
    @BindView(R.id.tv_Position) public TextView tvPosition;
    @BindView(R.id.tv_Note) public TextView tvNote;
    @BindView(R.id.tv_Name) public TextView tvName;
    @BindView(R.id.bar) public ImageView bar;

    public String codeJson;

    @Override
    public OnConfirmListener getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_card;
    }

    @Override
    public void initData() {
        // Any failure, including result still being null or having no contact, is swallowed, and
        // the text then stays as it was parsed.
        try {
            result.setText(result.getContact().formatContact());
        } catch (Exception e) {
        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews(Bundle savedInstanceState, View view) {
        // A missing extra, bad JSON or a null contact throws inside this block, and the activity
        // finishes instead of showing a partial card.
        try {
            codeJson = getIntent().getStringExtra("CODE_JSON");
            result = new Gson().fromJson(codeJson, ScanResult.class);

            // String concatenation prints null for a missing part: first name Ann with no last
            // name shows as "Ann null".
            tvName.setText(result.getContact().getFirstName() + " " + result.getContact().getLastName());
            tvTel.setText(result.getContact().getTel());
            tvEmail.setText(result.getContact().getEmail());
            tvWebsite.setText(result.getContact().getWebsite());
            tvAddress.setText(result.getContact().getAddress());
            tvNickname.setText(result.getContact().getNickname());
            tvBirthday.setText(result.getContact().getBirthday());
            tvOrganization.setText(result.getContact().getOrganization());
            tvPosition.setText(result.getContact().getRole());
            // The note value is appended directly after the note label string, with no separator
            // added here.
            tvNote.setText(getString(R.string.note) + result.getContact().getNote());

            ImageLoader.setupBar(this, bar);
        } catch (Exception e) {
            finish();
        }
    }


    public final void copyToClipboard(String str) {
        ((ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, str));
        showToast(getString(R.string.copied_done));
    }


    @OnClick({R.id.ButtonCopy, R.id.ButtonShare})
    public void onViewClicked(View view) {
        // Taps that isFastClick reports as too soon are ignored, on top of the binding's own
        // debouncing.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ButtonCopy:
                copyToClipboard(result.getText());
                break;
            case R.id.ButtonShare:
                ImageLoader.shareText(activity, result.getText(), "");
                break;
            default:
                break;
        }
    }


}
