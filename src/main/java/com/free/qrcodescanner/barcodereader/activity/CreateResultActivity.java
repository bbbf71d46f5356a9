package com.free.qrcodescanner.barcodereader.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.base.BaseActivity;

import app.adapter.ColorAdapter;
import app.adapter.ImageAdapter;
import app.base.OnConfirmListener;
import model.CardSaveEvent;
import model.ScanResult;
import app.scan.ScanRecord;
import app.util.BitmapStorage;
import app.util.PreferenceHelper;
import app.util.ImageLoader;
import app.util.PrefsHelper;
import app.util.QrCodeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")

public class CreateResultActivity extends BaseActivity {
    /**
     * This is the application context, not this activity. It is used for preference writes on save
     * and as the renderer's context.
     */
    public Context context = QRCode4Application.getAppContext();
    @BindView(R.id.bar)
    public ImageView bar;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.rcl_frame)
    public RecyclerView rclFrame;
    @BindView(R.id.rcl_logo)
    public RecyclerView rclLogo;
    @BindView(R.id.radio_frame)
    public RadioButton radioFrame;
    @BindView(R.id.radio_logo)
    public RadioButton radioLogo;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.rcl_bg)
    public RecyclerView rclBg;
    @BindView(R.id.rcl_color)
    public RecyclerView rclColor;
    @BindView(R.id.radio_bg)
    public RadioButton radioBg;
    @BindView(R.id.radio_color)
    public RadioButton radioColor;
    @BindView(R.id.img_frame)
    public ImageView imgFrame;
    public List<ScanRecord> bgItems;
    public List<ScanRecord> colorItems;
    public List<ScanRecord> frameOptions;
    public List<ScanRecord> logoOptions;
    public ImageAdapter frameAdapter;
    public ImageAdapter logoAdapter;
    public ColorAdapter bgAdapter;
    public ColorAdapter colorAdapter;
    public String text;
    public int logoIndex;
    public int bgColor;
    public int codeColor;
    public int frameIndex;
    public Activity activity2;
    public String fileId;
    public long recordId;
    public int createType;
    public boolean isFromSetting;
    // 9999 means the value was not passed in and the saved preference is used
    public int initSaveLogo = 9999;
    public int initBgColor = 9999;
    public int initCodeColor = 9999;
    public int initFrame = 9999;

    /**
     * No options are sent, so all four fall back to the saved preferences.
     */
    public static void startSimple(Activity context, String result, boolean isFromSetting) {
        Intent intent = new Intent(context, CreateResultActivity.class);
        intent.putExtra("text", result);
        intent.putExtra("isFromSetting", isFromSetting);
        context.startActivity(intent);
    }

    /**
     * Passing 9999 for any option makes the screen use the saved preference for that option
     * instead.
     */
    public static void startWithOptions(Activity context, String result, boolean isFromSetting, int saveLogo, int bgColors, int codeColors, int frames) {
        Intent intent = new Intent(context, CreateResultActivity.class);
        intent.putExtra("text", result);
        intent.putExtra("isFromSetting", isFromSetting);
        intent.putExtra("saveLogo", saveLogo);
        intent.putExtra("bgColor", bgColors);
        intent.putExtra("codeColor", codeColors);
        intent.putExtra("frame", frames);
        context.startActivity(intent);
    }

    /**
     * This adds the fields that make a save produce a ScanResult: fileId, the record id, and a
     * type other than 9999.
     */
    public static void startForFile(Activity context, String result, boolean isFromSetting, int saveLogo, int bgColors, int codeColors, int frames, String fileId, Long id, int type) {
        Intent intent = new Intent(context, CreateResultActivity.class);
        intent.putExtra("text", result);
        intent.putExtra("isFromSetting", isFromSetting);
        intent.putExtra("saveLogo", saveLogo);
        intent.putExtra("bgColor", bgColors);
        intent.putExtra("codeColor", codeColors);
        intent.putExtra("frame", frames);
        intent.putExtra("FILE_ID", fileId);
        intent.putExtra("ID", id);
        intent.putExtra("CREATE_TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        // This screen is kept as activity2, which is passed to the renderer and supplies the
        // context for the download and share fallback size.
        activity2 = this;
        text = getIntent().getStringExtra("text");
        isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);
        initSaveLogo = getIntent().getIntExtra("saveLogo", 9999);
        initBgColor = getIntent().getIntExtra("bgColor", 9999);
        initCodeColor = getIntent().getIntExtra("codeColor", 9999);
        initFrame = getIntent().getIntExtra("frame", 9999);
        ImageLoader.initStatusBar(this, bar);
        fileId = getIntent().getStringExtra("FILE_ID");
        // The value is -1 when no ID extra was sent.
        recordId = getIntent().getLongExtra("ID", -1L);
        createType = getIntent().getIntExtra("CREATE_TYPE", 9999);

        // Exactly one option grid is visible at a time. The checked label gets one text color and
        // the other three get another.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_bg:
                        radioBg.setTextColor(getResources().getColor(R.color.color_22));
                        radioFrame.setTextColor(getResources().getColor(R.color.color_9f));
                        radioColor.setTextColor(getResources().getColor(R.color.color_9f));
                        radioLogo.setTextColor(getResources().getColor(R.color.color_9f));
                        rclBg.setVisibility(View.VISIBLE);
                        rclColor.setVisibility(View.GONE);
                        rclFrame.setVisibility(View.GONE);
                        rclLogo.setVisibility(View.GONE);
                        break;
                    case R.id.radio_color:
                        radioColor.setTextColor(getResources().getColor(R.color.color_22));
                        radioFrame.setTextColor(getResources().getColor(R.color.color_9f));
                        radioBg.setTextColor(getResources().getColor(R.color.color_9f));
                        radioLogo.setTextColor(getResources().getColor(R.color.color_9f));
                        rclBg.setVisibility(View.GONE);
                        rclColor.setVisibility(View.VISIBLE);
                        rclFrame.setVisibility(View.GONE);
                        rclLogo.setVisibility(View.GONE);
                        break;
                    case R.id.radio_frame:
                        radioFrame.setTextColor(getResources().getColor(R.color.color_22));
                        radioBg.setTextColor(getResources().getColor(R.color.color_9f));
                        radioColor.setTextColor(getResources().getColor(R.color.color_9f));
                        radioLogo.setTextColor(getResources().getColor(R.color.color_9f));
                        rclBg.setVisibility(View.GONE);
                        rclColor.setVisibility(View.GONE);
                        rclFrame.setVisibility(View.VISIBLE);
                        rclLogo.setVisibility(View.GONE);
                        break;
                    case R.id.radio_logo:
                        radioLogo.setTextColor(getResources().getColor(R.color.color_22));
                        radioFrame.setTextColor(getResources().getColor(R.color.color_9f));
                        radioColor.setTextColor(getResources().getColor(R.color.color_9f));
                        radioBg.setTextColor(getResources().getColor(R.color.color_9f));
                        rclBg.setVisibility(View.GONE);
                        rclColor.setVisibility(View.GONE);
                        rclFrame.setVisibility(View.GONE);
                        rclLogo.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    @Override
    public void initData() {
        frameOptions = buildFrameItems();
        logoOptions = buildLogoItems();
        // Two separate calls give each grid its own ScanRecord objects. If one list were shared,
        // background selection flags would show up in the code color grid.
        bgItems = buildBgColorItems();
        colorItems = buildBgColorItems();

        // The adapters must exist before applyInitialFrame and applyInitialLogo, which call
        // setItems on them.
        setupBgRecycler();
        setupColorRecycler();
        setupFrameRecycler();
        setupLogoRecycler();

        // Colors must be resolved before applyInitialLogo, which renders the code with them. 9999
        // means no value came with the intent, so the saved default is read.
        bgColor = (initBgColor == 9999) ? PrefsHelper.getDefaultInstance(activity).getInt("QRCodeBackgroundColor") : initBgColor;
        codeColor = (initCodeColor == 9999) ? PrefsHelper.getDefaultInstance(activity).getInt("QRCodeColor") : initCodeColor;

        // 0 counts as unset and is replaced by the default color resource, so a fully transparent
        // color (0x00000000) is never kept.
        if (bgColor == 0)
            bgColor = getResources().getColor(R.color.white);
        if (codeColor == 0)
            codeColor = getResources().getColor(R.color.black);

        // The frame goes first because it sets the background and padding of imgFrame, and
        // applyInitialLogo then draws the code into it.
        applyInitialFrame(imgFrame);

        applyInitialLogo(imgFrame);
        Log.e(org.greenrobot.eventbus.EventBus.TAG, "onViewClick:12 " + codeColor + bgColor + " \n" + frameIndex + "\n" + logoIndex);
    }

    /**
     * Exactly one frame is flagged. The adapter is handed the list again so the selection mark is
     * redrawn.
     */
    private void selectFrame(int position) {
        for (int i = 0; i < frameOptions.size(); i++) {
            if (i == position) frameOptions.get(i).setFlag(true);
            else frameOptions.get(i).setFlag(false);
        }

        frameIndex = position;
        // Index 0 clears the frame and uses 15dp padding. Any other frame is drawn as the
        // background, with 36dp padding around the code.
        if (position > 0) {
            imgFrame.setBackgroundResource(frameOptions.get(position).getStatus());
            imgFrame.setPadding(PreferenceHelper.dpToPx(36.0F), PreferenceHelper.dpToPx(36.0F), PreferenceHelper.dpToPx(36.0F), PreferenceHelper.dpToPx(36.0F));
        } else {
            imgFrame.setBackground(null);
            imgFrame.setPadding(PreferenceHelper.dpToPx(15.0F), PreferenceHelper.dpToPx(15.0F), PreferenceHelper.dpToPx(15.0F), PreferenceHelper.dpToPx(15.0F));
        }
        frameAdapter.setItems(frameOptions);
    }

    /**
     * Position 0 draws the code without a logo. logoIndex is updated only after the render
     * returns. If the render throws, the code is shown plain, and logoIndex and the flag go to
     * position 0 to match.
     */
    private void selectLogo(int position) {
        if (position == 0) {
            ImageLoader.displayQrCode(activity2, text, imgFrame, null, codeColor, bgColor, context);
            logoIndex = 0;
        } else {
            try {
                ImageLoader.displayQrCode(activity2, text, imgFrame, BitmapFactory.decodeResource(getResources(), logoOptions.get(position).getStatus()), codeColor, bgColor, context);
                logoIndex = position;
            } catch (Exception e) {
                ImageLoader.displayQrCode(activity2, text, imgFrame, null, codeColor, bgColor, context);
                logoIndex = 0;
                position = 0;
            }
        }
        for (int i = 0; i < logoOptions.size(); i++) {
            if (i == position) logoOptions.get(i).setFlag(true);
            else logoOptions.get(i).setFlag(false);
        }
        logoAdapter.setItems(logoOptions);
    }

    /**
     * This stores the resolved color, not the resource id, because that value is what gets saved
     * and later passed straight to the renderer. The code is then re-rendered with the current
     * logo, since the colors are part of the generated image.
     */
    private void selectBgColor(int position) {
        for (int i = 0; i < bgItems.size(); i++) {
            if (i == position) bgItems.get(i).setFlag(true);
            else bgItems.get(i).setFlag(false);
        }
        bgAdapter.setColors(bgItems);
        bgColor = getResources().getColor(bgItems.get(position).getStatus());
        if (logoIndex == 0)
            ImageLoader.displayQrCode(activity2, text, imgFrame, null, codeColor, bgColor, context);
        else {
            // On failure the logo is dropped and logoIndex is reset to 0, so a later save records
            // no logo.
            try {
                ImageLoader.displayQrCode(activity2, text, imgFrame, BitmapFactory.decodeResource(getResources(), logoOptions.get(logoIndex).getStatus()), codeColor, bgColor, context);
            } catch (Exception e) {
                ImageLoader.displayQrCode(activity2, text, imgFrame, null, codeColor, bgColor, context);
                logoIndex = 0;
            }
        }
    }

    public final void setupBgRecycler() {
        // With 12 columns, the 120 color entries fill exactly 10 rows.
        rclBg.setLayoutManager(new GridLayoutManager(this, 12));
        bgAdapter = new ColorAdapter(this, bgItems);
        bgAdapter.setListener(this::selectBgColor);
        rclBg.setAdapter(bgAdapter);
    }

    public final void setupColorRecycler() {
        rclColor.setLayoutManager(new GridLayoutManager(this, 12));
        colorAdapter = new ColorAdapter(this, colorItems);
        colorAdapter.setListener(this::selectCodeColor);
        rclColor.setAdapter(colorAdapter);
    }

    /**
     * This mirrors selectBgColor for the code color, with the same rules for the logo re-render
     * and its fallback.
     */
    private void selectCodeColor(int position) {
        for (int i = 0; i < colorItems.size(); i++) {
            if (i == position) colorItems.get(i).setFlag(true);
            else colorItems.get(i).setFlag(false);
        }
        colorAdapter.setColors(colorItems);
        codeColor = getResources().getColor(colorItems.get(position).getStatus());
        if (logoIndex == 0)
            ImageLoader.displayQrCode(activity2, text, imgFrame, null, codeColor, bgColor, context);
        else {
            try {
                ImageLoader.displayQrCode(activity2, text, imgFrame, BitmapFactory.decodeResource(getResources(), logoOptions.get(logoIndex).getStatus()), codeColor, bgColor, context);
            } catch (Exception e) {
                ImageLoader.displayQrCode(activity2, text, imgFrame, null, codeColor, bgColor, context);
                logoIndex = 0;
            }
        }
    }

    public final void setupFrameRecycler() {
        rclFrame.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        frameAdapter = new ImageAdapter(this, frameOptions);
        frameAdapter.setListener(this::selectFrame);
        rclFrame.setAdapter(frameAdapter);
    }

    public final void applyInitialFrame(ImageView imgFrame) {
        frameIndex = (initFrame == 9999) ? PrefsHelper.getDefaultInstance(activity).getInt("QRCodeFrame") : initFrame;

        // Negative and out-of-range indices fall back to no frame. With 12 frame entries only 1 to
        // 11 draw a frame, so a stored 12 or -1 becomes 0. For 0 the padding from the layout is
        // left as it is.
        if (frameIndex <= 0 || frameIndex >= frameOptions.size()) {
            frameIndex = 0;
        } else {
            imgFrame.setBackgroundResource(frameOptions.get(frameIndex).getStatus());
            imgFrame.setPadding(PreferenceHelper.dpToPx(36.0F), PreferenceHelper.dpToPx(36.0F), PreferenceHelper.dpToPx(36.0F), PreferenceHelper.dpToPx(36.0F));
        }

        frameOptions.get(frameIndex).setFlag(true);
        frameAdapter.setItems(frameOptions);
    }

    public final void applyInitialLogo(ImageView imgFrame) {
        logoIndex = (initSaveLogo == 9999) ? PrefsHelper.getDefaultInstance(activity).getInt("QRCodeLogo") : initSaveLogo;

        // Logos get the same guard: anything outside 1 to 24 renders the plain code and stores 0,
        // so the get call below stays in bounds.
        if (logoIndex <= 0 || logoIndex >= logoOptions.size()) {
            ImageLoader.displayQrCode(activity2, text, imgFrame, null, codeColor, bgColor, context);
            logoIndex = 0;
        } else {
            // If decoding or rendering throws, the plain code is shown and logoIndex drops to 0,
            // so the saved state matches what is displayed.
            try {
                ImageLoader.displayQrCode(activity2, text, imgFrame, BitmapFactory.decodeResource(getResources(), logoOptions.get(logoIndex).getStatus()), codeColor, bgColor, context);
            } catch (Exception e) {
                ImageLoader.displayQrCode(activity2, text, imgFrame, null, codeColor, bgColor, context);
                logoIndex = 0;
            }
        }

        logoOptions.get(logoIndex).setFlag(true);
        logoAdapter.setItems(logoOptions);
    }

    public final void setupLogoRecycler() {
        rclLogo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        logoAdapter = new ImageAdapter(this, logoOptions);
        logoAdapter.setListener(this::selectLogo);
        rclLogo.setAdapter(logoAdapter);
    }

    @Override
    public OnConfirmListener getPresenter() {
        return null;
    }


    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_download, R.id.tv_share})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // When the screen is opened from settings, the current choices become the defaults
                // that initData reads whenever an option arrives as 9999.
                if (isFromSetting) {
                    PrefsHelper.getDefaultInstance(context).putInt("QRCodeColor", codeColor);
                    PrefsHelper.getDefaultInstance(context).putInt("QRCodeBackgroundColor", bgColor);
                    PrefsHelper.getDefaultInstance(context).putInt("QRCodeFrame", frameIndex);
                    PrefsHelper.getDefaultInstance(context).putInt("QRCodeLogo", logoIndex);
                    Log.e(org.greenrobot.eventbus.EventBus.TAG, "onViewClick:13 " + codeColor + bgColor + " \n" + frameIndex + "\n" + logoIndex);
                } else {
                    // 9999 means no CREATE_TYPE extra was sent, i.e. the screen was not started
                    // through startForFile. In that case only the style is passed on, in
                    // CardSaveEvent. Otherwise ScanResult also carries the text, type, fileId and
                    // recordId.
                    if (createType != 9999) {
                        ScanResult scanResult = new ScanResult(text, createType, logoIndex, bgColor, codeColor, frameIndex, fileId, recordId);
                        org.greenrobot.eventbus.EventBus.getDefault().post(scanResult);
                    } else {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new CardSaveEvent(true, bgColor, codeColor, frameIndex, logoIndex));
                    }
                }
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_download:
                // The drawing cache holds what imgFrame shows, including the frame background and
                // padding, so the saved image matches the preview.
                imgFrame.setDrawingCacheEnabled(true);
                Bitmap bm = imgFrame.getDrawingCache() == null ? null : Bitmap.createBitmap(imgFrame.getDrawingCache());
                imgFrame.setDrawingCacheEnabled(false);
                // The fallback renders the plain code at 124dp in the current colors, without
                // frame or logo.
                if (bm == null) {
                    bm = QrCodeUtils.createQrCode(text, PreferenceHelper.dpToPx(124.0F), null, codeColor, bgColor, context);
                }

                // The file name is the current time in milliseconds, so repeated downloads do not
                // overwrite each other.
                boolean saved = BitmapStorage.saveBitmapAsPng(bm, BitmapStorage.getExternalStorageDir() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + System.currentTimeMillis() + ".png");
                if (saved) {
                    showToast(getString(R.string.save_image_success));
                } else {
                    showToast(getString(R.string.err_image_save));
                }
                break;
            case R.id.tv_share:
                imgFrame.setDrawingCacheEnabled(true);
                Bitmap bm2 = imgFrame.getDrawingCache() == null ? null : Bitmap.createBitmap(imgFrame.getDrawingCache());
                imgFrame.setDrawingCacheEnabled(false);
                if (bm2 == null) {
                    bm2 = QrCodeUtils.createQrCode(text, PreferenceHelper.dpToPx(124.0F), null, codeColor, bgColor, context);
                }
                // insertImage adds the bitmap to the media store and returns its content URI as a
                // string, which is parsed for sharing, or null when the store takes no image.
                String pathofBmp = MediaStore.Images.Media.insertImage(getContentResolver(), bm2, null, null);
                if (pathofBmp == null) {
                    showToast(getString(R.string.err_image_save));
                    break;
                }
                Uri imageUri = Uri.parse(pathofBmp);
                ImageLoader.shareImage(context, imageUri);

                break;
        }
    }

    /**
     * Colors are saved as resolved color values, not positions, so this order only affects the
     * grid layout.
     */
    public List<ScanRecord> buildBgColorItems() {
        List<ScanRecord> items = new ArrayList<>();
        items.add(new ScanRecord(2131099701, false));
        items.add(new ScanRecord(2131099733, false));
        items.add(new ScanRecord(2131099744, false));
        items.add(new ScanRecord(2131099755, false));
        items.add(new ScanRecord(2131099766, false));
        items.add(new ScanRecord(2131099777, false));
        items.add(new ScanRecord(2131099788, false));
        items.add(new ScanRecord(2131099799, false));
        items.add(new ScanRecord(2131099810, false));
        items.add(new ScanRecord(2131099702, false));
        items.add(new ScanRecord(2131099713, false));
        items.add(new ScanRecord(2131099724, false));
        items.add(new ScanRecord(2131099726, false));
        items.add(new ScanRecord(2131099727, false));
        items.add(new ScanRecord(2131099728, false));
        items.add(new ScanRecord(2131099729, false));
        items.add(new ScanRecord(2131099730, false));
        items.add(new ScanRecord(2131099731, false));
        items.add(new ScanRecord(2131099732, false));
        items.add(new ScanRecord(2131099734, false));
        items.add(new ScanRecord(2131099735, false));
        items.add(new ScanRecord(2131099736, false));
        items.add(new ScanRecord(2131099737, false));
        items.add(new ScanRecord(2131099738, false));
        items.add(new ScanRecord(2131099739, false));
        items.add(new ScanRecord(2131099740, false));
        items.add(new ScanRecord(2131099741, false));
        items.add(new ScanRecord(2131099742, false));
        items.add(new ScanRecord(2131099743, false));
        items.add(new ScanRecord(2131099745, false));
        items.add(new ScanRecord(2131099746, false));
        items.add(new ScanRecord(2131099747, false));
        items.add(new ScanRecord(2131099748, false));
        items.add(new ScanRecord(2131099749, false));
        items.add(new ScanRecord(2131099750, false));
        items.add(new ScanRecord(2131099751, false));
        items.add(new ScanRecord(2131099752, false));
        items.add(new ScanRecord(2131099753, false));
        items.add(new ScanRecord(2131099754, false));
        items.add(new ScanRecord(2131099756, false));
        items.add(new ScanRecord(2131099757, false));
        items.add(new ScanRecord(2131099758, false));
        items.add(new ScanRecord(2131099759, false));
        items.add(new ScanRecord(2131099760, false));
        items.add(new ScanRecord(2131099761, false));
        items.add(new ScanRecord(2131099762, false));
        items.add(new ScanRecord(2131099763, false));
        items.add(new ScanRecord(2131099764, false));
        items.add(new ScanRecord(2131099765, false));
        items.add(new ScanRecord(2131099767, false));
        items.add(new ScanRecord(2131099768, false));
        items.add(new ScanRecord(2131099769, false));
        items.add(new ScanRecord(2131099770, false));
        items.add(new ScanRecord(2131099771, false));
        items.add(new ScanRecord(2131099772, false));
        items.add(new ScanRecord(2131099773, false));
        items.add(new ScanRecord(2131099774, false));
        items.add(new ScanRecord(2131099775, false));
        items.add(new ScanRecord(2131099776, false));
        items.add(new ScanRecord(2131099778, false));
        items.add(new ScanRecord(2131099779, false));
        items.add(new ScanRecord(2131099780, false));
        items.add(new ScanRecord(2131099781, false));
        items.add(new ScanRecord(2131099782, false));
        items.add(new ScanRecord(2131099783, false));
        items.add(new ScanRecord(2131099784, false));
        items.add(new ScanRecord(2131099785, false));
        items.add(new ScanRecord(2131099786, false));
        items.add(new ScanRecord(2131099787, false));
        items.add(new ScanRecord(2131099789, false));
        items.add(new ScanRecord(2131099790, false));
        items.add(new ScanRecord(2131099791, false));
        items.add(new ScanRecord(2131099792, false));
        items.add(new ScanRecord(2131099793, false));
        items.add(new ScanRecord(2131099794, false));
        items.add(new ScanRecord(2131099795, false));
        items.add(new ScanRecord(2131099796, false));
        items.add(new ScanRecord(2131099797, false));
        items.add(new ScanRecord(2131099798, false));
        items.add(new ScanRecord(2131099800, false));
        items.add(new ScanRecord(2131099801, false));
        items.add(new ScanRecord(2131099802, false));
        items.add(new ScanRecord(2131099803, false));
        items.add(new ScanRecord(2131099804, false));
        items.add(new ScanRecord(2131099805, false));
        items.add(new ScanRecord(2131099806, false));
        items.add(new ScanRecord(2131099807, false));
        items.add(new ScanRecord(2131099808, false));
        items.add(new ScanRecord(2131099809, false));
        items.add(new ScanRecord(2131099811, false));
        items.add(new ScanRecord(2131099812, false));
        items.add(new ScanRecord(2131099813, false));
        items.add(new ScanRecord(2131099814, false));
        items.add(new ScanRecord(2131099815, false));
        items.add(new ScanRecord(2131099816, false));
        items.add(new ScanRecord(2131099817, false));
        items.add(new ScanRecord(2131099818, false));
        items.add(new ScanRecord(2131099819, false));
        items.add(new ScanRecord(2131099820, false));
        items.add(new ScanRecord(2131099703, false));
        items.add(new ScanRecord(2131099704, false));
        items.add(new ScanRecord(2131099705, false));
        items.add(new ScanRecord(2131099706, false));
        items.add(new ScanRecord(2131099707, false));
        items.add(new ScanRecord(2131099708, false));
        items.add(new ScanRecord(2131099709, false));
        items.add(new ScanRecord(2131099710, false));
        items.add(new ScanRecord(2131099711, false));
        items.add(new ScanRecord(2131099712, false));
        items.add(new ScanRecord(2131099714, false));
        items.add(new ScanRecord(2131099715, false));
        items.add(new ScanRecord(2131099716, false));
        items.add(new ScanRecord(2131099717, false));
        items.add(new ScanRecord(2131099718, false));
        items.add(new ScanRecord(2131099719, false));
        items.add(new ScanRecord(2131099720, false));
        items.add(new ScanRecord(2131099721, false));
        items.add(new ScanRecord(2131099722, false));
        items.add(new ScanRecord(2131099723, false));
        items.add(new ScanRecord(2131099725, false));
        return items;
    }

    /**
     * Positions in this list are what get saved as QRCodeFrame and passed on in ScanResult and
     * CardSaveEvent. Reordering or inserting entries therefore changes which frame an already
     * saved index shows. Index 0 is the no-frame entry.
     */
    public List<ScanRecord> buildFrameItems() {

        List<ScanRecord> items = new ArrayList<>();
        items.add(new ScanRecord(2131231000, false));
        items.add(new ScanRecord(2131689580, false));
        items.add(new ScanRecord(2131689583, false));
        items.add(new ScanRecord(2131689584, false));
        items.add(new ScanRecord(2131689585, false));
        items.add(new ScanRecord(2131689586, false));
        items.add(new ScanRecord(2131689587, false));
        items.add(new ScanRecord(2131689588, false));
        items.add(new ScanRecord(2131689589, false));
        items.add(new ScanRecord(2131689590, false));
        items.add(new ScanRecord(2131689581, false));
        items.add(new ScanRecord(2131689582, false));
        return items;


    }

    /**
     * The same rule applies as for the frame list: logo positions are saved, not resource ids, so
     * the order must stay fixed. Index 0 means no logo. With 25 entries, valid logos are 1 to 24.
     */
    public List<ScanRecord> buildLogoItems() {
        List<ScanRecord> items = new ArrayList<>();
        items.add(new ScanRecord(2131231000, false));
        items.add(new ScanRecord(2131689626, false));
        items.add(new ScanRecord(2131689631, false));
        items.add(new ScanRecord(2131689642, false));
        items.add(new ScanRecord(2131689644, false));
        items.add(new ScanRecord(2131689621, false));
        items.add(new ScanRecord(2131689622, false));
        items.add(new ScanRecord(2131689628, false));
        items.add(new ScanRecord(2131689634, false));
        items.add(new ScanRecord(2131689639, false));
        items.add(new ScanRecord(2131689632, false));
        items.add(new ScanRecord(2131689624, false));
        items.add(new ScanRecord(2131689641, false));
        items.add(new ScanRecord(2131689636, false));
        items.add(new ScanRecord(2131689623, false));
        items.add(new ScanRecord(2131689640, false));
        items.add(new ScanRecord(2131689638, false));
        items.add(new ScanRecord(2131689633, false));
        items.add(new ScanRecord(2131689629, false));
        items.add(new ScanRecord(2131689625, false));
        items.add(new ScanRecord(2131689630, false));
        items.add(new ScanRecord(2131689635, false));
        items.add(new ScanRecord(2131689643, false));
        items.add(new ScanRecord(2131689637, false));
        items.add(new ScanRecord(2131689627, false));
        return items;
    }

}
