/*
 * Carries out the four options of an item's menu dialog for one history entry, fixed when built by
 * its adapter position and an isOpen flag. The bottom option deletes the entry, the top one
 * renames or opens it, the second moves it through the fragment's folder picker, and the third
 * exports it as CSV. Every option reads the fragment's adapter directly by position, so that
 * position must still point at the same row when an option runs.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.text.TextUtils;

import com.free.qrcodescanner.barcodereader.R;

import database.FileBean;
import database.FileManager;
import app.util.CsvExporter;
import app.util.DialogHelper;
import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class ItemMenuListener implements DialogHelper.FourOptionListener {

    public final HistoryFragment fragment;
    public final boolean isOpen;
    public final int position;


    public ItemMenuListener(HistoryFragment fragment, boolean isOpen, int position) {
        this.fragment = fragment;
        this.isOpen = isOpen;
        this.position = position;
    }

    @Override
    public void onBottomAction() {
        // A null or empty error string from deleteFile means the delete succeeded.
        String error = FileManager.getInstance().deleteFile(fragment.adapter.getItem(position).getId());
        // When the deleted entry is a folder that is also the folder stored under fileLocationId,
        // that preference is set back to "0", the root used by onEvent(ScanSettings).
        if ("0".equals(fragment.adapter.getItem(position).getFileId())) {
            if (PrefsHelper.getDefaultInstance(fragment.appContext).getString("fileLocationId").equals(fragment.adapter.getItem(position).getFolderId())) {
                PrefsHelper.getDefaultInstance(fragment.appContext).putString("fileLocationId", "0");
            }
        }
        if (TextUtils.isEmpty(error)) {
            fragment.copyText(fragment.getString(R.string.text_item_removed));

            // The row is removed from the adapter's list by position and the list is set back,
            // then initData updates the empty view.
            fragment.adapter.getItems().remove(position);
            fragment.adapter.setItems(fragment.adapter.getItems());
            fragment.initData();
        } else {
            fragment.copyText(error);
        }
    }

    @Override
    public void onTopAction() {
        // isOpen false comes from the remove button and opens an edit dialog filled with the
        // current name; true comes from the more button and opens the result page.
        if (!isOpen) {
            DialogHelper.showEditDialog(fragment.activity, false, fragment.adapter.getItem(position).getName(), new RenameCallback(this));
        } else {
            HistoryFragment.openItem(fragment, position);
        }
    }


    @Override
    public void onSecondAction() {
        HistoryFragment.showFolderPickerFor(fragment, position);
    }

    @Override
    public void onThirdAction() {
        // One header row, then one row per scan. Line breaks (LF, CR or CRLF) become spaces so each
        // scan stays on one row, and content with a comma or a double quote is wrapped in quotes
        // with inner quotes doubled. A folder entry exports every file inside it.
        List<String> scanResults = new ArrayList<>();
        scanResults.add("Type,Content");
        // A single entry gives one data row. A folder gives one row per file that
        // listFilesInFolder returns, so an empty folder exports only the header.
        if (!"0".equals(fragment.adapter.getItem(position).getFileId())) {
            String contentCell = CsvExporter.toCell(fragment.adapter.getItems().get(position).getPath());
            // The Type cell is the adapter's title for the file type and path; only the content
            // cell goes through toCell.
            scanResults.add(fragment.adapter.getTitle(fragment.adapter.getItems().get(position).getFileType(), fragment.adapter.getItems().get(position).getPath()) + "," + contentCell);
        } else {
            List<FileBean> beans = FileManager.getInstance().listFilesInFolder(fragment.locationId, fragment.adapter.getItem(position).getFolderId());
            for (int j = 0; j < beans.size(); j++) {
                String contentCell = CsvExporter.toCell(beans.get(j).getPath());
                scanResults.add(fragment.adapter.getTitle(beans.get(j).getFileType(), beans.get(j).getPath()) + "," + contentCell);
            }
        }
        CsvExporter.exportToCsv(fragment.activity, scanResults);
    }


}
