package com.free.qrcodescanner.barcodereader.fragment;

import com.free.qrcodescanner.barcodereader.R;

import database.FileManager;
import app.util.DialogHelper;

public class RenameCallback implements DialogHelper.InputListener {
    public final ItemMenuListener menu;

    public RenameCallback(ItemMenuListener menu) {
        this.menu = menu;

    }

    @Override
    public void onConfirm(String fileName) {
        // The shown name changes only after renameFile succeeds. Otherwise the list is unchanged
        // and a failure message is shown.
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
