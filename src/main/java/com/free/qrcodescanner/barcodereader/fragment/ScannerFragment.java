/*
 * Runs the barcode scanning screen. A DefaultCameraScan bound to the preview view delivers camera
 * results to onScanResultCallback. Gallery images go through startImagePicker, onActivityResult,
 * handleGalleryResult and decodeQrFromBitmap before reaching handleScanText. An accepted scan
 * raises scanCount and stores it as a string under "QRCodeCount". It then either shows a timed
 * message when cbKeep is selected or opens ResultActivity with the ScanResult as JSON, and finally
 * posts a ScanSettings event. setupScanner must run before the camera is started after layout; the
 * camera is stopped in onPause, restarted in onResume, and released with the shared timer in
 * onDestroy.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.activity.ResultActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.ViewfinderView;

import app.base.BaseFragment;
import app.base.OnConfirmListener;
import app.base.PermissionGroups;
import model.ScanSettings;
import app.ui.RatingDialog;
import app.util.TimeUtils;
import app.util.DialogHelper;
import app.util.ImageLoader;
import app.util.MessageUtils;
import app.util.PermissionUtils;
import app.util.PrefsHelper;
import app.util.PreferenceHelper;
import app.util.TrackingEvents;
import app.util.UrlUtils;
import com.google.gson.Gson;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;

import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Scanning screen. It hosts the camera preview, decodes images picked from the gallery, counts
 * scans in preferences, and routes each text either to a timed message (keep mode) or to
 * ResultActivity. Decoded camera results arrive in onScanResultCallback(Result).
 */
public class ScannerFragment extends BaseFragment implements CameraScan.OnScanResultCallback {
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.cb_keep)
    public RadioGroup cbKeep;
    @BindView(R.id.cb_single)
    public RadioButton cbSingle;
    @BindView(R.id.cb_batch)
    public RadioButton cbBatch;

    @BindView(R.id.cb_torch)
    public CheckBox cbLight;
    @BindView(R.id.preview_view)
    public PreviewView previewView;
    @BindView(R.id.viewfinder_view)
    public ViewfinderView viewfinderView;
    /**
     * Created in setupScanner, which initView calls. onPause, onResume, onHiddenChanged and
     * setUserVisibleHint use it without a null check, so they depend on initView having run first.
     */
    public DefaultCameraScan scanner;
    /**
     * Last linear-barcode text accepted in onScanResultCallback. A repeat of it is ignored until a
     * timer task, running on the Timer's own thread, sets it back to an empty string.
     */
    public String lastText;
    /**
     * Running total of handled scans. initData loads it, and each increment is written back as a
     * string under "QRCodeCount". maybeShowReviewPrompt reads that stored string, not this field.
     */
    public int scanCount;

    /**
     * One Timer is shared by every duplicate-suppression task. onDestroy cancels it, and
     * scheduling on a cancelled Timer throws IllegalStateException.
     */
    public final Timer timer = new Timer();

    /**
     * Creates a Handler on the constructing thread's Looper that passes messages whose what is
     * 10012 to MessageUtils.handleDelayed. No reference to the Handler is kept in this class.
     */
    public ScannerFragment() {
        new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (message.what == 10012) {
                    MessageUtils.handleDelayed();
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.party_scanner_fragment;
    }

    @Override
    public OnConfirmListener getActionListener() {
        return null;
    }

    @Override
    public void initData() {
        try {
            // The count is stored as a string, and a missing key gives "0". Any parse failure, for
            // example the value "abc", resets the in-memory count to 0 instead of failing
            // initialisation.
            scanCount = Integer.parseInt(PrefsHelper.getDefaultInstance(appContext)
                    .getStringWithDefault("QRCodeCount", "0"));
        } catch (Exception e) {
            scanCount = 0;
        }
    }

    @Override
    public void initView() {
        setupScanner();
        // Posted rather than called directly, so startCamera runs in a later message on this
        // thread's queue, after initView has returned and the listener below is set.
        new Handler().post(this::startCameraAfterLayout);
        // The front-page event is tracked only on the first initialisation ever. The flag is
        // cleared first, so later calls skip it.
        if (PreferenceHelper.getFirstScannerIsFirst(getActivity())) {
            PreferenceHelper.setFirstScannerIsFirst(getActivity(), false);
            QRCode4Application.trackEvent(TrackingEvents.FRONTPAGE, "0", TrackingEvents.FRONTPAGE);
        }
        cbKeep.setOnCheckedChangeListener((group, checkedId) -> onScanModeChanged(group, checkedId));
    }

    /**
     * Swaps the highlight colour between the batch and single buttons and toasts the chosen mode.
     * The batch choice is kept as cbKeep's selected state, which the scan paths read.
     */
    private void onScanModeChanged(RadioGroup group, int checkedId) {
        // Only the batch id sets the selected state to true. Any other id, including -1 when the
        // group is cleared, sets it to false, which means single mode.
        cbKeep.setSelected(checkedId == R.id.cb_batch);
        if (checkedId == R.id.cb_batch) {
            cbBatch.setTextColor(getResources().getColor(R.color.black));
            cbSingle.setTextColor(getResources().getColor(R.color.white));
            showToast(getString(R.string.batch_mode_on));
        } else if (checkedId == R.id.cb_single) {
            cbBatch.setTextColor(getResources().getColor(R.color.white));
            cbSingle.setTextColor(getResources().getColor(R.color.black));
            showToast(getString(R.string.batch_mode_off));
        }
    }

    private void startCameraAfterLayout() {
        startCamera();
    }

    /**
     * Touch zoom is on and automatic zoom is off. Vibration and beep both come from string
     * preferences. Only the exact value "true" enables each one, so "TRUE" or a missing key leaves
     * it off.
     */
    public void setupScanner() {
        // Setup with androidx.camera.view.PreviewView
        scanner = new DefaultCameraScan(this, previewView);
        // Receive decoded barcodes in onScanResultCallback(Result)
        scanner.setOnScanResultCallback(this);

        scanner.setNeedTouchZoom(true);
        scanner.setNeedAutoZoom(false);

        String vibrate = PrefsHelper.getDefaultInstance(appContext).getStringWithDefault("vibrate", "false");
        if (vibrate.equals("true")) scanner.setVibrate(true);
        else scanner.setVibrate(false);

        String voiceBool = PrefsHelper.getDefaultInstance(appContext).getStringWithDefault("voice", "false");
        if (voiceBool.equals("true")) scanner.setPlayBeep(true);
        else scanner.setPlayBeep(false);
    }

    /**
     * Opens the picker at once when storage permissions are already held. Otherwise it requests
     * them and opens the picker only on grant; on denial the denial message is passed to copyText
     * and nothing is picked.
     */
    public final void pickImageFromGallery() {
        if (PermissionUtils.hasPermissions(appContext, PermissionGroups.STORAGE_PERMISSIONS)) {
            startImagePicker();
            return;
        }
        PermissionUtils.requestPermissionsForFragment(
                this,
                PermissionGroups.STORAGE_PERMISSIONS,
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startImagePicker();
                    }

                    @Override
                    public void onDenied() {
                        copyText(getString(R.string.permission_storage_denied));
                    }
                }
        );
    }

    /**
     * Copies the bitmap's ARGB pixels into one array with a row stride equal to the width. It
     * builds a luminance source, binarizes it with a global histogram, and runs the QR-only reader
     * with TRY_HARDER and UTF-8 hints. It returns null for a null bitmap, or when the reader
     * throws NotFound, Checksum or Format exceptions. Because only QR is tried, an image of a
     * linear barcode also gives null.
     */
    public Result decodeQrFromBitmap(Bitmap bitmap) {
        Result result = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The size is width times height ints. A 4000x3000 image needs 12,000,000 ints, about
            // 48 MB, on top of the bitmap itself.
            int[] data = new int[width * height];
            bitmap.getPixels(data, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, data);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            try {
                HashMap<DecodeHintType, Object> hints = new HashMap<>();
                hints.put(DecodeHintType.TRY_HARDER, true);
                hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");

                result = reader.decode(binaryBitmap, hints);
                if (result != null) {
                    // Logs the first result point's coordinates for diagnostics only; nothing else
                    // reads them.
                    ResultPoint[] resultPoint = result.getResultPoints();
                    Log.e("查看方法里的解析结果", resultPoint[0].getX() + " " + resultPoint[0].getY());
                }
                Log.e("查看方法里的解析结果, null", "");
            } catch (NotFoundException e) {
                e.printStackTrace();
                Log.e("查看1111111", String.valueOf(e));
            } catch (ChecksumException e) {
                e.printStackTrace();
                Log.e("查看222222222222", String.valueOf(e));
            } catch (FormatException e) {
                e.printStackTrace();
                Log.e("查看333333333333333333", String.valueOf(e));
            }
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as a cancelled pick, returns before the codes are checked.
        if (data == null) {
            return;
        }
        // Request code 2 is the one startImagePicker uses. Any other code, or a result other than
        // RESULT_OK, is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            handleGalleryResult(data);
        }
    }

    @Override
    public void onDestroy() {
        // Releasing first, then cancelling the timer, drops any pending lastText reset together
        // with the fragment.
        releaseScanner();
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes shown again. It re-reads the vibrate and voice
        // preferences so changes made elsewhere apply, using the same "true"-only rule as
        // setupScanner.
        if (!hidden) {
            String vibrate = PrefsHelper.getDefaultInstance(appContext)
                    .getStringWithDefault("vibrate", "false");
            if (vibrate.equals("true")) scanner.setVibrate(true);
            else scanner.setVibrate(false);

            String voiceBool = PrefsHelper.getDefaultInstance(appContext)
                    .getStringWithDefault("voice", "false");
            if (voiceBool.equals("true")) scanner.setPlayBeep(true);
            else scanner.setPlayBeep(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped on every pause; onResume starts it again through the scanner
        // directly.
        scanner.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        scanner.startCamera();
        // cbLight's selected state mirrors what toggleTorch last set, so the same scanner.enableTorch call
        // re-applies it after resuming.
        if (cbLight.isSelected()) {
            scanner.enableTorch(true);
        }
    }

    /**
     * Both bound views lead here. Each click is tracked with its own button event before it
     * toggles the torch or opens the gallery flow.
     */
    @OnClick({R.id.cb_torch, R.id.iv_photo})
    public void onViewClicked(View view) {
        //防止快速点击
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cb_torch:
                QRCode4Application.trackEvent(TrackingEvents.BTN_FLASH, "0", TrackingEvents.FRONTPAGE);

                toggleLight();
                break;
            case R.id.iv_photo:
                QRCode4Application.trackEvent(TrackingEvents.BTN_PHOTO, "0", TrackingEvents.FRONTPAGE);

                pickImageFromGallery();
                break;
        }
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        Log.e("TAG", "onScanResultCallback: "+result);
        // Five 2D formats go straight to handleScanText with no empty or duplicate check. Ten
        // linear formats are handled inline below. Any other format is ignored, and the method
        // still returns true.
        if (BarcodeFormat.QR_CODE.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.MAXICODE.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.PDF_417.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.DATA_MATRIX.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.AZTEC.equals(result.getBarcodeFormat())) {
            handleScanText(result.getText());

        } else if (BarcodeFormat.EAN_13.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.EAN_8.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.CODE_39.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.CODE_93.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.CODABAR.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.CODE_128.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.ITF.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.UPC_A.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.UPC_E.equals(result.getBarcodeFormat()) ||
                BarcodeFormat.UPC_EAN_EXTENSION.equals(result.getBarcodeFormat())) {
            String text = result.getText();

            // Example: if code 123 is read twice within 2 s, the first read stores it in lastText
            // and schedules a reset, and the second read matches and is skipped. Once the task has
            // cleared lastText, 123 is accepted again. Empty text is never accepted.
            if (!TextUtils.isEmpty(text) && !text.equals(lastText)) {
                lastText = text;

                // Prevent duplicate scans
                TimerTask task = new TimerTask() {
                    public void run() {
                        lastText = "";
                    }
                };
                // 2 * 1000 ms is two seconds. Each accepted code schedules its own task, so a task
                // from an earlier code may clear lastText before a later code's two seconds have
                // passed.
                timer.schedule(task, 2 * 1000);


                scanCount++;
                PrefsHelper.getDefaultInstance(appContext).putString("QRCodeCount", String.valueOf(scanCount));
                // Result type: 1-URL, 2-Text

                app.scan.ScanResult scanResult = new app.scan.ScanResult(2);
                scanResult.setDeviceId(TimeUtils.getCurrentDate());
                scanResult.setCode(text);
                scanResult.setText(text);
                // In keep mode the text is shown for a short time and scanning goes on. The review
                // prompt is checked only when this scan brought scanCount to exactly 4.
                if (cbKeep.isSelected()) {
                    DialogHelper.showTimedMessage(activity, text);

                    if (scanCount == 4) {
                        maybeShowReviewPrompt();
                    }
                } else {
                    // Otherwise the whole ScanResult is serialised with Gson and handed to
                    // ResultActivity as a string.
                    String jsonStr = new Gson().toJson(scanResult);
                    ResultActivity.launch(appContext, jsonStr, true);
                }
                // The scan's text and type are combined with the stored logo, background colour,
                // code colour and frame ints before being passed to EventBus.getDefault().post.
                ScanSettings mScanSettings = new ScanSettings(text, scanResult.getType(),
                        PrefsHelper.getDefaultInstance(appContext).getInt("QRCodeLogo"),
                        PrefsHelper.getDefaultInstance(appContext).getInt("QRCodeBackgroundColor"),
                        PrefsHelper.getDefaultInstance(appContext).getInt("QRCodeColor"),
                        PrefsHelper.getDefaultInstance(appContext).getInt("QRCodeFrame"));
                EventBus.getDefault().post(mScanSettings);
            }
        }

        return true;
    }

    @Override
    public void onScanResultFailure() {
        // No handling of its own; it defers to the interface's default.
        CameraScan.OnScanResultCallback.super.onScanResultFailure();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same preference refresh as onHiddenChanged, for hosts that report visibility through
        // this hint. It uses scanner directly, so setupScanner must already have run.
        if (isVisibleToUser) {
            String voiceBool = PrefsHelper.getDefaultInstance(appContext)
                    .getStringWithDefault("voice", "false");
            if (voiceBool.equals("true")) {
                scanner.setPlayBeep(true);
            } else {
                scanner.setPlayBeep(false);
            }
            String vibrate = PrefsHelper.getDefaultInstance(appContext)
                    .getStringWithDefault("vibrate", "false");
            if (vibrate.equals("true")) {
                scanner.setVibrate(true);
            } else {
                scanner.setVibrate(false);
            }
        }
    }

    /**
     * Does nothing until setupScanner has created scanner. With camera permission it starts the
     * preview. Without it, it requests the permission, and on grant it calls itself again, finds
     * the permission and starts. On denial the message goes to copyText and the camera stays off.
     */
    public void startCamera() {
        if (scanner != null) {
            if (com.permissionx.guolindev.PermissionX.isGranted(appContext, Manifest.permission.CAMERA)) {
                scanner.startCamera();
            } else {
                PermissionUtils.requestPermissionsForFragment(
                        this,
                        Collections.singletonList(Manifest.permission.CAMERA),
                        new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                startCamera();
                            }

                            @Override
                            public void onDenied() {
                                copyText(getString(R.string.permission_camera_denied));
                            }
                        }
                );
            }
        }
    }

    public final void startImagePicker() {
        Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(innerIntent, 2);
    }

    /**
     * Flips the state read from scanner.isTorchEnabled() and records it on cbLight, so onResume can restore it.
     */
    public void toggleTorch() {
        if (scanner != null) {
            boolean enabled = scanner.isTorchEnabled();
            scanner.enableTorch(!enabled);
            cbLight.setSelected(!enabled);
        }
    }

    public void toggleLight() {
        toggleTorch();
    }

    /**
     * Used for 2D camera results and gallery decodes. Unlike the linear path, it counts every call
     * and has no duplicate or empty-text check. Every branch ends by posting ScanSettings with the
     * stored logo, background, colour and frame ints.
     */
    public final void handleScanText(String text) {
        scanCount++;
        PrefsHelper.getDefaultInstance(appContext).putString("QRCodeCount", String.valueOf(scanCount));
        // URLs become a type-1 ScanResult. Outside keep mode, the "urlAutoOpen" preference, when
        // it is exactly "true", opens the URL directly and skips ResultActivity.
        if (UrlUtils.isValidUrl(text)) {
            // Result type: 1-URL, 2-Text
            app.scan.ScanResult scanResult = new app.scan.ScanResult(1);
            scanResult.setExtra(text);
            scanResult.setDeviceId(TimeUtils.getCurrentDate());
            scanResult.setText(scanResult.getCode());
            if (cbKeep.isSelected()) {
                DialogHelper.showTimedMessage(activity, text);

                if (scanCount == 4) {
                    maybeShowReviewPrompt();
                }
            } else {
                if ("true".equals(PrefsHelper.getDefaultInstance(appContext).getString("urlAutoOpen"))) {
                    ImageLoader.openUrl(appContext, text);
                } else {
                    String jsonStr = new Gson().toJson(scanResult);
                    ResultActivity.launch(appContext, jsonStr, true);
                }
            }
            ScanSettings mScanSettings = new ScanSettings(text, scanResult.getType(),
                    PrefsHelper.getDefaultInstance(appContext).getInt("QRCodeLogo"),
                    PrefsHelper.getDefaultInstance(appContext).getInt("QRCodeBackgroundColor"),
                    PrefsHelper.getDefaultInstance(appContext).getInt("QRCodeColor"),
                    PrefsHelper.getDefaultInstance(appContext).getInt("QRCodeFrame"));
            EventBus.getDefault().post(mScanSettings);
        } else {
            // Non-URL text is passed to ScanResult.parse, which chooses the result type that the
            // ScanSettings event then carries.
            app.scan.ScanResult scanResult = app.scan.ScanResult.parse(appContext, text);
            // cbKeep is null-checked only in this branch. When it is null, the result goes to
            // ResultActivity.
            if (cbKeep != null && cbKeep.isSelected()) {
                DialogHelper.showTimedMessage(activity, text);

                if (scanCount == 4) {
                    maybeShowReviewPrompt();
                }
            } else {
                String jsonStr = new Gson().toJson(scanResult);
                ResultActivity.launch(appContext, jsonStr, true);
            }
            ScanSettings mScanSettings = new ScanSettings(text, scanResult.getType(),
                    PrefsHelper.getDefaultInstance(appContext).getInt("QRCodeLogo"),
                    PrefsHelper.getDefaultInstance(appContext).getInt("QRCodeBackgroundColor"),
                    PrefsHelper.getDefaultInstance(appContext).getInt("QRCodeColor"),
                    PrefsHelper.getDefaultInstance(appContext).getInt("QRCodeFrame"));
            EventBus.getDefault().post(mScanSettings);
        }
    }

    /**
     * Decodes the picked image and handles the scan result.
     */
    public final void handleGalleryResult(final Intent data) {
        try {
            // Loads the full-size image behind the returned content URI. Any exception, such as an
            // I/O failure or a missing URI, ends in the same no-code toast.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(appContext.getContentResolver(), data.getData());

            if (bitmap != null) {
                Result result = decodeQrFromBitmap(bitmap);
                // A decoded result's text goes to handleScanText, so gallery codes follow the same
                // counting and routing as 2D camera scans.
                if (result != null && result.toString() != null && result.toString().length() > 0) {
                    Log.e(EventBus.TAG, "onActivityResult: " + result.toString());
                    handleScanText(result.getText());
                } else {
                    Log.e(EventBus.TAG, "onActivityResult:result ");
                    showToast(getString(R.string.no_code_found));
                }
            } else {
                Log.e(EventBus.TAG, "onActivityResult:bitmap ");
                showToast(getString(R.string.no_code_found));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.no_code_found));
        }
    }

    public final void releaseScanner() {
        // Safe to call before setupScanner, because a null scanner is skipped.
        if (scanner != null) {
            scanner.release();
        }
    }

    /**
     * Acts only while the stored count string is exactly "4". It builds a RatingDialog whose
     * listener opens the rating page only for a rating of 5, then stores "5". scanCount stays 4 in
     * memory, so the next scan raises it to 5, stores "5" again, and counting continues from there
     * without a second prompt.
     */
    public final void maybeShowReviewPrompt() {
        if ("4".equals(PrefsHelper.getDefaultInstance(appContext).getString("QRCodeCount"))) {
            new RatingDialog(activity, new RatingDialog.RatingListener() {
                @Override
                public void onRatingSubmitted(int rating, String feedback) {
                    if (rating == 5) {
                        ImageLoader.openRatingPage(appContext);
                    }
                }
            });
            PrefsHelper.getDefaultInstance(appContext).putString("QRCodeCount", "5");
        }
    }

    public final void showToast(String msg) {
        Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        // Places the toast at the top centre with no offset, instead of the default bottom
        // position.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }
}
