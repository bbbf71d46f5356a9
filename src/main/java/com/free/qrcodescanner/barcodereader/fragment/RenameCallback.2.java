package com.free.qrcodescanner.barcodereader.fragment;

import app.util.DialogHelper;
import database.FileManager;

/**
 * Renames the item at the position captured by its ItemActions.
 */
public class RenameCallback implements DialogHelper.InputListener {
    public final ItemActions itemActions;


    public RenameCallback(ItemActions itemActions) {
        this.itemActions = itemActions;
    }


    @Override
    public void onConfirm(String name) {

        // The in-memory name changes only after storage reports the rename succeeded.
        if (FileManager.getInstance().renameFile(itemActions.fragment.adapter.getItem(itemActions.position), name)) {
            itemActions.fragment.adapter.getItem(itemActions.position).setName(name);
            itemActions.fragment.adapter.notifyDataSetChanged();
        } else {
            itemActions.fragment.copyText(itemActions.fragment.getString(2131886357));
        }
    }

    @Override
    public void onCancel() {
    }

}
