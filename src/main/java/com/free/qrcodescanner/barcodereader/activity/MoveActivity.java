/*
 * Lets the user pick items of one data type and delete, export or move them. When both folder
 * extras are non-empty, the list shows that folder's files; otherwise it shows the root items of
 * the type. Selection is a flag on each FileBean held by the LinkTypeAdapter. refreshActionButtons
 * turns that flag into the enabled state of the delete, export and move views, and tvSelect's
 * selected flag records whether everything is chosen. Move opens a popup with a single-choice
 * folder list. After a delete or move, the list is reloaded from FileManager and the selection is
 * cleared.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.base.BaseActivity;

import app.adapter.ItemListAdapter;
import app.adapter.LinkTypeAdapter;
import app.base.OnConfirmListener;
import app.util.CsvExporter;
import app.util.DialogHelper;
import app.util.ImageLoader;
import app.util.PopupHelper;
import database.FileBean;
import database.FileManager;

import java.util.ArrayList;
import java.util.List;

public class MoveActivity extends BaseActivity {
    /**
     * Both are recomputed from the adapter on each refreshActionButtons call and decide which
     * actions are enabled there.
     */
    public boolean hasItemsSelected;
    public boolean hasSelectedFolder;
    /**
     * Intent extra keys written by start and read back in initData.
     */
    public static final String DATA_TYPE = "DATA_TYPE";
    public String dataType;
    public static final String FOLDER_ID = "FOLDER_ID";
    public static final String FOLDER_NAME = "FOLDER_NAME";

    public String folderId;
    public String folderName;

    @BindView(R.id.tv_select)
    public TextView tvSelect;
    @BindView(R.id.rcl)
    public RecyclerView rcl;
    @BindView(R.id.bar)
    public ImageView topBar;
    @BindView(R.id.lly_delete)
    public LinearLayout llyDelete;
    @BindView(R.id.lly_export)
    public LinearLayout llyExport;
    @BindView(R.id.lly_move)
    public LinearLayout llyMove;

    public LinkTypeAdapter adapter;

    public static void start(Context context, String dataType, String folderId, String folderName) {
        Intent intent = new Intent(context, MoveActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows start to be called with a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(DATA_TYPE, dataType);
        intent.putExtra(FOLDER_ID, folderId);
        intent.putExtra(FOLDER_NAME, folderName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_move;
    }

    @Override
    public OnConfirmListener getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        dataType = getIntent().getStringExtra(DATA_TYPE);
        folderId = getIntent().getStringExtra(FOLDER_ID);
        folderName = getIntent().getStringExtra(FOLDER_NAME);

        // Folder mode needs both folderId and folderName non-empty. deleteSelected and
        // moveSelectedItems repeat this test when they reload, so the list keeps showing the same
        // source.
        if (!TextUtils.isEmpty(folderId) && !TextUtils.isEmpty(folderName)) {
            List<FileBean> list = FileManager.getInstance().listFilesInFolder(dataType, folderId);
            adapter =
                    new LinkTypeAdapter(
                            activity, list);
            // finish() does not return early, so the rest of initData still sets up the empty list
            // while the screen closes.
            if (adapter.getItems().size() == 0) {
                finish();
            }
        } else {
            List<FileBean> list = FileManager.getInstance().listRootItemsByType(dataType);
            adapter =
                    new LinkTypeAdapter(
                            activity, list);
        }
        // Selection mode is turned on before the adapter is attached to the list.
        adapter.setSelectionMode(true);
        rcl.setLayoutManager(
                new LinearLayoutManager(activity));
        rcl.setAdapter(adapter);
        adapter.setListener(
                new LinkTypeAdapter.LinkActionListener() {
                    @Override
                    public void onRemove(int position) {

                    }

                    @Override
                    public void onItemChosen(int position, FileBean link) {

                    }

                    @Override
                    public void onCheckedChanged(int position, boolean isSelected) {
                        // The item is set to the opposite of isSelected, so this code treats the
                        // flag as the state before the tap. setItems with the same list then
                        // redraws the rows.
                        adapter.getItems().get(position).setSelected(!isSelected);
                        adapter.setItems(adapter.getItems());
                        refreshActionButtons();
                        // Starts true and drops to false at the first unselected item. For
                        // example, three items with one unselected give false and the "select all"
                        // label. An empty list stays true.
                        boolean isSelectedAll = true;
                        for (int i = 0; i < adapter.getItems().size(); i++) {
                            if (!adapter.getItems().get(i).isSelected()) {
                                isSelectedAll = false;
                            }
                        }

                        if (!isSelectedAll) {
                            tvSelect.setSelected(false);
                            tvSelect.setText(getResources().getString(R.string.select_all));
                        } else {
                            tvSelect.setSelected(true);
                            tvSelect.setText(getResources().getString(R.string.unselect));
                        }
                    }

                    @Override
                    public void onOpen(int position) {

                    }
                });

        // All three actions start disabled and dimmed to 0.3 alpha until refreshActionButtons
        // finds a selection.
        llyDelete.setClickable(false);
        llyExport.setClickable(false);
        llyMove.setClickable(false);
        llyDelete.setAlpha(0.3f);
        llyExport.setAlpha(0.3f);
        llyMove.setAlpha(0.3f);

        tvSelect.setText(getResources().getString(R.string.select_all));
        tvSelect.setSelected(false);
        // Clears any selection flags left on the loaded beans, so the screen starts with nothing
        // chosen.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            adapter.getItem(i).setSelected(false);
        }
        adapter.setItems(adapter.getItems());
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        ImageLoader.setupBar(this, topBar);
    }

    @OnClick({
            R.id.lly_move_close,
            R.id.lly_delete,
            R.id.lly_export,
            R.id.lly_move,
            R.id.tv_select
    })
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        // @OnClick routes all five ids to this method, and the id picks the action.
        switch (v.getId()) {
            case R.id.lly_move_close:
                finish();
                break;
            case R.id.lly_delete:
                deleteSelected();
                break;
            case R.id.lly_export:
                exportSelected();
                break;
            case R.id.lly_move:
                showMoveDialog();
                break;
            case R.id.tv_select:
                toggleSelectAll();
                break;
            default:
                break;
        }
    }

    /**
     * Three cases, checked in this order. If hasSelectedFolder is true, only delete is enabled,
     * whatever hasItemsSelected is. Otherwise hasItemsSelected enables all three actions. If
     * neither is true, all three are disabled. Enabled views get full alpha and disabled ones 0.3.
     */
    public final void refreshActionButtons() {
        hasItemsSelected = adapter.hasActiveItems(adapter.getItems());
        hasSelectedFolder = adapter.hasInactiveItems(adapter.getItems());
        if (hasSelectedFolder) {
            llyDelete.setClickable(true);
            llyExport.setClickable(false);
            llyMove.setClickable(false);
            llyDelete.setAlpha(1f);
            llyExport.setAlpha(0.3f);
            llyMove.setAlpha(0.3f);
        } else {
            if (hasItemsSelected) {
                llyDelete.setClickable(true);
                llyExport.setClickable(true);
                llyMove.setClickable(true);
                llyDelete.setAlpha(1f);
                llyExport.setAlpha(1f);
                llyMove.setAlpha(1f);
            } else {
                llyDelete.setClickable(false);
                llyExport.setClickable(false);
                llyMove.setClickable(false);
                llyDelete.setAlpha(0.3f);
                llyExport.setAlpha(0.3f);
                llyMove.setAlpha(0.3f);
            }
        }
    }

    /**
     * Deletes every selected item through FileManager and shows a toast for each delete that
     * succeeds (deleteFile returns null). The list is then reloaded from storage.
     */
    public final void deleteSelected() {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItem(i).isSelected()) {
                String deleteId = FileManager.getInstance().deleteFile(adapter.getItem(i).getId());
                if (TextUtils.isEmpty(deleteId)) {
                    showToast(getString(R.string.toast_delete));
                    if (adapter.getItems().size() == 0) {
                        finish();
                    }
                }
            }
        }
        // Reloads from storage with the same folder-or-root test as initData, so deleted rows
        // disappear.
        if (!TextUtils.isEmpty(folderId) && !TextUtils.isEmpty(folderName)) {
            List<FileBean> list = FileManager.getInstance().listFilesInFolder(dataType, folderId);
            adapter.setItems(list);
        } else {
            List<FileBean> list = FileManager.getInstance().listRootItemsByType(dataType);
            adapter.setItems(list);
        }
        refreshActionButtons();
        // resetSelection runs on the reloaded beans and puts the label back to "select all".
        resetSelection();
    }

    /**
     * Builds the CSV as the header line plus one row per selected item: title, a comma, then the
     * path with line breaks (LF, CR or CRLF) replaced by spaces. For example, the path "a\nb"
     * becomes "a b", so each item stays on one line. A path with a comma or a double quote is
     * wrapped in quotes with inner quotes doubled.
     */
    public final void exportSelected() {
        List<String> exportCsvItems = new ArrayList<>();
        exportCsvItems.add("Type,Content");
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItem(i).isSelected()) {
                // Only the path goes through toCell; the title from getTitle is written as it is,
                // before the comma.
                String content = CsvExporter.toCell(adapter.getItem(i).getPath());
                exportCsvItems.add(
                        adapter.getTitle(
                                adapter.getItem(i).getFileType(),
                                adapter.getItem(i).getPath())
                                + ","
                                + content);
            }
        }
        // CsvExporter runs only when at least one item is selected, that is a row follows the
        // header. The selection is reset either way.
        if (exportCsvItems.size() > 1) {
            CsvExporter.exportToCsv(activity, exportCsvItems);
        }
        resetSelection();
    }

    public final void showMoveDialog() {
        // Any open popup is dismissed first, so only one is shown. If showPopup returns null,
        // nothing else happens.
        PopupHelper.dismissPopup();
        PopupWindow popupWindow = PopupHelper.showPopup(this, R.layout.p_move_select, 1);

        if (popupWindow != null) {
            View contentView = popupWindow.getContentView();
            RecyclerView rcl = contentView.findViewById(R.id.rcl_folder);
            // The move targets are the root files of the current data type.
            List<FileBean> list = FileManager.getInstance().listRootFilesByType(dataType);
            ItemListAdapter listAdapter = new ItemListAdapter(this, list);
            rcl.setLayoutManager(
                    new LinearLayoutManager(activity));
            rcl.setAdapter(listAdapter);
            // Id of the folder chosen as move target, null while none is chosen
            final String[] moveFolderId = {null};
            // Move stays disabled and half transparent until a folder is chosen.
            contentView.findViewById(R.id.tv_move).setEnabled(false);
            contentView.findViewById(R.id.tv_move).setAlpha(0.5f);
            listAdapter.setListener(
                    new ItemListAdapter.OnItemMoveListener() {
                        @Override
                        public void move(int index) {
                            // Tapping the chosen folder again unselects it and disables move.
                            // Tapping another folder clears every flag and selects only that one,
                            // so at most one folder is chosen at a time.
                            if (listAdapter.getItems().get(index).isSelected()) {
                                listAdapter.getItems().get(index).setSelected(false);
                                moveFolderId[0] = null;
                                contentView.findViewById(R.id.tv_move).setEnabled(false);
                                contentView.findViewById(R.id.tv_move).setAlpha(0.5f);
                            } else {
                                for (int i = 0; i < listAdapter.getItems().size(); i++) {
                                    listAdapter.getItems().get(i).setSelected(false);
                                }
                                listAdapter.getItems().get(index).setSelected(true);
                                moveFolderId[0] = listAdapter.getItems().get(index).getFolderId();
                                contentView.findViewById(R.id.tv_move).setEnabled(true);
                                contentView.findViewById(R.id.tv_move).setAlpha(1f);
                            }
                            listAdapter.setItems(listAdapter.getItems());
                        }
                    });
            contentView.findViewById(R.id.lly_popup_close).setOnClickListener(v -> PopupHelper.dismissPopup());
            contentView
                    .findViewById(R.id.tv_create)
                    .setOnClickListener(v -> onAddClicked(listAdapter, v));
            contentView
                    .findViewById(R.id.tv_move)
                    .setOnClickListener(v -> moveSelectedItems(moveFolderId, v));
        }
    }
    /**
     * createFolder returning null is reported as an existing folder. A new folder is appended to
     * the popup's list in place and redrawn.
     */
    public void addItemFromInput(ItemListAdapter listAdapter) {
        DialogHelper.showEditDialog(
                this,
                true,
                null,
                new DialogHelper.InputListener() {
                    @Override
                    public void onConfirm(String text) {
                        FileBean folder = FileManager.getInstance().createFolder(getDataType(MoveActivity.this), text);
                        if (folder == null) {
                            showToast(getString(R.string.folder_exist));
                        } else {
                            listAdapter.getItems().add(folder);
                            listAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void onAddClicked(ItemListAdapter listAdapter, View contentView) {
        addItemFromInput(listAdapter);
    }

    /**
     * Does nothing while no folder is chosen. Each selected item whose fileId is not "0" gets the
     * chosen folder id and is saved with updateFile. The toast shows even if no item was updated.
     * The list is then reloaded with all flags cleared, the buttons refreshed and the popup
     * closed.
     */
    private void moveSelectedItems(String[] moveFolderId, View contentView) {
        if (moveFolderId[0] != null) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItem(i).isSelected()) {
                    if (!"0".equals(adapter.getItems().get(i).getFileId())) {
                        adapter.getItem(i).setFolderId(moveFolderId[0]);
                        FileManager.getInstance().updateFile(adapter.getItem(i));
                    }
                }
            }
            showToast(getString(R.string.toast_move));
            List<FileBean> list = new ArrayList<>();
            if (!TextUtils.isEmpty(folderId) && !TextUtils.isEmpty(folderName)) {
                list.addAll(FileManager.getInstance().listFilesInFolder(dataType, folderId));
            } else {
                list.addAll(FileManager.getInstance().listRootItemsByType(dataType));
            }
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
            adapter.setItems(list);
            refreshActionButtons();
            PopupHelper.dismissPopup();
        }
    }

    /**
     * Selection flags are cleared through the adapter, and the select-all view goes back to its
     * unselected "select all" state.
     */
    public final void resetSelection() {
        adapter.clearSelection(adapter.getItems());
        tvSelect.setSelected(false);
        tvSelect.setText(getResources().getString(R.string.select_all));
    }

    /**
     * Used by the dialog listener in addItemFromInput to read this activity's data type.
     */
    public static String getDataType(MoveActivity moveActivity) {
        return moveActivity.dataType;
    }

    public final void toggleSelectAll() {
        // tvSelect's selected flag picks the direction. When it is on, every item is unselected;
        // otherwise every item is selected and the label changes to "unselect". The buttons are
        // then refreshed from the new flags.
        if (tvSelect.isSelected()) {
            tvSelect.setSelected(false);
            tvSelect.setText(getResources().getString(R.string.select_all));
            for (int i = 0; i < adapter.getItems().size(); i++) {
                adapter.getItem(i).setSelected(false);
            }
        } else {
            tvSelect.setSelected(true);
            tvSelect.setText(getResources().getString(R.string.unselect));
            for (int i = 0; i < adapter.getItems().size(); i++) {
                adapter.getItem(i).setSelected(true);
            }
        }
        adapter.notifyDataSetChanged();
        refreshActionButtons();
    }
}
