/*
 * Robolectric tests for edit mode on the History root list. They reuse ManagementFragmentTest's
 * setup, teardown and static helpers to scan codes, name folders, pick folders, list rows and read
 * the exported CSV and the latest toast. openEdit taps the management fragment's edit icon and
 * builds MoveActivity from the intent that tap started. The tests check how the selection sets the
 * alpha of the delete, export and move buttons, and that each of these acts on the selected rows.
 */
package com.free.qrcodescanner.barcodereader.activity;

import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.click;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.csv;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.lastStarted;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.nameDialog;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.pickFolder;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.rows;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.scan;
import static com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest.toast;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.fragment.ManagementFragmentTest;

import app.util.PopupHelper;
import database.FileManager;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Edit mode on the History root list, opened from the Management tab's edit icon. */
@RunWith(RobolectricTestRunner.class)
public class MoveActivityTest {
    /**
     * Used only for its start and stop; the helpers are static and act on its shared mf field.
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

    static MoveActivity openEdit() {
        // The first result is discarded; the call after the tap supplies the intent MoveActivity
        // is built from.
        lastStarted();
        click(ManagementFragmentTest.mf.ivEdit);
        return Robolectric.buildActivity(MoveActivity.class, lastStarted()).setup().get();
    }

    static float[] alphas(MoveActivity m) {
        // The order delete, export, move matches the order in the asserted strings.
        return new float[]{m.llyDelete.getAlpha(), m.llyExport.getAlpha(), m.llyMove.getAlpha()};
    }

    @Test
    public void selectionSetsTheActionsAndDeleteRemovesTheSelected() {
        click(ManagementFragmentTest.mf.ivAdd);
        nameDialog("Trips");
        scan("a");
        MoveActivity m = openEdit();
        List<View> rows = rows(m.rcl);
        assertEquals(2, rows.size());
        // With nothing selected, delete is dimmed to 0.3.
        assertEquals(0.3f, alphas(m)[0], 0);

        click(rows.get(1));
        // One selected row enables all three actions.
        assertEquals("[1.0, 1.0, 1.0]", Arrays.toString(alphas(m)));
        click(rows.get(0));
        // With both rows (the Trips folder and the scan) selected, export and move drop back to
        // 0.3 while delete stays enabled.
        assertEquals("[1.0, 0.3, 0.3]", Arrays.toString(alphas(m)));
        assertEquals("Unselect all", m.tvSelect.getText().toString());
        // tvSelect toggles between selecting and clearing all rows; the second tap below selects
        // all again before deleting.
        click(m.tvSelect);
        assertEquals("Select all", m.tvSelect.getText().toString());
        assertEquals(0.3f, alphas(m)[0], 0);
        click(m.tvSelect);

        click(m.llyDelete);
        assertEquals("Deleted", toast());
        assertEquals(0, m.adapter.getItemCount());
        // Deletion reaches storage as well as the list.
        assertEquals(0, FileManager.getInstance().listRootItemsByType("History").size());
    }

    @Test
    public void exportAndMoveTheSelectedIntoANewFolder() throws Exception {
        scan("a");
        scan("b,c");
        MoveActivity m = openEdit();
        click(m.tvSelect);
        click(m.llyExport);
        // The CSV holds a header, then one row per item; "b,c" is quoted because it contains a
        // comma.
        assertEquals("Type,Content\nText,a\nText,\"b,c\"\n", csv());

        click(m.tvSelect);
        click(m.llyMove);
        // The move popup's create entry makes a new folder, which is named and then picked as the
        // target.
        click(PopupHelper.popupWindow.getContentView().findViewById(R.id.tv_create));
        nameDialog("Trips");
        pickFolder(R.id.rcl_folder, 0, R.id.tv_move);
        assertEquals("Moved", toast());
        // Both items leave the root list, so only the new folder is left, and it holds the two
        // moved files.
        assertEquals(1, m.adapter.getItemCount());
        assertEquals("Trips", m.adapter.getItem(0).getName());
        assertEquals(2, FileManager.getInstance().listFilesInFolder("History", m.adapter.getItem(0).getFolderId()).size());
    }

    @Test
    public void exportOfTheOnlyItemWritesItsRow() throws Exception {
        scan("say \"hi\"");
        MoveActivity m = openEdit();
        click(m.tvSelect);
        click(m.llyExport);
        // Quotes inside a field are doubled and the whole field is quoted.
        assertEquals("Type,Content\nText,\"say \"\"hi\"\"\"\n", csv());
    }
}
