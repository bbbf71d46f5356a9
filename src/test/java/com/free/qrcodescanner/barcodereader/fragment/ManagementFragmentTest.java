/*
 * Tests the Management tab of MainActivity and also serves as a helper library for other tests.
 * Its static controller, main and mf fields hold the running activity and fragment. Static helpers
 * click views, feed scans, fill the name dialog, open a row's action sheet and pick a folder in
 * the move popup. Others lay out a RecyclerView to read its rows, drain started intents and read
 * exported CSV files. start must run first, because the helpers read those statics, and stop
 * dismisses the popup and tears the activity down. The tests cover the History and My Codes lists,
 * folders, moving and exporting items, a recreate and the move screen.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.TestState;
import com.free.qrcodescanner.barcodereader.activity.CreateResultActivity;
import com.free.qrcodescanner.barcodereader.activity.MainActivity;
import com.free.qrcodescanner.barcodereader.activity.MoveActivity;
import com.free.qrcodescanner.barcodereader.activity.ResultActivity;
import com.free.qrcodescanner.barcodereader.activity.SecondActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import app.util.PopupHelper;
import app.util.PrefsHelper;
import database.FileBean;
import database.FileManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Management tab, driven as a user would: rows come from a scan, a saved code and the folder dialog. */
@RunWith(RobolectricTestRunner.class)
public class ManagementFragmentTest {
    /**
     * Static so helpers called from other test classes reach the same activity; each start
     * overwrites them.
     */
    public static ActivityController<MainActivity> controller;
    public static MainActivity main;
    public static ManagementFragment mf;

    /** Starts MainActivity as after the first launch (Splash stores fileLocationId "0") and opens tab 1. */
    @Before
    public void start() {
        TestState.reset();
        PrefsHelper.getDefaultInstance(RuntimeEnvironment.getApplication()).putString("fileLocationId", "0");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        click(main.bottomBarLayout.items.get(1));
        mf = main.getManagementFragment();
    }

    @After
    public void stop() {
        // Closes any move popup left open, so the static PopupHelper.popupWindow does not carry
        // into the next test.
        PopupHelper.dismissPopup();
        controller.pause().stop().destroy();
    }

    /** Clicks as after a pause (the tab's fast-click guard reads the real clock), then lets ButterKnife's debouncer re-arm. */
    public static void click(View v) {
        // Zeroing the fragment's last-click time makes its fast-click check pass however soon this
        // click follows the last one. The null check lets the helper run in start, before mf is
        // set.
        if (mf != null) mf.lastClickTime = 0;
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void scan(String text) {
        // Calls the scanner fragment's result callback directly, as if a QR code with this text
        // had been decoded, then drains the main looper so the work it posts runs before the next
        // step.
        main.tabAdapter.scannerFragment.onScanResultCallback(new Result(text, null, null, BarcodeFormat.QR_CODE));
        idle();
    }

    /** Types the text into the name dialog and presses OK. */
    public static void nameDialog(String text) {
        // Acts on the most recently shown dialog, so call it right after the click that opened the
        // name dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_input_search)).setText(text);
        click(d.findViewById(R.id.left_button));
    }

    /** Clicks a row's "More" button, then the sheet's action with this id. */
    public static void menu(View row, int action) {
        // check_container is the row's More button; the action id is then looked up in the dialog
        // that button opens.
        click(row.findViewById(R.id.check_container));
        click(ShadowDialog.getLatestDialog().findViewById(action));
    }

    /** Picks the folder at index in the open move popup, then presses its OK button. */
    public static void pickFolder(int list, int index, int ok) {
        // Reads the static popupWindow, so a move popup must already be open.
        View popup = PopupHelper.popupWindow.getContentView();
        click(rows(popup.findViewById(list)).get(index));
        click(popup.findViewById(ok));
    }

    public static List<View> rows(RecyclerView rv) {
        // RecyclerView creates child views only in a layout pass, so a fixed 480 by 4000 px
        // measure and layout binds rows. Only rows that fit in that area become children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
        return rows;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The last activity started, after draining those before it. */
    public static Intent lastStarted() {
        Intent last = null;
        // getNextStartedActivity pops one intent per call and returns null once empty, so the loop
        // keeps the last one and returns null if none was started. Tests also call it just to
        // clear earlier starts.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    /** Reads the .csv file whose path the export toast names. */
    public static String csv() throws Exception {
        String toast = ShadowToast.getTextOfLatestToast().toString();
        assertTrue(toast, toast.startsWith("Saved to ") && toast.endsWith(".csv"));
        // Cuts the 9-character "Saved to " prefix to get the file path and reads that file as
        // UTF-8.
        return new String(Files.readAllBytes(new File(toast.substring(9)).toPath()), StandardCharsets.UTF_8);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void historyListsFoldersThenScansAndOpensThem() {
        HistoryFragment h = mf.historyFragment;
        assertTrue(mf.radioHistory.isChecked());
        // With no rows the empty view shows and the edit button is hidden.
        assertEquals(View.VISIBLE, h.rlEmpty.getVisibility());
        assertEquals(View.GONE, mf.ivEdit.getVisibility());

        scan("hello");
        click(mf.ivAdd);
        nameDialog("Trips");
        assertEquals(View.GONE, h.rlEmpty.getVisibility());
        assertEquals(View.VISIBLE, mf.ivEdit.getVisibility());
        List<View> rows = rows(h.rvHistory);
        assertEquals(2, rows.size());
        // Folders come before scans: the folder is row 0 even though it was made after the scan.
        assertEquals("Trips", text(rows.get(0), R.id.item_title));
        assertEquals("0 items", text(rows.get(0), R.id.item_subtitle));
        assertEquals("hello", text(rows.get(1), R.id.item_title));
        assertEquals("Text", text(rows.get(1), R.id.item_subtitle));
        assertNotNull(((ImageView) rows.get(1).findViewById(R.id.item_icon)).getDrawable());
        assertNotNull(((ImageView) rows.get(0).findViewById(R.id.item_icon)).getDrawable());

        // Drains earlier starts, so the next lastStarted returns the row click's intent.
        lastStarted();
        click(rows.get(1));
        Intent open = lastStarted();
        assertEquals(ResultActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("CODE_JSON").contains("\"hello\""));
        // The default of true makes the check fail if the extra is missing; opening from History
        // must pass from_scan as false.
        assertFalse(open.getBooleanExtra("from_scan", true));
        click(rows.get(0));
        Intent folder = lastStarted();
        assertEquals(SecondActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("Trips", folder.getStringExtra("FOLDER_NAME"));
        assertEquals(h.adapter.getItem(0).getFolderId(), folder.getStringExtra("FOLDER_ID"));
        assertEquals("History", folder.getStringExtra("DATA_TYPE"));
    }

    @Test
    public void myCodesListSavedCodesAndOpenTheStyleScreen() {
        click(mf.radioCreate);
        // Choosing My Codes leaves the inner pager on page 0.
        assertEquals(0, mf.viewPager.getCurrentItem());
        MyCodeFragment m = mf.myCodeFragment;
        assertEquals(View.VISIBLE, m.rlEmpty.getVisibility());

        // What CreateActivity posts when the style screen saves a new code.
        EventBus.getDefault().post(new model.ScanResult("hello", 5, 0, 0xFFFFFFFF, 0xFF000000, 2, null, -1L));
        idle();
        assertEquals(View.GONE, m.rlEmpty.getVisibility());
        List<View> rows = rows(m.rvMyCode);
        assertEquals(1, rows.size());
        assertEquals("hello", text(rows.get(0), R.id.item_title));

        lastStarted();
        click(rows.get(0));
        Intent open = lastStarted();
        assertEquals(CreateResultActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("hello", open.getStringExtra("text"));
        assertEquals(0xFFFFFFFF, open.getIntExtra("bgColor", 0));
        assertEquals(0xFF000000, open.getIntExtra("codeColor", 0));
        assertEquals(2, open.getIntExtra("frame", 0));
        assertEquals(5, open.getIntExtra("CREATE_TYPE", 0));
        // The ID extra must equal the stored entity's id, read back through the adapter.
        assertEquals(m.adapter.getItem(0).getId().longValue(), open.getLongExtra("ID", 0));
    }

    @Test
    public void folderIsCreatedRefusedByNameRenamedAndDeleted() {
        HistoryFragment h = mf.historyFragment;
        click(mf.ivAdd);
        nameDialog("Trips");
        click(mf.ivAdd);
        // A second folder with the same name is refused, so one root folder remains.
        nameDialog("Trips");
        assertEquals("This folder name cannot be used", toast());
        assertEquals(1, FileManager.getInstance().listRootFilesByType("History").size());

        menu(rows(h.rvHistory).get(0), R.id.btn_new_window);
        // The rename dialog opens with the current name filled in.
        assertEquals("Trips", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_search)).getText().toString());
        nameDialog("Holidays");
        assertEquals("Holidays", text(rows(h.rvHistory).get(0), R.id.item_title));
        assertEquals("Holidays", FileManager.getInstance().listRootFilesByType("History").get(0).getName());

        // Deleting the only folder empties the list, and the empty view shows again.
        menu(rows(h.rvHistory).get(0), R.id.btn_link_save);
        assertEquals("Removed", toast());
        assertEquals(0, FileManager.getInstance().listRootFilesByType("History").size());
        assertEquals(View.VISIBLE, h.rlEmpty.getVisibility());
    }

    @Test
    public void historyItemMenuExportsMovesAndDeletes() throws Exception {
        HistoryFragment h = mf.historyFragment;
        click(mf.ivAdd);
        nameDialog("Trips");
        scan("a,b\nc");
        scan("keep");

        menu(rows(h.rvHistory).get(1), R.id.btn_get_source_code);
        // Row 1 is the "a,b" line-break "c" scan. The export turns the line break into a space and
        // quotes the field because of the comma.
        assertEquals("Type,Content\nText,\"a,b c\"\n", csv());

        menu(rows(h.rvHistory).get(1), R.id.btn_go_to);
        pickFolder(R.id.rv_folder_picker, 0, R.id.tv_ok);
        assertEquals("Moved to folder", toast());
        String folderId = h.adapter.getItem(0).getFolderId();
        // The stored path keeps the original line break; only the export replaced it.
        assertEquals("a,b\nc", FileManager.getInstance().listFilesInFolder("History", folderId).get(0).getPath());
        assertEquals("1 items", text(rows(h.rvHistory).get(0), R.id.item_subtitle));
        assertEquals("keep", text(rows(h.rvHistory).get(1), R.id.item_title));

        menu(rows(h.rvHistory).get(1), R.id.btn_link_save);
        assertEquals("Removed", toast());
        assertEquals(1, h.adapter.getItemCount());
        // After the move and the delete, only the folder is left at root, both in the adapter and
        // in storage.
        assertEquals(1, FileManager.getInstance().listRootItemsByType("History").size());
    }

    @Test
    public void myCodeItemMenuRenamesFolderExportsMovesAndDeletes() throws Exception {
        click(mf.radioCreate);
        MyCodeFragment m = mf.myCodeFragment;
        click(mf.ivAdd);
        nameDialog("Cards");
        EventBus.getDefault().post(new model.ScanResult("one", 5, 0, 0xFFFFFFFF, 0xFF000000, 2, null, -1L));
        EventBus.getDefault().post(new model.ScanResult("two", 5, 0, 0xFFFFFFFF, 0xFF000000, 2, null, -1L));
        idle();
        // The folder made before the two saved codes is still listed first.
        assertEquals("Cards", text(rows(m.rvMyCode).get(0), R.id.item_title));

        menu(rows(m.rvMyCode).get(0), R.id.btn_new_window);
        nameDialog("Work");
        assertEquals("Work", text(rows(m.rvMyCode).get(0), R.id.item_title));

        menu(rows(m.rvMyCode).get(1), R.id.btn_get_source_code);
        // Row 1 is the code "one"; a value without a comma, quote or line break is written
        // unquoted.
        assertEquals("Type,Content\nText,one\n", csv());

        menu(rows(m.rvMyCode).get(1), R.id.btn_go_to);
        pickFolder(R.id.rv_folder, 0, R.id.tv_submit);
        assertEquals("Moved to folder", toast());
        // The folder's subtitle counts the code just moved into it.
        assertEquals("1 items", text(rows(m.rvMyCode).get(0), R.id.item_subtitle));

        menu(rows(m.rvMyCode).get(1), R.id.btn_link_save);
        assertEquals("Deleted", toast());
        assertEquals(1, m.adapter.getItemCount());
        assertEquals(View.VISIBLE, m.relMyCode.getVisibility());
    }

    @Test
    public void afterRecreateTheTabStillListsScansAndAddsFolders() {
        // recreate replaces the activity and its fragments, so main and mf are fetched again and
        // the tab is reopened before checking that scans and new folders still reach the list.
        controller.recreate();
        main = controller.get();
        click(main.bottomBarLayout.items.get(1));
        mf = main.getManagementFragment();
        scan("hello");
        click(mf.ivAdd);
        nameDialog("Trips");
        assertEquals(2, mf.historyFragment.adapter.getItemCount());
    }

    @Test
    public void myCodeExportQuotesACommaAQuoteAndALineBreak() throws Exception {
        click(mf.radioCreate);
        EventBus.getDefault().post(new model.ScanResult("say \"hi\",\r\nbye", 5, 0, 0xFFFFFFFF, 0xFF000000, 2, null, -1L));
        idle();
        menu(rows(mf.myCodeFragment.rvMyCode).get(0), R.id.btn_get_source_code);
        // The quotes are doubled, the carriage return and line feed become one space, and the
        // whole field is quoted.
        assertEquals("Type,Content\nText,\"say \"\"hi\"\", bye\"\n", csv());
    }

    @Test
    public void editOpensMoveScreenAndListsRefreshOnReturn() {
        scan("hello");
        click(mf.radioCreate);
        // The bottom bar stays visible on both sub-tabs.
        assertEquals(View.VISIBLE, main.llyBottom.getVisibility());
        click(mf.radioHistory);
        assertEquals(View.VISIBLE, main.llyBottom.getVisibility());

        lastStarted();
        click(mf.ivEdit);
        Intent edit = lastStarted();
        assertEquals(MoveActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("History", edit.getStringExtra("DATA_TYPE"));
        MoveActivity move = Robolectric.buildActivity(MoveActivity.class, edit).setup().get();
        // Selecting and then deleting in the move screen removes the only scan.
        click(move.findViewById(R.id.tv_select));
        click(move.findViewById(R.id.lly_delete));
        move.finish();

        // Takes MainActivity through pause, stop, restart, start and resume, as on return from the
        // move screen, so the History list reloads and is now empty.
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(0, mf.historyFragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, mf.historyFragment.rlEmpty.getVisibility());
    }
}
