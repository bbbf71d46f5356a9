/*
 * Robolectric tests, with native graphics so bitmaps are really drawn, for the screen that styles
 * a created QR code. They cover code and background colours, frame and logo, download to a PNG,
 * image share, saving to My Codes, and saving the default style from settings. The screen is built
 * either from extras (style) or through the real text form (createText). Grid items are tapped
 * after forcing a layout, and the shown bitmap is decoded with ZXing so each redraw is checked to
 * still read back as the entered text. freshState clears shared state, sets the code-colour
 * preference and grants storage permissions.
 */
package com.free.qrcodescanner.barcodereader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.TestState;
import com.free.qrcodescanner.barcodereader.fragment.MyCodeFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import app.util.PreferenceHelper;
import app.util.PrefsHelper;
import database.FileBean;
import database.FileManager;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateResultActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshState() {
        TestState.reset();
        // Set before any screen opens, since a screen built without its own style reads its
        // colours from these preferences, as the last test shows.
        PrefsHelper.getDefaultInstance(app).putInt("QRCodeColor", 0xFF000000); // Splash's first-run default
        // Both storage permissions are granted so download can write into the shared Pictures
        // directory.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        assertTrue(v.performClick());
        idle(); // lets ButterKnife's debouncer take the next click
    }

    /** Taps the swatch or picture at pos in one of the style grids. */
    private static void tap(RecyclerView rv, int pos, int innerId) {
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // these two calls findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1200, 2000);
        click(rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(innerId));
    }

    private static String decode(Bitmap bmp) throws Exception {
        int w = bmp.getWidth(), h = bmp.getHeight();
        // Copies the pixels row by row with stride w, e.g. 160000 ints for a 400x400 bitmap.
        // QRCodeReader throws when it finds no code, so a redraw that breaks the code fails the
        // test here.
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    private static Bitmap shown(CreateResultActivity a) {
        // Each redraw sets a new bitmap on imgFrame, so the tests detect a redraw by identity with
        // assertNotSame.
        return ((BitmapDrawable) a.imgFrame.getDrawable()).getBitmap();
    }

    private static boolean has(Bitmap bmp, int color) {
        // Checks every pixel for an exact ARGB match and stops at the first hit, so one pixel of
        // the chosen colour is enough.
        for (int y = 0; y < bmp.getHeight(); y++)
            for (int x = 0; x < bmp.getWidth(); x++)
                if (bmp.getPixel(x, y) == color) return true;
        return false;
    }

    private CreateResultActivity style(String text, boolean fromSetting) {
        Intent i = new Intent(app, CreateResultActivity.class).putExtra("text", text).putExtra("isFromSetting", fromSetting);
        // Zero colours are not taken literally: the first test expects a white background and the
        // black code colour set in freshState. Frame 3 selects the padded frame.
        if (!fromSetting) i.putExtra("saveLogo", 0).putExtra("bgColor", 0).putExtra("codeColor", 0).putExtra("frame", 3);
        return Robolectric.buildActivity(CreateResultActivity.class, i).setup().get();
    }

    /** Types a text code into the real form and confirms; returns the intent for the style screen. */
    private CreateActivity form;

    private Intent createText(String text) {
        form = Robolectric.buildActivity(CreateActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_text)).setText(text);
        click(form.findViewById(R.id.tv_send));
        // The intent the form started; tests build CreateResultActivity from it, so the text goes
        // through the real form.
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void showsTheCodeAndRedrawsOnEachChoice() throws Exception {
        CreateResultActivity a = style("hello", false);
        assertEquals(0xFFFFFFFF, a.bgColor);
        assertEquals(0xFF000000, a.codeColor);
        assertEquals("hello", decode(shown(a)));
        assertTrue(a.frameOptions.get(3).getFlag());
        // Frame 3 pads the image by 36 dp on the left, converted with the app's own dpToPx.
        assertEquals(PreferenceHelper.dpToPx(36f), a.imgFrame.getPaddingLeft());

        Bitmap before = shown(a);
        tap(a.rclColor, 9, R.id.color_img);
        // The expected colour is read from item 9's colour resource, so the test doesn't depend on
        // the palette's values.
        int code = a.getResources().getColor(a.colorItems.get(9).getStatus());
        assertEquals(code, a.codeColor);
        assertNotSame(before, shown(a));
        // A new bitmap alone could be a plain refresh; finding the exact chosen colour in it shows
        // the choice was applied.
        assertTrue(has(shown(a), code));

        tap(a.rclBg, 1, R.id.color_img);
        int bg = a.getResources().getColor(a.bgItems.get(1).getStatus());
        assertEquals(bg, a.bgColor);
        assertTrue(has(shown(a), bg));
        // Decoding after the background change checks that the code still reads with the new
        // contrast.
        assertEquals("hello", decode(shown(a)));

        tap(a.rclFrame, 0, R.id.photo_img);
        assertEquals(0, a.frameIndex);
        // Frame 0 leaves imgFrame with no background drawable.
        assertNull(a.imgFrame.getBackground());

        before = shown(a);
        tap(a.rclLogo, 2, R.id.photo_img);
        assertEquals(2, a.logoIndex);
        assertNotSame(before, shown(a));
        // The code must still decode with logo 2 drawn over it.
        assertEquals("hello", decode(shown(a)));

        click(a.findViewById(R.id.iv_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void downloadWritesAPngThatDecodesToTheTextEntered() throws Exception {
        CreateResultActivity a = Robolectric.buildActivity(CreateResultActivity.class, createText("made in a test")).setup().get();
        // A fixed 400x400 layout gives imgFrame a drawing cache to save; the test with a zero-size
        // view covers the case without one.
        a.imgFrame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        a.imgFrame.layout(0, 0, 400, 400);
        a.imgFrame.setScaleType(ImageView.ScaleType.FIT_CENTER);
        click(a.tvDownload);
        // Exactly one file is expected, so each test must start with an empty Pictures directory.
        File[] pngs = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, pngs.length);
        assertTrue(pngs[0].getName().endsWith(".png"));
        assertEquals(a.getString(R.string.save_image_success), ShadowToast.getTextOfLatestToast());
        // The PNG is read back from disk and decoded, so the file itself holds a readable code.
        assertEquals("made in a test", decode(BitmapFactory.decodeFile(pngs[0].getPath())));
    }

    @Test
    public void shareStartsAnImageShare() {
        CreateResultActivity a = style("hello", false);
        a.imgFrame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        a.imgFrame.layout(0, 0, 400, 400);
        click(a.tvShare);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The URI is the first row Robolectric's default media store gives to an inserted image.
        assertEquals("content://media/external/images/media/1", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // A media store that takes no image gives no URI: nothing is shared and the user is told.
        Robolectric.setupContentProvider(NoMedia.class, MediaStore.AUTHORITY);
        // With NoMedia registered, insert returns null, so this second share has no URI to send.
        click(a.tvShare);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(a.getString(R.string.err_image_save), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadAndShareWithNoDrawingCacheUseThePlainCode() throws Exception {
        CreateResultActivity a = style("hello", false);
        a.imgFrame.layout(0, 0, 0, 0); // a view of no size has no drawing cache
        // With no drawing cache, the saved file is the plain code, which still decodes to the
        // text.
        click(a.tvDownload);
        File[] pngs = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, pngs.length);
        assertEquals("hello", decode(BitmapFactory.decodeFile(pngs[0].getPath())));

        click(a.tvShare);
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://media/external/images/media/1", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    /**
     * Media provider whose insert and query both return null, registered under the MediaStore
     * authority to make image insertion fail.
     */
    public static class NoMedia extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static MyCodeFragment myCodes(MainActivity main) {
        // Tab 1 shows the management fragment; My Codes is found among its child fragments after
        // the looper runs, and the search throws if it isn't attached.
        main.tabAdapter.selectTab(1);
        idle();
        for (Fragment f : main.getManagementFragment().getChildFragmentManager().getFragments())
            if (f instanceof MyCodeFragment) return (MyCodeFragment) f;
        throw new AssertionError("My Codes not shown");
    }

    @Test
    public void saveAddsAMyCodesRowAndReopeningUpdatesIt() throws Exception {
        // MainActivity is opened first so the live My Codes list can be checked for the new row
        // after the save.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyCodeFragment my = myCodes(main);
        String group = app.getString(R.string.my_code);

        CreateResultActivity a = Robolectric.buildActivity(CreateResultActivity.class, createText("hello")).setup().get();
        tap(a.rclColor, 9, R.id.color_img);
        int code = a.codeColor;
        // Saving finishes both the style screen and the form that opened it.
        click(a.findViewById(R.id.tv_save));
        assertTrue(a.isFinishing());
        assertTrue(form.isFinishing());

        List<FileBean> rows = FileManager.getInstance().listRootItemsByType(group);
        assertEquals(1, rows.size());
        FileBean row = rows.get(0);
        assertEquals("hello", row.getPath());
        // The saved row maps the style onto file fields: path holds the text, sortKey the
        // background colour, fileMode the code colour, level the frame index and status the logo
        // index. Here that is white, colour 9, frame 0 and logo 0.
        assertEquals(5, row.getFileType());
        assertEquals("0", row.getFolderId());
        assertEquals(0, row.getStatus());
        assertEquals(0xFFFFFFFF, row.getSortKey());
        assertEquals(code, row.getFileMode());
        assertEquals(0, row.getLevel());
        assertEquals(1, my.adapter.getItems().size());
        assertEquals(View.GONE, my.rlEmpty.getVisibility());

        // Reopen from My Codes: the style screen comes back with the saved style.
        my.rvMyCode.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        // The list must be laid out before a view holder can be clicked.
        my.rvMyCode.layout(0, 0, 800, 1200);
        click(my.rvMyCode.findViewHolderForAdapterPosition(0).itemView);
        // The intent that clicking a My Codes row starts on the main activity.
        Intent reopen = shadowOf(main).getNextStartedActivity();
        CreateResultActivity b = Robolectric.buildActivity(CreateResultActivity.class, reopen).setup().get();
        assertEquals("hello", b.text);
        assertEquals(code, b.codeColor);
        assertEquals(0xFFFFFFFF, b.bgColor);
        tap(b.rclFrame, 2, R.id.photo_img);
        tap(b.rclLogo, 3, R.id.photo_img);
        // Saving a reopened code updates its row rather than adding one: id and file id stay the
        // same, and the count stays at 1.
        click(b.findViewById(R.id.tv_save));

        rows = FileManager.getInstance().listRootItemsByType(group);
        assertEquals(1, rows.size());
        assertEquals(row.getId(), rows.get(0).getId());
        assertEquals(row.getFileId(), rows.get(0).getFileId());
        // Frame 2 lands in level and logo 3 in status, as the field mapping above describes.
        assertEquals(2, rows.get(0).getLevel());
        assertEquals(3, rows.get(0).getStatus());
        // The live adapter already shows the update without reopening the tab.
        assertEquals(2, my.adapter.getItem(0).getLevel());

        // Laid out again so the updated row has a view holder before the click.
        my.rvMyCode.layout(0, 0, 800, 1200);
        click(my.rvMyCode.findViewHolderForAdapterPosition(0).itemView);
        CreateResultActivity c = Robolectric.buildActivity(CreateResultActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(2, c.frameIndex);
        assertEquals(3, c.logoIndex);
    }

    @Test
    public void settingsDefaultStyleIsSavedAndANewCodeOpensInIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 2 is settings, whose button2 opens the style screen with isFromSetting set.
        main.tabAdapter.selectTab(2);
        idle();
        click(main.findViewById(R.id.button2));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isFromSetting", false));
        CreateResultActivity a = Robolectric.buildActivity(CreateResultActivity.class, open).setup().get();
        tap(a.rclColor, 9, R.id.color_img);
        tap(a.rclBg, 1, R.id.color_img);
        tap(a.rclFrame, 2, R.id.photo_img);
        tap(a.rclLogo, 3, R.id.photo_img);
        // From settings, saving writes the four style preferences instead of a My Codes row.
        click(a.findViewById(R.id.tv_save));
        assertTrue(a.isFinishing());
        PrefsHelper prefs = PrefsHelper.getDefaultInstance(app);
        assertEquals(a.getResources().getColor(a.colorItems.get(9).getStatus()), prefs.getInt("QRCodeColor"));
        assertEquals(a.getResources().getColor(a.bgItems.get(1).getStatus()), prefs.getInt("QRCodeBackgroundColor"));
        assertEquals(2, prefs.getInt("QRCodeFrame"));
        assertEquals(3, prefs.getInt("QRCodeLogo"));

        // A code created afterwards opens with all four saved choices already applied.
        CreateResultActivity b = Robolectric.buildActivity(CreateResultActivity.class, createText("new")).setup().get();
        assertEquals(prefs.getInt("QRCodeColor"), b.codeColor);
        assertEquals(prefs.getInt("QRCodeBackgroundColor"), b.bgColor);
        assertEquals(2, b.frameIndex);
        assertEquals(3, b.logoIndex);
    }
}
