/*
 * Drives SecondActivity, the folder screen, through the ManagementFragmentTest helpers: a folder
 * is made on the Management tab, a row is moved into it, and the folder screen is built from the
 * intent the folder click starts. Setup and teardown go through a ManagementFragmentTest instance,
 * whose static controller, main and mf fields the helpers read, so start must run before any
 * helper. The tests check that folder rows open the right result or style screen and that a
 * re-styled code shows up in the folder's list. They also check the folder's per-item menu for
 * export, move and delete.
 */
package com.free.qrcodescanner.barcodereader.activity;

import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.click;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.csv;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.lastStarted;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.menu;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.nameDialog;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.pickFolder;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.rows;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.scan;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.text;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.fragment.ManagementFragment;
import com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest;

import app.util.PopupHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A folder opened from a Management list: its rows came from a scan or a saved code moved into it. */
@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    /**
     * Kept only for its start and stop methods; the static fields they fill are what the static
     * helpers act on.
     */
    final ManagementFragmentTest app = new ManagementFragmentTest();

    @Before
    public void start() {
        app.start();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** Makes folder "Trips" on the current page, moves the root row after it there and opens the folder. */
    static SecondActivity fileAndOpen(RecyclerView list, int pickerList, int ok) {
        // Reads the static fragment set by app.start, so this helper works only between start and
        // stop.
        ManagementFragment mf = ManagementFragmentTest.mf;
        click(mf.ivAdd);
        nameDialog("Trips");
        // Row 1 is used because the new folder is listed first at row 0, pushing the root item
        // down.
        menu(rows(list).get(1), R.id.btn_go_to);
        // The ids differ per tab: History's popup uses rv_folder_picker with tv_ok, and My Codes'
        // uses rv_folder with tv_submit.
        pickFolder(pickerList, 0, ok);
        // Drains the intents started so far, so the next lastStarted returns only the folder
        // click's intent.
        lastStarted();
        click(rows(list).get(0));
        // Under Robolectric the click only records the start intent, so the folder screen is built
        // by hand from that intent.
        return Robolectric.buildActivity(SecondActivity.class, lastStarted()).setup().get();
    }

    @Test
    public void folderListsItsItemsOpensAndReSavesThem() {
        scan("hello");
        SecondActivity s = fileAndOpen(ManagementFragmentTest.mf.historyFragment.rvHistory, R.id.rv_folder_picker, R.id.tv_ok);
        assertEquals("Trips", text(s.getWindow().getDecorView(), R.id.tv_title));
        List<View> rows = rows(s.findViewById(R.id.rv_data));
        assertEquals(1, rows.size());
        assertEquals("hello", text(rows.get(0), R.id.item_title));
        click(rows.get(0));
        Intent open = lastStarted();
        assertEquals(ResultActivity.class.getName(), open.getComponent().getClassName());
        // The result travels as JSON, so the scanned text appears inside quotes in the extra.
        assertTrue(open.getStringExtra("CODE_JSON").contains("\"hello\""));

        click(ManagementFragmentTest.mf.radioCreate);
        // Posting this event stores a saved code in My Codes; its 2 is what the frame extra must
        // carry below.
        EventBus.getDefault().post(new model.ScanResult("code", 5, 0, 0xFFFFFFFF, 0xFF000000, 2, null, -1L));
        ManagementFragmentTest.idle();
        click(ManagementFragmentTest.mf.ivAdd);
        nameDialog("Cards");
        menu(rows(ManagementFragmentTest.mf.myCodeFragment.rvMyCode).get(1), R.id.btn_go_to);
        pickFolder(R.id.rv_folder, 0, R.id.tv_submit);
        click(rows(ManagementFragmentTest.mf.myCodeFragment.rvMyCode).get(0));
        SecondActivity codes = Robolectric.buildActivity(SecondActivity.class, lastStarted()).setup().get();
        click(rows(codes.findViewById(R.id.rv_data)).get(0));
        open = lastStarted();
        assertEquals(CreateResultActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("code", open.getStringExtra("text"));
        assertEquals(2, open.getIntExtra("frame", 0));

        // Re-styled from inside the folder, the code stays there and the folder's list shows it.
        CreateResultActivity style = Robolectric.buildActivity(CreateResultActivity.class, open).setup().get();
        // Row 9 of the colour list changes the code colour; the check below compares against
        // whatever style.codeColor became, not a fixed value.
        click(rows(style.rclColor).get(9).findViewById(R.id.color_img));
        click(style.findViewById(R.id.tv_save));
        // onRestart is called directly so the folder reloads its rows, as it would on return from
        // the style screen.
        codes.onRestart();
        click(rows(codes.findViewById(R.id.rv_data)).get(0));
        assertEquals(style.codeColor, lastStarted().getIntExtra("codeColor", 0));
    }

    @Test
    public void folderItemMenuExportsMovesDeletesAndEditOpensMove() throws Exception {
        // The comma and quotes in this text make the CSV export quote the field and double the
        // inner quotes.
        scan("a,\"q\"");
        scan("b");
        SecondActivity s = fileAndOpen(ManagementFragmentTest.mf.historyFragment.rvHistory, R.id.rv_folder_picker, R.id.tv_ok);
        // Moves the other root scan into the same folder, so the folder holds both scans.
        menu(rows(ManagementFragmentTest.mf.historyFragment.rvHistory).get(1), R.id.btn_go_to);
        pickFolder(R.id.rv_folder_picker, 0, R.id.tv_ok);
        // The folder screen is already open, so onRestart makes it reload and pick up the second
        // move.
        s.onRestart();
        RecyclerView list = s.findViewById(R.id.rv_data);
        assertEquals(2, rows(list).size());

        click(s.findViewById(R.id.ivEdit));
        Intent edit = lastStarted();
        assertEquals(MoveActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Trips", edit.getStringExtra("FOLDER_NAME"));
        assertEquals(2, Robolectric.buildActivity(MoveActivity.class, edit).setup().get().adapter.getItemCount());

        menu(rows(list).get(0), R.id.btn_get_source_code);
        assertEquals("Type,Content\nText,\"a,\"\"q\"\"\"\n", csv());

        menu(rows(list).get(0), R.id.btn_go_to);
        // tv_add in the move popup opens the name dialog; after folder "Other" is added, index 1
        // of rv_folders is picked.
        click(PopupHelper.popupWindow.getContentView().findViewById(R.id.tv_add));
        nameDialog("Other");
        pickFolder(R.id.rv_folders, 1, R.id.tv_move);
        assertEquals("Moved", toast());
        assertEquals("b", text(rows(list).get(0), R.id.item_title));

        // Before the delete, History shows one row, the Trips folder, since both scans were moved
        // into it.
        assertEquals(1, ManagementFragmentTest.mf.historyFragment.adapter.getItemCount());
        menu(rows(list).get(0), R.id.btn_link_save);
        assertEquals("Deleted", toast());
        assertEquals(0, rows(list).size());
        // The delete posts the refresh that reloads the History page, which now shows both folders.
        assertEquals(2, ManagementFragmentTest.mf.historyFragment.adapter.getItemCount());
    }
}
