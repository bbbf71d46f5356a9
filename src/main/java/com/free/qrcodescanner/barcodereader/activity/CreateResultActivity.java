/*
 * Shows a QR code for a given text and lets the user restyle it with a background color, code
 * color, frame and logo, each picked from its own list under a four-tab radio group. Launch extras
 * carry the text and optional starting styles. Any style left at the 9999 sentinel is read from
 * preferences in initData, which must build the option lists and adapters before it applies the
 * starting frame and logo. Each pick updates a shared index or color field and moves the selection
 * flag in its list; color and logo picks also re-render the code into imgFrame. Save either stores
 * the four values as preference defaults or posts them on EventBus before closing, while download
 * and share capture imgFrame as a bitmap and write it to a PNG file or to the media store.
 */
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

/**
 * Suppresses the lint check on switch statements over R.id constants, which both the tab listener
 * and onViewClick use.
 */
@SuppressLint("NonConstantResourceId")

public class CreateResultActivity extends BaseActivity {
    /**
     * Application context, used for preference writes on save, for sharing and as the last
     * argument of every render call; preference reads in initData go through the activity field
     * instead.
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
    /**
     * Option lists: each ScanRecord holds a color or drawable resource id in its status and a flag
     * that marks the selected entry; the adapters draw from these same lists.
     */
    public List<ScanRecord> bgItems;
    /**
     * Built by the same method as bgItems but as a separate list, so the two color pickers keep
     * independent selection flags.
     */
    public List<ScanRecord> colorItems;
    public List<ScanRecord> frameOptions;
    public List<ScanRecord> logoOptions;
    public ImageAdapter frameAdapter;
    public ImageAdapter logoAdapter;
    public ColorAdapter bgAdapter;
    public ColorAdapter colorAdapter;
    /**
     * Content encoded into the QR code; it is also what the save events carry.
     */
    public String text;
    /**
     * Index into logoOptions, where 0 means no logo; this is the value saved as QRCodeLogo or sent
     * in the save events.
     */
    public int logoIndex;
    /**
     * bgColor and codeColor hold resolved color ints, not resource ids, so they can be rendered
     * and saved directly.
     */
    public int bgColor;
    public int codeColor;
    /**
     * Index into frameOptions, where 0 means no frame; it is persisted as QRCodeFrame.
     */
    public int frameIndex;
    public Activity hostActivity;
    /**
     * fileId and recordId are only passed through to ScanResult on save.
     */
    public String fileId;
    public long recordId;
    /**
     * Stays 9999 unless startForFile supplied a type; it decides which save event is posted.
     */
    public int createType;
    /**
     * When true, save writes preference defaults instead of posting an event.
     */
    public boolean isFromSetting;
    // 9999 means the value was not passed in and the saved preference is used
    public int initSaveLogo = 9999;
    public int initBgColor = 9999;
    public int initCodeColor = 9999;
    public int initFrame = 9999;

    /**
     * Launches with only the text, so every style extra is missing and falls back to preferences.
     * With no CREATE_TYPE, a save outside settings posts CardSaveEvent.
     */
    public static void startSimple(Activity context, String result, boolean isFromSetting) {
        Intent intent = new Intent(context, CreateResultActivity.class);
        intent.putExtra("text", result);
        intent.putExtra("isFromSetting", isFromSetting);
        context.startActivity(intent);
    }

    /**
     * Launches with explicit starting styles; passing 9999 for any of them still defers that one
     * to its preference value.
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
     * Also sets the file id, record id and type that a save hands back in ScanResult; a type of
     * 9999 behaves as if none was given.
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
        // This screen is kept as hostActivity, which is passed to the renderer and supplies the
        // context for the download and share fallback size.
        hostActivity = this;
        // Missing int extras default to the 9999 sentinel, so initData can tell them apart from
        // real values.
        text = getIntent().getStringExtra("text");
        isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);
        initSaveLogo = getIntent().getIntExtra("saveLogo", 9999);
        initBgColor = getIntent().getIntExtra("bgColor", 9999);
        initCodeColor = getIntent().getIntExtra("codeColor", 9999);
        initFrame = getIntent().getIntExtra("frame", 9999);
        ImageLoader.setupBar(this, bar);
        fileId = getIntent().getStringExtra("FILE_ID");
        // -1 stands for no record when the ID extra is absent.
        recordId = getIntent().getLongExtra("ID", -1L);
        createType = getIntent().getIntExtra("CREATE_TYPE", 9999);

        // Each tab shows exactly one of the four option lists and hides the other three; the
        // checked tab's text turns color_22 and the rest turn color_9f.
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
        // bgItems and colorItems come from separate calls, so selecting in one grid does not move
        // the flag in the other.
        frameOptions = buildFrameItems();
        logoOptions = buildLogoItems();
        bgItems = buildBgColorItems();
        colorItems = buildBgColorItems();

        // Adapters are created first because applyInitialFrame and applyInitialLogo call setItems
        // on them; reversing the order would dereference a null adapter.
        setupBgRecycler();
        setupColorRecycler();
        setupFrameRecycler();
        setupLogoRecycler();

        // Colors must be resolved before applyInitialLogo, which renders with them. A launch value
        // of 9999 means the saved preference is used.
        bgColor = (initBgColor == 9999) ? PrefsHelper.getDefaultInstance(activity).getInt("QRCodeBackgroundColor") : initBgColor;
        codeColor = (initCodeColor == 9999) ? PrefsHelper.getDefaultInstance(activity).getInt("QRCodeColor") : initCodeColor;

        // Zero, as from a preference that was never saved, is treated as unset and replaced with a
        // white background and black code; a passed-in color int of 0 is replaced the same way.
        if (bgColor == 0)
            bgColor = getResources().getColor(R.color.white);
        if (codeColor == 0)
            codeColor = getResources().getColor(R.color.black);

        // The frame only sets background and padding; applyInitialLogo then draws the code into
        // the same view.
        applyInitialFrame(imgFrame);

        applyInitialLogo(imgFrame);
        Log.e(org.greenrobot.eventbus.EventBus.TAG, "onViewClick:12 " + codeColor + bgColor + " \n" + frameIndex + "\n" + logoIndex);
    }

    /**
     * Moves the selection flag to position, stores it in frameIndex and restyles imgFrame without
     * re-rendering the code. Positive positions use the entry's drawable as the view background
     * with 36dp padding so the code sits inside the frame; position 0 removes the background and
     * uses 15dp padding.
     */
    private void selectFrame(int position) {
        for (int i = 0; i < frameOptions.size(); i++) {
            if (i == position) frameOptions.get(i).setFlag(true);
            else frameOptions.get(i).setFlag(false);
        }

        frameIndex = position;
        if (position > 0) {
            imgFrame.setBackgroundResource(frameOptions.get(position).getStatus());
            imgFrame.setPadding(PreferenceHelper.dpToPx(36.0F), PreferenceHelper.dpToPx(36.0F), PreferenceHelper.dpToPx(36.0F), PreferenceHelper.dpToPx(36.0F));
        } else {
            imgFrame.setBackground(null);
            imgFrame.setPadding(PreferenceHelper.dpToPx(15.0F), PreferenceHelper.dpToPx(15.0F), PreferenceHelper.dpToPx(15.0F), PreferenceHelper.dpToPx(15.0F));
        }
        // Hands the updated list back to the adapter so the flag change is drawn.
        frameAdapter.setItems(frameOptions);
    }

    /**
     * Position 0 draws the code without a logo. logoIndex is updated only after the render
     * returns. If the render throws, the code is shown plain, and logoIndex and the flag go to
     * position 0 to match.
     */
    private void selectLogo(int position) {
        if (position == 0) {
            ImageLoader.displayQrCode(hostActivity, text, imgFrame, null, codeColor, bgColor, context);
            logoIndex = 0;
        } else {
            try {
                // The logo bitmap is decoded from the resource id in the selected entry's status
                // before rendering.
                ImageLoader.displayQrCode(hostActivity, text, imgFrame, BitmapFactory.decodeResource(getResources(), logoOptions.get(position).getStatus()), codeColor, bgColor, context);
                logoIndex = position;
            } catch (Exception e) {
                ImageLoader.displayQrCode(hostActivity, text, imgFrame, null, codeColor, bgColor, context);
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
     * Moves the background selection flag, turns the chosen color resource into a color int and
     * redraws the code with the current logoIndex and codeColor, leaving the frame as it is.
     */
    private void selectBgColor(int position) {
        for (int i = 0; i < bgItems.size(); i++) {
            if (i == position) bgItems.get(i).setFlag(true);
            else bgItems.get(i).setFlag(false);
        }
        bgAdapter.setColors(bgItems);
        // status is a color resource id; getColor turns it into the int that is rendered and later
        // saved.
        bgColor = getResources().getColor(bgItems.get(position).getStatus());
        if (logoIndex == 0)
            ImageLoader.displayQrCode(hostActivity, text, imgFrame, null, codeColor, bgColor, context);
        else {
            // If decoding or rendering with the logo throws, the code is drawn plain and logoIndex
            // drops to 0, so a later save records no logo.
            try {
                ImageLoader.displayQrCode(hostActivity, text, imgFrame, BitmapFactory.decodeResource(getResources(), logoOptions.get(logoIndex).getStatus()), codeColor, bgColor, context);
            } catch (Exception e) {
                ImageLoader.displayQrCode(hostActivity, text, imgFrame, null, codeColor, bgColor, context);
                logoIndex = 0;
            }
        }
    }

    /**
     * A 12-column grid, so the 120 colors from buildBgColorItems fill 10 rows; the adapter reports
     * the tapped position to selectBgColor.
     */
    public final void setupBgRecycler() {
        rclBg.setLayoutManager(new GridLayoutManager(this, 12));
        bgAdapter = new ColorAdapter(this, bgItems);
        bgAdapter.setListener(this::selectBgColor);
        rclBg.setAdapter(bgAdapter);
    }

    /**
     * The code-color grid uses the same 12-column layout and is wired to selectCodeColor.
     */
    public final void setupColorRecycler() {
        rclColor.setLayoutManager(new GridLayoutManager(this, 12));
        colorAdapter = new ColorAdapter(this, colorItems);
        colorAdapter.setListener(this::selectCodeColor);
        rclColor.setAdapter(colorAdapter);
    }

    /**
     * Mirrors selectBgColor for the code color: it moves the flag, refreshes the adapter, converts
     * the resource to an int and redraws with the current logo and background.
     */
    private void selectCodeColor(int position) {
        for (int i = 0; i < colorItems.size(); i++) {
            if (i == position) colorItems.get(i).setFlag(true);
            else colorItems.get(i).setFlag(false);
        }
        colorAdapter.setColors(colorItems);
        codeColor = getResources().getColor(colorItems.get(position).getStatus());
        if (logoIndex == 0)
            ImageLoader.displayQrCode(hostActivity, text, imgFrame, null, codeColor, bgColor, context);
        else {
            try {
                ImageLoader.displayQrCode(hostActivity, text, imgFrame, BitmapFactory.decodeResource(getResources(), logoOptions.get(logoIndex).getStatus()), codeColor, bgColor, context);
            } catch (Exception e) {
                ImageLoader.displayQrCode(hostActivity, text, imgFrame, null, codeColor, bgColor, context);
                logoIndex = 0;
            }
        }
    }

    /**
     * Horizontal strip of frame thumbnails; taps go to selectFrame with the list position.
     */
    public final void setupFrameRecycler() {
        rclFrame.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        frameAdapter = new ImageAdapter(this, frameOptions);
        frameAdapter.setListener(this::selectFrame);
        rclFrame.setAdapter(frameAdapter);
    }

    /**
     * Sets the starting frame from the launch extra or the saved QRCodeFrame. Any index outside
     * 1..11 falls back to 0, so a stored 15 or -1 gives no frame. In that case no background or
     * padding is set here, and the layout's own values apply.
     */
    public final void applyInitialFrame(ImageView imgFrame) {
        frameIndex = (initFrame == 9999) ? PrefsHelper.getDefaultInstance(activity).getInt("QRCodeFrame") : initFrame;

        if (frameIndex <= 0 || frameIndex >= frameOptions.size()) {
            frameIndex = 0;
        } else {
            imgFrame.setBackgroundResource(frameOptions.get(frameIndex).getStatus());
            imgFrame.setPadding(PreferenceHelper.dpToPx(36.0F), PreferenceHelper.dpToPx(36.0F), PreferenceHelper.dpToPx(36.0F), PreferenceHelper.dpToPx(36.0F));
        }

        // Flags the chosen entry; frameAdapter must already exist at this point.
        frameOptions.get(frameIndex).setFlag(true);
        frameAdapter.setItems(frameOptions);
    }

    /**
     * Sets the starting logo from the launch extra or the saved QRCodeLogo and draws the code for
     * the first time with the resolved colors. Indexes outside 1..24 render without a logo and
     * become 0, and a decode or render failure does the same.
     */
    public final void applyInitialLogo(ImageView imgFrame) {
        logoIndex = (initSaveLogo == 9999) ? PrefsHelper.getDefaultInstance(activity).getInt("QRCodeLogo") : initSaveLogo;

        if (logoIndex <= 0 || logoIndex >= logoOptions.size()) {
            ImageLoader.displayQrCode(hostActivity, text, imgFrame, null, codeColor, bgColor, context);
            logoIndex = 0;
        } else {
            try {
                ImageLoader.displayQrCode(hostActivity, text, imgFrame, BitmapFactory.decodeResource(getResources(), logoOptions.get(logoIndex).getStatus()), codeColor, bgColor, context);
            } catch (Exception e) {
                ImageLoader.displayQrCode(hostActivity, text, imgFrame, null, codeColor, bgColor, context);
                logoIndex = 0;
            }
        }

        // The flag is set after the fallback, so it always matches the final logoIndex.
        logoOptions.get(logoIndex).setFlag(true);
        logoAdapter.setItems(logoOptions);
    }

    /**
     * Horizontal logo strip; taps go to selectLogo.
     */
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
            // The settings path stores the four values as the defaults that later launches read
            // when an extra is 9999. Otherwise the choices go back to the caller as an EventBus
            // event.
            case R.id.tv_save:
                if (isFromSetting) {
                    PrefsHelper.getDefaultInstance(context).putInt("QRCodeColor", codeColor);
                    PrefsHelper.getDefaultInstance(context).putInt("QRCodeBackgroundColor", bgColor);
                    PrefsHelper.getDefaultInstance(context).putInt("QRCodeFrame", frameIndex);
                    PrefsHelper.getDefaultInstance(context).putInt("QRCodeLogo", logoIndex);
                    Log.e(org.greenrobot.eventbus.EventBus.TAG, "onViewClick:13 " + codeColor + bgColor + " \n" + frameIndex + "\n" + logoIndex);
                } else {
                    // A supplied createType sends ScanResult with the text, type, styles, fileId
                    // and recordId; without one, a CardSaveEvent with only the styles is posted.
                    if (createType != 9999) {
                        ScanResult scanResult = new ScanResult(text, createType, logoIndex, bgColor, codeColor, frameIndex, fileId, recordId);
                        org.greenrobot.eventbus.EventBus.getDefault().post(scanResult);
                    } else {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new CardSaveEvent(true, bgColor, codeColor, frameIndex, logoIndex));
                    }
                }
                // finish runs on both save paths; the posted event or the stored preferences are
                // the only result handed on.
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_download:
                // The bitmap is copied from the drawing cache before caching is switched off,
                // because switching it off releases the cache. The capture includes the frame
                // background and padding.
                imgFrame.setDrawingCacheEnabled(true);
                Bitmap bm = imgFrame.getDrawingCache() == null ? null : Bitmap.createBitmap(imgFrame.getDrawingCache());
                imgFrame.setDrawingCacheEnabled(false);
                // With no cache, for example before the view is laid out, a plain 124dp code with
                // no logo or frame is generated instead.
                if (bm == null) {
                    bm = QrCodeUtils.createQrCode(text, PreferenceHelper.dpToPx(124.0F), null, codeColor, bgColor, context);
                }

                // The file goes to the Pictures folder under the external storage directory and is
                // named by the current time in milliseconds, giving one new file per click.
                boolean saved = BitmapStorage.saveBitmapAsPng(bm, BitmapStorage.getExternalStorageDir() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + System.currentTimeMillis() + ".png");
                if (saved) {
                    showToast(getString(R.string.save_image_success));
                } else {
                    showToast(getString(R.string.err_image_save));
                }
                break;
            case R.id.tv_share:
                // Uses the same capture and fallback as download.
                imgFrame.setDrawingCacheEnabled(true);
                Bitmap bm2 = imgFrame.getDrawingCache() == null ? null : Bitmap.createBitmap(imgFrame.getDrawingCache());
                imgFrame.setDrawingCacheEnabled(false);
                if (bm2 == null) {
                    bm2 = QrCodeUtils.createQrCode(text, PreferenceHelper.dpToPx(124.0F), null, codeColor, bgColor, context);
                }
                // insertImage adds the bitmap to the media store and returns its content URI as a
                // string, which is parsed for sharing, or null when the store takes no image.
                String pathofBmp = MediaStore.Images.Media.insertImage(getContentResolver(), bm2, null, null);
                // A null result stops the share with an error toast instead of parsing null.
                if (pathofBmp == null) {
                    showToast(getString(R.string.err_image_save));
                    break;
                }
                Uri imageUri = Uri.parse(pathofBmp);
                // The media-store URI is what gets shared, not a file path.
                ImageLoader.shareImage(context, imageUri);

                break;
        }
    }

    /**
     * Builds 120 color resources with none selected. Colors are saved as ints rather than
     * positions, so this order can change without altering saved values.
     */
    public List<ScanRecord> buildBgColorItems() {
        List<ScanRecord> items = new ArrayList<>();
        items.add(new ScanRecord(R.color.bg_1, false));
        items.add(new ScanRecord(R.color.bg_2, false));
        items.add(new ScanRecord(R.color.bg_3, false));
        items.add(new ScanRecord(R.color.bg_4, false));
        items.add(new ScanRecord(R.color.bg_5, false));
        items.add(new ScanRecord(R.color.bg_6, false));
        items.add(new ScanRecord(R.color.bg_7, false));
        items.add(new ScanRecord(R.color.bg_8, false));
        items.add(new ScanRecord(R.color.bg_9, false));
        items.add(new ScanRecord(R.color.bg_10, false));
        items.add(new ScanRecord(R.color.bg_11, false));
        items.add(new ScanRecord(R.color.bg_12, false));
        items.add(new ScanRecord(R.color.bg_13, false));
        items.add(new ScanRecord(R.color.bg_14, false));
        items.add(new ScanRecord(R.color.bg_15, false));
        items.add(new ScanRecord(R.color.bg_16, false));
        items.add(new ScanRecord(R.color.bg_17, false));
        items.add(new ScanRecord(R.color.bg_18, false));
        items.add(new ScanRecord(R.color.bg_19, false));
        items.add(new ScanRecord(R.color.bg_20, false));
        items.add(new ScanRecord(R.color.bg_21, false));
        items.add(new ScanRecord(R.color.bg_22, false));
        items.add(new ScanRecord(R.color.bg_23, false));
        items.add(new ScanRecord(R.color.bg_24, false));
        items.add(new ScanRecord(R.color.bg_25, false));
        items.add(new ScanRecord(R.color.bg_26, false));
        items.add(new ScanRecord(R.color.bg_27, false));
        items.add(new ScanRecord(R.color.bg_28, false));
        items.add(new ScanRecord(R.color.bg_29, false));
        items.add(new ScanRecord(R.color.bg_30, false));
        items.add(new ScanRecord(R.color.bg_31, false));
        items.add(new ScanRecord(R.color.bg_32, false));
        items.add(new ScanRecord(R.color.bg_33, false));
        items.add(new ScanRecord(R.color.bg_34, false));
        items.add(new ScanRecord(R.color.bg_35, false));
        items.add(new ScanRecord(R.color.bg_36, false));
        items.add(new ScanRecord(R.color.bg_37, false));
        items.add(new ScanRecord(R.color.bg_38, false));
        items.add(new ScanRecord(R.color.bg_39, false));
        items.add(new ScanRecord(R.color.bg_40, false));
        items.add(new ScanRecord(R.color.bg_41, false));
        items.add(new ScanRecord(R.color.bg_42, false));
        items.add(new ScanRecord(R.color.bg_43, false));
        items.add(new ScanRecord(R.color.bg_44, false));
        items.add(new ScanRecord(R.color.bg_45, false));
        items.add(new ScanRecord(R.color.bg_46, false));
        items.add(new ScanRecord(R.color.bg_47, false));
        items.add(new ScanRecord(R.color.bg_48, false));
        items.add(new ScanRecord(R.color.bg_49, false));
        items.add(new ScanRecord(R.color.bg_50, false));
        items.add(new ScanRecord(R.color.bg_51, false));
        items.add(new ScanRecord(R.color.bg_52, false));
        items.add(new ScanRecord(R.color.bg_53, false));
        items.add(new ScanRecord(R.color.bg_54, false));
        items.add(new ScanRecord(R.color.bg_55, false));
        items.add(new ScanRecord(R.color.bg_56, false));
        items.add(new ScanRecord(R.color.bg_57, false));
        items.add(new ScanRecord(R.color.bg_58, false));
        items.add(new ScanRecord(R.color.bg_59, false));
        items.add(new ScanRecord(R.color.bg_60, false));
        items.add(new ScanRecord(R.color.bg_61, false));
        items.add(new ScanRecord(R.color.bg_62, false));
        items.add(new ScanRecord(R.color.bg_63, false));
        items.add(new ScanRecord(R.color.bg_64, false));
        items.add(new ScanRecord(R.color.bg_65, false));
        items.add(new ScanRecord(R.color.bg_66, false));
        items.add(new ScanRecord(R.color.bg_67, false));
        items.add(new ScanRecord(R.color.bg_68, false));
        items.add(new ScanRecord(R.color.bg_69, false));
        items.add(new ScanRecord(R.color.bg_70, false));
        items.add(new ScanRecord(R.color.bg_71, false));
        items.add(new ScanRecord(R.color.bg_72, false));
        items.add(new ScanRecord(R.color.bg_73, false));
        items.add(new ScanRecord(R.color.bg_74, false));
        items.add(new ScanRecord(R.color.bg_75, false));
        items.add(new ScanRecord(R.color.bg_76, false));
        items.add(new ScanRecord(R.color.bg_77, false));
        items.add(new ScanRecord(R.color.bg_78, false));
        items.add(new ScanRecord(R.color.bg_79, false));
        items.add(new ScanRecord(R.color.bg_80, false));
        items.add(new ScanRecord(R.color.bg_81, false));
        items.add(new ScanRecord(R.color.bg_82, false));
        items.add(new ScanRecord(R.color.bg_83, false));
        items.add(new ScanRecord(R.color.bg_84, false));
        items.add(new ScanRecord(R.color.bg_85, false));
        items.add(new ScanRecord(R.color.bg_86, false));
        items.add(new ScanRecord(R.color.bg_87, false));
        items.add(new ScanRecord(R.color.bg_88, false));
        items.add(new ScanRecord(R.color.bg_89, false));
        items.add(new ScanRecord(R.color.bg_90, false));
        items.add(new ScanRecord(R.color.bg_91, false));
        items.add(new ScanRecord(R.color.bg_92, false));
        items.add(new ScanRecord(R.color.bg_93, false));
        items.add(new ScanRecord(R.color.bg_94, false));
        items.add(new ScanRecord(R.color.bg_95, false));
        items.add(new ScanRecord(R.color.bg_96, false));
        items.add(new ScanRecord(R.color.bg_97, false));
        items.add(new ScanRecord(R.color.bg_98, false));
        items.add(new ScanRecord(R.color.bg_99, false));
        items.add(new ScanRecord(R.color.bg_100, false));
        items.add(new ScanRecord(R.color.bg_101, false));
        items.add(new ScanRecord(R.color.bg_102, false));
        items.add(new ScanRecord(R.color.bg_103, false));
        items.add(new ScanRecord(R.color.bg_104, false));
        items.add(new ScanRecord(R.color.bg_105, false));
        items.add(new ScanRecord(R.color.bg_106, false));
        items.add(new ScanRecord(R.color.bg_107, false));
        items.add(new ScanRecord(R.color.bg_108, false));
        items.add(new ScanRecord(R.color.bg_109, false));
        items.add(new ScanRecord(R.color.bg_110, false));
        items.add(new ScanRecord(R.color.bg_111, false));
        items.add(new ScanRecord(R.color.bg_112, false));
        items.add(new ScanRecord(R.color.bg_113, false));
        items.add(new ScanRecord(R.color.bg_114, false));
        items.add(new ScanRecord(R.color.bg_115, false));
        items.add(new ScanRecord(R.color.bg_116, false));
        items.add(new ScanRecord(R.color.bg_117, false));
        items.add(new ScanRecord(R.color.bg_118, false));
        items.add(new ScanRecord(R.color.bg_119, false));
        items.add(new ScanRecord(R.color.bg_120, false));
        return items;
    }

    /**
     * Entry 0 is the no-frame choice, which selectFrame and applyInitialFrame treat specially.
     * Positions are persisted as QRCodeFrame and in save events, so reordering or inserting
     * entries changes what saved indexes show.
     */
    public List<ScanRecord> buildFrameItems() {

        List<ScanRecord> items = new ArrayList<>();
        items.add(new ScanRecord(R.drawable.ic_none, false));
        items.add(new ScanRecord(R.mipmap.bg_frame_1, false));
        items.add(new ScanRecord(R.mipmap.bg_frame_2, false));
        items.add(new ScanRecord(R.mipmap.bg_frame_3, false));
        items.add(new ScanRecord(R.mipmap.bg_frame_4, false));
        items.add(new ScanRecord(R.mipmap.bg_frame_5, false));
        items.add(new ScanRecord(R.mipmap.bg_frame_6, false));
        items.add(new ScanRecord(R.mipmap.bg_frame_7, false));
        items.add(new ScanRecord(R.mipmap.bg_frame_8, false));
        items.add(new ScanRecord(R.mipmap.bg_frame_9, false));
        items.add(new ScanRecord(R.mipmap.bg_frame_10, false));
        items.add(new ScanRecord(R.mipmap.bg_frame_11, false));
        return items;


    }

    /**
     * Follows the same rule as frames: entry 0 is no logo, and positions are persisted as
     * QRCodeLogo and in save events. The order of these 24 logos must stay fixed for saved values
     * to keep their meaning.
     */
    public List<ScanRecord> buildLogoItems() {
        List<ScanRecord> items = new ArrayList<>();
        items.add(new ScanRecord(R.drawable.ic_none, false));
        items.add(new ScanRecord(R.mipmap.logo_06, false));
        items.add(new ScanRecord(R.mipmap.logo_11, false));
        items.add(new ScanRecord(R.mipmap.logo_22, false));
        items.add(new ScanRecord(R.mipmap.logo_24, false));
        items.add(new ScanRecord(R.mipmap.logo_01, false));
        items.add(new ScanRecord(R.mipmap.logo_02, false));
        items.add(new ScanRecord(R.mipmap.logo_08, false));
        items.add(new ScanRecord(R.mipmap.logo_14, false));
        items.add(new ScanRecord(R.mipmap.logo_19, false));
        items.add(new ScanRecord(R.mipmap.logo_12, false));
        items.add(new ScanRecord(R.mipmap.logo_04, false));
        items.add(new ScanRecord(R.mipmap.logo_21, false));
        items.add(new ScanRecord(R.mipmap.logo_16, false));
        items.add(new ScanRecord(R.mipmap.logo_03, false));
        items.add(new ScanRecord(R.mipmap.logo_20, false));
        items.add(new ScanRecord(R.mipmap.logo_18, false));
        items.add(new ScanRecord(R.mipmap.logo_13, false));
        items.add(new ScanRecord(R.mipmap.logo_09, false));
        items.add(new ScanRecord(R.mipmap.logo_05, false));
        items.add(new ScanRecord(R.mipmap.logo_10, false));
        items.add(new ScanRecord(R.mipmap.logo_15, false));
        items.add(new ScanRecord(R.mipmap.logo_23, false));
        items.add(new ScanRecord(R.mipmap.logo_17, false));
        items.add(new ScanRecord(R.mipmap.logo_07, false));
        return items;
    }

}
