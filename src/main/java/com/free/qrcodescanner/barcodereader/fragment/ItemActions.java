/*
 * Carries out the four choices of an item's options dialog for the code list, acting on the item
 * at one adapter position of the owning MyCodeFragment. The top choice either opens the item or
 * asks for a new name, and the second opens the move-to-folder popup. The third builds CSV rows,
 * expanding a folder entry into every file inside it, and hands them to CsvExporter. The bottom
 * choice deletes the stored record and refreshes the list. The position is fixed when the dialog
 * is created, so it must still point at the same entry when a choice is made.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.text.TextUtils;

import com.free.qrcodescanner.barcodereader.R;

import app.util.CsvExporter;
import app.util.DialogHelper;
import database.FileBean;
import database.FileManager;

import java.util.ArrayList;
import java.util.List;

public class ItemActions implements DialogHelper.FourOptionListener {
    /**
     * Picks what onTopAction does: true opens the item's result screen, false shows the rename
     * dialog; MyCodeFragment passes true from onOpen and false from onRemove.
     */
    public final boolean openDirectly;
    public final int position;
    public final MyCodeFragment fragment;


    public ItemActions(MyCodeFragment fragment, boolean isLaunchLink, int position) {
        this.fragment = fragment;
        this.openDirectly = isLaunchLink;
        this.position = position;
    }

    @Override
    public void onSecondAction() {
        fragment.showMenuAt(fragment, position);
    }

    @Override
    public void onThirdAction() {
        List<String> rows = new ArrayList<>();

        // Add the header
        rows.add("Type,Content");


        // A fileId of "0" marks a folder entry, so the files listed in that folder are exported
        // instead of the entry itself; an empty folder yields a file with just the header row.
        if ("0".equals(fragment.adapter.getItem(position).getFileId())) {
            List<FileBean> fileBeans = FileManager.getInstance().listFilesInFolder(fragment.groupName, fragment.adapter.getItem(position).getFolderId());


            for (int i = 0; i < fileBeans.size(); i++) {
                // Line breaks (LF, CR or CRLF) become spaces, and values containing a comma or a
                // double quote are wrapped in quotes with inner quotes doubled. For example, a,b
                // newline c becomes "a,b c".
                String content = CsvExporter.toCell(fileBeans.get(i).getPath());
                // Only the content cell goes through CsvExporter.toCell; the title from the
                // adapter is joined as it is before the comma.
                rows.add(fragment.adapter.getTitle(fileBeans.get(i).getFileType(), fileBeans.get(i).getPath()) + "," + content);
            }


        } else {
            // Add the data
            String content = CsvExporter.toCell(fragment.adapter.getItems().get(position).getPath());
            rows.add(fragment.adapter.getTitle(fragment.adapter.getItems().get(position).getFileType(), fragment.adapter.getItems().get(position).getPath()) + "," + content);
        }

        CsvExporter.exportToCsv(fragment.activity, rows);
    }

    @Override
    public void onTopAction() {
        if (!openDirectly) {
            DialogHelper.showEditDialog(fragment.activity, false, fragment.adapter.getItem(position).getName(), new RenameCallback(this));
        } else {
            MyCodeFragment.openResultAt(fragment, position);
        }
    }

    @Override
    public void onBottomAction() {
        // TextUtils.isEmpty is true for both null and "", so either one counts as a successful
        // delete.
        String errorMessage = FileManager.getInstance().deleteFile(fragment.adapter.getItem(position).getId());
        if (TextUtils.isEmpty(errorMessage)) {
            fragment.copyText(fragment.getString(R.string.suc));
            // The entry is removed from the adapter's own list and the same list is pushed back
            // through setItems; initData then shows the empty placeholder if that was the last
            // entry.
            fragment.adapter.getItems().remove(position);
            fragment.adapter.setItems(fragment.adapter.getItems());
            fragment.initData();
        } else {
            fragment.copyText(errorMessage);
        }

    }
}
