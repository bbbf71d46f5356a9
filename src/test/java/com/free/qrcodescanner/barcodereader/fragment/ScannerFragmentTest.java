/*
 * Robolectric tests drive ScannerFragment inside a fully set-up MainActivity, so each test first
 * gets the preference defaults below and a granted camera, then calls start(). Scans are fed in
 * directly as zxing Result objects through onScanResultCallback, or come from clicks on the
 * fragment's views. Outcomes are read from the shadow application's queue of started intents, from
 * the latest toast or dialog, and from the "QRCodeCount" preference. ResultActivity launches are
 * turned back into ScanResult objects by parsing their CODE_JSON extra with Gson. The @After
 * pauses, stops and destroys whatever activity start() built, then drains the main looper.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.TestState;
import com.free.qrcodescanner.barcodereader.activity.MainActivity;
import com.free.qrcodescanner.barcodereader.activity.ResultActivity;
import com.free.qrcodescanner.barcodereader.ui.MyRatingBar;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.scan.ScanResult;
import app.util.PrefsHelper;
import database.FileBean;
import database.FileManager;

@RunWith(RobolectricTestRunner.class)
public class ScannerFragmentTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by start(), so it stays null in any test that never starts the activity; destroy()
     * checks for that.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;
    PrefsHelper prefs;

    @Before
    public void defaultsAsTheSplashWritesThem() {
        // TestState.reset() runs before the preference writes, so the values written below are the
        // ones each test begins with.
        TestState.reset();
        prefs = PrefsHelper.getDefaultInstance(app);
        prefs.putString("fileLocationId", "0");
        prefs.putString("QRCodeCount", "0");
        prefs.putString("urlAutoOpen", "false");
        prefs.putInt("QRCodeLogo", 3);
        prefs.putInt("QRCodeFrame", 2);
        prefs.putInt("QRCodeColor", 0xFF000000);
        prefs.putInt("QRCodeBackgroundColor", 0xFFFFFFFF);
        // The camera is granted up front so starting the scanner does not open a permission
        // request; the first test asserts that no request was made.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void destroy() {
        if (controller != null) controller.pause().stop().destroy();
        idle();
    }

    static void idle() {
        // Runs every task already posted to the main looper; fragment work that is posted rather
        // than run inline only takes effect after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    ScannerFragment start() {
        // setup() takes the activity through create, start, resume and visible, and idle() then
        // lets pending fragment transactions finish before tabAdapter is read.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        return main.tabAdapter.scannerFragment;
    }

    static Result qr(String text) {
        // Raw bytes and result points are null; the callback paths tested here only use the text
        // and the barcode format.
        return new Result(text, null, null, BarcodeFormat.QR_CODE);
    }

    /** The next started ResultActivity's CODE_JSON, read back as the screen reads it. */
    ScanResult nextResult() {
        // getNextStartedActivity removes the oldest queued intent, so back-to-back calls consume
        // launches in order, and an empty queue makes this helper fail.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("from_scan", false));
        return new Gson().fromJson(i.getStringExtra("CODE_JSON"), ScanResult.class);
    }

    @Test
    public void setUpHandsTheScannerCallbackAndPrefsAndStartsTheCamera() {
        prefs.putString("vibrate", "true");
        prefs.putString("voice", "true");
        ScannerFragment f = start();
        assertTrue(f.isVisible());
        // Private scanner fields are read by reflection: the fragment must be the registered
        // result callback, and the "true" strings for vibrate and voice must reach the beep
        // manager's flags.
        assertSame(f, ReflectionHelpers.getField(f.scanner, "mOnScanResultCallback"));
        Object beep = ReflectionHelpers.getField(f.scanner, "mBeepManager");
        assertTrue((Boolean) ReflectionHelpers.getField(beep, "vibrate"));
        assertTrue((Boolean) ReflectionHelpers.getField(beep, "playBeep"));
        assertNull(shadowOf(main).getLastRequestedPermission());
        // A non-null provider future shows that camera start-up was requested even though
        // getCamera() stays null.
        assertNotNull(ReflectionHelpers.getField(f.scanner, "mCameraProviderFuture"));
        assertNull(f.scanner.getCamera()); // the stand-in has no camera: nothing binds, nothing crashes
    }

    @Test
    public void cameraDeniedShowsTheDenialMessage() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // A camera permission group with a label and icon is registered so that the permission
        // library's settings dialog can resolve what it displays.
        android.content.pm.PermissionGroupInfo group = new android.content.pm.PermissionGroupInfo();
        group.name = "android.permission-group.CAMERA"; // as the device declares it
        group.labelRes = android.R.string.untitled;
        group.icon = android.R.drawable.ic_menu_camera;
        shadowOf(app.getPackageManager()).addPermissionGroupInfo(group);
        ScannerFragment f = start();
        // PermissionX asks and the user refuses.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, req.requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED, which makes this the user's refusal of the
        // single requested permission.
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{-1});
        idle();
        // The settings dialog offers only "go to settings"; the user comes back without granting.
        ((com.permissionx.guolindev.dialog.DefaultDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The user comes back from app settings with the permission still denied, and that return
        // is what makes the fragment show its denial toast.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(f.getString(2131886488), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoDimensionalCodeCountsAndOpensItsResult() {
        ScannerFragment f = start();
        // Each handled scan adds one to "QRCodeCount", so after the three scans in this test,
        // including the auto-opened one, it reads "3".
        assertTrue(f.onScanResultCallback(qr("https://example.com")));
        assertEquals("1", prefs.getString("QRCodeCount"));
        ScanResult r = nextResult();
        assertEquals(1, r.type);
        assertEquals("https://example.com", r.extra);

        // DATA_MATRIX goes down the same path as QR: "Tel: 5551234" gives type 3, with the "Tel: "
        // prefix and its space removed from the phone field.
        f.onScanResultCallback(new Result("Tel: 5551234", null, null, BarcodeFormat.DATA_MATRIX));
        r = nextResult();
        assertEquals(3, r.type);
        assertEquals("5551234", r.phone);

        // The flag is changed after start(), so the fragment must read it at scan time; with
        // "true", a URL starts an ACTION_VIEW intent in place of ResultActivity.
        prefs.putString("urlAutoOpen", "true");
        f.onScanResultCallback(qr("https://example.org/a"));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/a", browser.getDataString());
        assertEquals("3", prefs.getString("QRCodeCount"));
    }

    @Test
    public void productBarcodeOpensTypeTwoOnceWithinTwoSeconds() {
        ScannerFragment f = start();
        // An EAN-13 product code gives type 2, with the digits in the code field.
        f.onScanResultCallback(new Result("4006381333931", null, null, BarcodeFormat.EAN_13));
        ScanResult r = nextResult();
        assertEquals(2, r.type);
        assertEquals("4006381333931", r.code);
        // The same code sent again at once, and an empty CODE_128 text, must start nothing and
        // leave the count at "1".
        f.onScanResultCallback(new Result("4006381333931", null, null, BarcodeFormat.EAN_13));
        f.onScanResultCallback(new Result("", null, null, BarcodeFormat.CODE_128));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("1", prefs.getString("QRCodeCount"));
    }

    /**
     * Builds a 300x300 white PNG; with text, each set module of the zxing BitMatrix is painted
     * black pixel by pixel, and with null, the image holds no code.
     */
    static byte[] png(String text) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFFFFFFFF);
        if (text != null) {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int y = 0; y < 300; y++)
                for (int x = 0; x < 300; x++)
                    if (m.get(x, y)) bmp.setPixel(x, y, 0xFF000000);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Robolectric's own MediaStore shadow answers a blank bitmap; this one runs the framework's getBitmap. */
    @Implements(MediaStore.Images.Media.class)
    public static class FrameworkGetBitmap {
        /**
         * Shadow.directlyOn runs the real MediaStore.Images.Media.getBitmap, which reads the
         * stream registered for the URI; with native graphics mode, the decoded pixels are the
         * PNG's.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) {
            return Shadow.directlyOn(MediaStore.Images.Media.class, "getBitmap",
                    ClassParameter.from(ContentResolver.class, cr), ClassParameter.from(Uri.class, url));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = FrameworkGetBitmap.class)
    public void galleryImageIsDecodedAsAScan() throws Exception {
        // Storage permissions are granted first so that the photo button goes straight to the
        // picker without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScannerFragment f = start();
        Uri good = Uri.parse("content://media/external/images/media/1");
        Uri blank = Uri.parse("content://media/external/images/media/2");
        // The shadow resolver hands back these streams when the registered URIs are opened, so
        // "good" decodes to a QR image and "blank" to a white one.
        shadowOf(app.getContentResolver()).registerInputStream(good, new ByteArrayInputStream(png("hello world")));
        shadowOf(app.getContentResolver()).registerInputStream(blank, new ByteArrayInputStream(png(null)));

        assertTrue(f.ivPhoto.performClick());
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(good));
        idle();
        ScanResult r = nextResult();
        // A code decoded from a gallery image opens ResultActivity as type 5, with the decoded
        // text in the text field.
        assertEquals(5, r.type);
        assertEquals("hello world", r.text);

        // Waits past the fragment's 200 ms fast-click guard so that the second tap on the photo
        // button is not dropped.
        Thread.sleep(250);
        f.ivPhoto.performClick();
        pick = shadowOf(app).getNextStartedActivity();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(blank));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // An image with no code starts no activity and only shows a toast.
        assertEquals(f.getString(2131886464), ShadowToast.getTextOfLatestToast());
    }

    /** A test's own camera device, put where DefaultCameraScan keeps the bound camera. */
    static class TorchCamera implements Camera, CameraInfo, CameraControl {
        /**
         * The torch starts OFF, and enableTorch both records each requested state in calls, in
         * order, and pushes ON or OFF into this LiveData for any observers.
         */
        final MutableLiveData<Integer> torch = new MutableLiveData<>(TorchState.OFF);
        final List<Boolean> calls = new ArrayList<>();
        public CameraControl getCameraControl() { return this; }
        public CameraInfo getCameraInfo() { return this; }
        public LiveData<Integer> getTorchState() { return torch; }
        public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(); }
        public boolean hasFlashUnit() { return true; }
        public int getSensorRotationDegrees() { return 0; }
        public ListenableFuture<Void> enableTorch(boolean on) { calls.add(on); torch.setValue(on ? TorchState.ON : TorchState.OFF); return null; }
        public ListenableFuture<Void> setLinearZoom(float z) { return null; }
        public ListenableFuture<Void> setZoomRatio(float r) { return null; }
        public ListenableFuture<Object> startFocusAndMetering(FocusMeteringAction a) { return null; }
    }

    @Test
    public void torchSwitchesThroughTheScannerAndComesBackAfterResume() throws Exception {
        ScannerFragment f = start();
        TorchCamera cam = new TorchCamera();
        // Placing the object in the scanner's private mCamera field routes the fragment's torch
        // calls to it.
        ReflectionHelpers.setField(f.scanner, "mCamera", cam);
        f.cbLight.performClick();
        assertTrue(f.cbLight.isSelected());
        // Expected calls: the first click sends true, resume re-applies the still-selected torch
        // with a second true, and the later click sends false, which gives [true, true, false].
        controller.pause().resume();
        idle();
        Thread.sleep(250); // the fragment drops taps less than 200 ms apart
        f.cbLight.performClick();
        idle();
        // The failure message prints the recorded calls and the button's selection state.
        assertEquals(cam.calls.toString() + " " + f.cbLight.isSelected(), List.of(true, true, false), cam.calls);
        assertFalse(f.cbLight.isSelected());
    }

    @Test
    public void batchModeShowsTimedMessagesAndTheFourthScanAsksForARating() {
        ScannerFragment f = start();
        // Switching batch mode on shows a toast; later scans put up a timed dialog with the
        // scanned text in place of opening ResultActivity.
        f.cbBatch.performClick();
        assertEquals(f.getString(2131886126), ShadowToast.getTextOfLatestToast());
        f.onScanResultCallback(qr("hello"));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        Dialog timed = ShadowDialog.getLatestDialog();
        assertEquals("hello", ((TextView) timed.findViewById(R.id.tv_scanner_tip)).getText().toString());
        // Three more batch scans make four, and by then the latest dialog must be the rating
        // dialog; its first star image must start out as the bar's fill drawable.
        for (int i = 0; i < 3; i++) f.onScanResultCallback(qr("hello " + i));
        idle();
        Dialog rating = ShadowDialog.getLatestDialog();
        MyRatingBar bar = rating.findViewById(R.id.dialog_rating_bar);
        assertNotNull(bar);
        assertSame(bar.starFillDrawable, ((ImageView) bar.getChildAt(0)).getDrawable());
        // Moves the main looper's clock ahead 2600 ms, so tasks delayed up to then run before the
        // bar is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        // 4.5 times the per-star pitch (size plus spacing) lands inside the fifth star; with 40 px
        // stars and 10 px spacing, x = 225, and the fifth star spans 200 to 240.
        float x = 4.5f * (bar.starImageSize + bar.starSpacing);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        rating.findViewById(R.id.dialog_rating_submit).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Submitting this rating must open a view intent whose data ends with the store details
        // query for this package.
        assertTrue(store.getDataString(), store.getDataString().endsWith("details?id=" + app.getPackageName()));
        assertEquals("5", prefs.getString("QRCodeCount"));
    }

    @Test
    public void scanRightAfterStartIsInHistoryWithItsColumns() {
        ScannerFragment f = start();
        f.onScanResultCallback(qr("https://example.com"));
        f.onScanResultCallback(new Result("4006381333931", null, null, BarcodeFormat.EAN_13));
        idle();
        // Bottom bar child 1 opens the management screen, whose history list must hold both scans
        // in the order they were made.
        main.bottomBarLayout.getChildAt(1).performClick();
        idle();
        List<FileBean> rows = main.getManagementFragment().historyFragment.adapter.getItems();
        assertEquals(2, rows.size());
        FileBean b = rows.get(0);
        // Each history row stores the scan type in fileType (1 for the URL, 2 for the product
        // code), the logo preference 3 in status, the frame preference 2 in level, and the
        // foreground and background colors in fileMode and sortKey.
        assertEquals(main.getString(R.string.history), b.getDataType());
        assertEquals("https://example.com", b.getPath());
        assertEquals(1, b.getFileType());
        assertEquals(3, b.getStatus());
        assertEquals(0xFF000000, b.getFileMode());
        assertEquals(0xFFFFFFFF, b.getSortKey());
        assertEquals(2, b.getLevel());
        assertEquals(2, rows.get(1).getFileType());
        // The adapter's rows must match what FileManager returns for the history data type.
        assertEquals(rows.size(), FileManager.getInstance().listRootItemsByType(b.getDataType()).size());
    }
}
