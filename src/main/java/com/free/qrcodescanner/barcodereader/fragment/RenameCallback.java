/*
 * Applies a name typed in the edit dialog to the history entry that opened it, reached through
 * either an ItemMenuListener or an ItemActions object. Each constructor sets exactly one of the
 * two, and onConfirm checks itemActions first.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import com.free.qrcodescanner.barcodereader.R;

import database.FileManager;
import app.util.DialogHelper;

public class RenameCallback implements DialogHelper.InputListener {
    public final ItemMenuListener menu;
    public final ItemActions itemActions;

    public RenameCallback(ItemMenuListener menu) {
        this.menu = menu;
        this.itemActions = null;

    }

    public RenameCallback(ItemActions itemActions) {
        this.menu = null;
        this.itemActions = itemActions;
    }

    @Override
    public void onConfirm(String fileName) {
        if (itemActions != null) {
            // Both paths rename in FileManager first and change the name held in memory only when
            // that succeeds; they differ only in the error text shown.
            if (FileManager.getInstance().renameFile(itemActions.fragment.adapter.getItem(itemActions.position), fileName)) {
                itemActions.fragment.adapter.getItem(itemActions.position).setName(fileName);
                itemActions.fragment.adapter.notifyDataSetChanged();
            } else {
                itemActions.fragment.copyText(itemActions.fragment.getString(R.string.err_rename));
            }
            // Returns here because menu is null whenever itemActions is set.
            return;
        }
        if (FileManager.getInstance().renameFile(menu.fragment.adapter.getItem(menu.position), fileName)) {
            menu.fragment.adapter.getItem(menu.position).setName(fileName);
            menu.fragment.adapter.notifyDataSetChanged();
        } else {
            menu.fragment.copyText(menu.fragment.getString(R.string.text_file_renamed_failure));
        }
    }

    @Override
    public void onCancel() {

    }
}
