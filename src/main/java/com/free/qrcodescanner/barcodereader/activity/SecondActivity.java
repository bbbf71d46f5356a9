/*
 * Shows the stored entries of one data type: the files inside one folder when both the folder id
 * and folder name extras are non-empty, or otherwise the top-level list, which gets a placeholder
 * entry at index 0. An entry whose file id is "0" is treated as a folder and opens another
 * instance of this screen. Any other entry opens as a scan result or as a created code, depending
 * on whether the data type equals the save string. Each entry's options dialog leads to open,
 * move-to-folder through a popup, CSV export and delete. onRestart reloads the list from
 * FileManager using the same folder-or-root rule as initViews.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.base.BaseActivity;
import com.google.gson.Gson;

import app.adapter.ItemListAdapter;
import app.adapter.LinkTypeAdapter;
import app.base.OnConfirmListener;
import database.FileBean;
import database.FileManager;
import model.Capability;
import model.ScanPreferences;
import app.scan.ScanResult;
import app.util.CsvExporter;
import app.util.DialogHelper;
import app.util.ImageLoader;
import app.util.PopupHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the items of one data type, either at the top level or inside one folder.
 */
public class SecondActivity extends BaseActivity {


    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tvDataType)
    TextView tvDataType;

    @BindView(R.id.ivEdit)
    ImageView ivEdit;
    @BindView(R.id.bar)
    ImageView bar;

    /**
     * folderId and folderName come from the launching intent. Both must be non-empty for the
     * screen to act as a folder view; otherwise every reload uses the root list.
     */
    private String folderId;
    private String dataType;
    private LinkTypeAdapter adapter;
    private String folderName;
    /**
     * Read from the FOLDER_MOVE extra, which start() never sets, so it defaults to false for
     * screens opened that way. When true, the root title becomes the select-folder string.
     */
    private boolean folderMove;

    /**
     * Passes the three extras that initViews reads back. FLAG_ACTIVITY_NEW_TASK lets the given
     * context be a non-Activity context. A null or empty folder id or name opens the root list of
     * dataType.
     */
    public static void start(Context context, String dataType, String folderId, String folderName) {
        Intent intent = new Intent(context, SecondActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("DATA_TYPE", dataType);
        intent.putExtra("FOLDER_ID", folderId);
        intent.putExtra("FOLDER_NAME", folderName);
        context.startActivity(intent);
    }


    /**
     * Shows the edit icon only while the adapter holds at least one entry; a null item list counts
     * as empty. Called after folder reloads and after a delete.
     */
    private void updateEditVisibility() {
        if (adapter.getItems() != null && adapter.getItems().size() > 0) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_second;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        dataType = getIntent().getStringExtra("DATA_TYPE");
        folderId = getIntent().getStringExtra("FOLDER_ID");
        folderName = getIntent().getStringExtra("FOLDER_NAME");
        folderMove = getIntent().getBooleanExtra("FOLDER_MOVE", false);
        getIntent().getBooleanExtra("SECOND_MOVE", false);
        tvTitle.setText(folderName);
        tvDataType.setText(dataType);
        // Folder view: the list is exactly the folder's files, and the edit icon is hidden when
        // the folder is empty.
        if (!TextUtils.isEmpty(folderId) && !TextUtils.isEmpty(folderName)) {
            adapter = new LinkTypeAdapter(SecondActivity.this.activity, FileManager.getInstance().listFilesInFolder(dataType, folderId));
            if (adapter.getItems().size() == 0) {
                ivEdit.setVisibility(View.GONE);
            }
        } else {
            adapter = new LinkTypeAdapter(SecondActivity.this.activity, FileManager.getInstance().listRootFilesByType(dataType));
            // The placeholder from createEmptyItem goes in front of the root entries, so root
            // adapter positions are one higher than positions in the FileManager list.
            adapter.addItem(0, createEmptyItem());
            adapter.onSelectionChanged(true);

            // The root title is the data type itself unless FOLDER_MOVE asked for the
            // select-folder title; the root view never shows the edit icon.
            if (folderMove) {
                tvTitle.setText(getString(R.string.select_folder));
            } else {
                tvTitle.setText(dataType);
            }
            ivEdit.setVisibility(View.GONE);
        }
        rvData.setLayoutManager(new LinearLayoutManager(SecondActivity.this.activity));
        rvData.setAdapter(adapter);

        adapter.setListener(new LinkTypeAdapter.LinkActionListener() {
            @Override
            public void onItemChosen(int position, FileBean item) {
                // Entries with file id "0" open a nested SecondActivity for that entry's own
                // folder id and name; all other entries go through openItem.
                if ("0".equals(adapter.getItem(position).getFileId())) {
                    SecondActivity.start(SecondActivity.this.activity, dataType, adapter.getItem(position).getFolderId(), adapter.getItem(position).getName());
                } else {
                    openItem(position);
                }
            }

            @Override
            public void onRemove(int position) {
            }

            @Override
            public void onOpen(int position) {
                // The boolean compares dataType with the save string, the same test openItem uses.
                // The callback is bound to this position.
                DialogHelper.showOptionsDialog(activity, true, getString(R.string.save).equals(dataType), createMenuCallback(position));
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {

            }


        });
        ImageLoader.setupBar(this, bar);
    }

    /**
     * For the save type, the entry's path becomes a ScanResult. Type 1 stores the path as both
     * extra and display text, type 2 stores it as the code and displays formatCode(), and anything
     * else is re-parsed by ScanResult.parse. The result reaches ResultActivity as a Gson JSON
     * string. Other data types go to openCreateResult.
     */
    private void openItem(int position) {
        if (getString(R.string.save).equals(dataType)) {
            ScanResult scanResult;
            if (adapter.getItem(position).getFileType() == 1) {
                scanResult = new ScanResult(1);
                scanResult.setExtra(adapter.getItem(position).getPath());
                scanResult.setText(scanResult.getExtra());
            } else if (adapter.getItem(position).getFileType() == 2) {
                scanResult = new ScanResult(2);
                scanResult.setCode(adapter.getItem(position).getPath());
                scanResult.setText(scanResult.formatCode());
            } else {
                scanResult = ScanResult.parse(SecondActivity.this.activity, adapter.getItem(position).getPath());
            }
            Gson gson = new Gson();
            String json = gson.toJson(scanResult);
            ResultActivity.launch(SecondActivity.this.activity, json, false);
        } else {
            openCreateResult(position);
        }
    }

    /**
     * Hands the entry's stored attributes to CreateResultActivity so the created code can be
     * rebuilt from the file record. A null entry at the position does nothing.
     */
    private void openCreateResult(int position) {

        if (adapter.getItem(position) != null) {
            CreateResultActivity.startForFile(activity, adapter.getItem(position).getPath(),
                    false, adapter.getItem(position).getStatus(), adapter.getItem(position).getSortKey(),
                    adapter.getItem(position).getFileMode()
                    , adapter.getItem(position).getLevel(), adapter.getItem(position).getFileId(),
                    adapter.getItem(position).getId(), adapter.getItem(position).getFileType());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Re-queries FileManager each time the activity returns from the stopped state, so entries
     * changed while it was hidden appear. The root branch re-adds the placeholder at index 0
     * because setItems replaces the whole list.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (!TextUtils.isEmpty(folderId) && !TextUtils.isEmpty(folderName)) {
            adapter.setItems(FileManager.getInstance().listFilesInFolder(dataType, folderId));
            updateEditVisibility();
        } else {
            adapter.setItems(FileManager.getInstance().listRootFilesByType(dataType));
            adapter.addItem(0, createEmptyItem());
            adapter.onSelectionChanged(true);

            if (folderMove) {
                tvTitle.setText(getString(R.string.select_folder));
            } else {
                tvTitle.setText(dataType);
            }
            ivEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public OnConfirmListener getPresenter() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Capability capability) {
        capability.isSupported();
        // Unconditionally throws a NullPointerException.
        throw null;
    }

    /**
     * Builds the option callbacks for one adapter position. The position is captured when the
     * dialog opens and is used as-is when a button is pressed.
     */
    public DialogHelper.FourOptionListener createMenuCallback(final int position) {
        return new DialogHelper.FourOptionListener() {

            @Override
            public void onTopAction() {
                openItem(position);
            }

            @Override
            public void onSecondAction() {
                showItemMenu(position);
            }

            @Override
            public void onThirdAction() {
                // The export always starts with the "Type,Content" header row. A plain entry adds
                // one row, a folder entry (file id "0") adds one row per file in that folder, and
                // an empty folder exports only the header.
                List<String> exportData = new ArrayList<>();
                exportData.add("Type,Content");
                if (!"0".equals(adapter.getItem(position).getFileId())) {
                    // Line breaks (LF, CR or CRLF) become spaces so each record stays on one CSV
                    // line. A value containing a comma or a double quote is wrapped in double
                    // quotes with inner quotes doubled, for example "a,b\nc" becomes "\"a,b c\"".
                    String content = CsvExporter.toCell(adapter.getItems().get(position).getPath());
                    // The Type column is the adapter's title for the entry's file type and path;
                    // only the content column goes through toCell.
                    exportData.add(adapter.getTitle(adapter.getItems().get(position).getFileType(), adapter.getItems().get(position).getPath()) + ","
                            + content);
                } else {
                    List<FileBean> fileBeans = FileManager.getInstance().listFilesInFolder(dataType, adapter.getItem(position).getFolderId());
                    for (int i = 0; i < fileBeans.size(); i++) {
                        String content = CsvExporter.toCell(fileBeans.get(i).getPath());
                        // 导出时如果内容里面包含逗号，在导出的文件中，需要用双引号把需要展示的单元格的值包含起来
                        exportData.add(adapter.getTitle(fileBeans.get(i).getFileType(), fileBeans.get(i).getPath()) + ","
                                + content);
                    }
                }
                CsvExporter.exportToCsv(SecondActivity.this.activity, exportData);
            }

            @Override
            public void onBottomAction() {
                // deleteFile reports success with an empty or null string and failure with a
                // message, which becomes the toast.
                String isSuccess = FileManager.getInstance().deleteFile(adapter.getItem(position).getId());
                if (TextUtils.isEmpty(isSuccess)) {
                    showToast(SecondActivity.this.getString(R.string.delete_success));
                    // Removes the entry from the adapter's own list, then passes that same list to
                    // setItems so the view redraws. Subscribers are then notified, and the edit
                    // icon hides if the last entry was deleted.
                    adapter.getItems().remove(position);
                    adapter.setItems(adapter.getItems());
                    postRefreshEvent();
                    updateEditVisibility();
                } else {
                    showToast(isSuccess);
                }
            }
        };
    }

    /**
     * Posts a ScanPreferences event on the default EventBus with one flag set: vibrate for the QR
     * code type, beep for every other type.
     */
    private void postRefreshEvent() {
        ScanPreferences preferences = new ScanPreferences();
        if (getString(R.string.qr_code).equals(dataType)) {
            preferences.setVibrateEnabled(true);
        } else {
            preferences.setBeepEnabled(true);
        }
        EventBus.getDefault().post(preferences);
    }


    /**
     * Placeholder shown first in the root list. Its file id "0" makes onItemChosen treat it as a
     * folder, opening this screen with folder id "0".
     */
    private FileBean createEmptyItem() {
        FileBean bean = new FileBean();
        bean.setFileId("0");
        bean.setFolderId("0");
        return bean;
    }


    @OnClick({R.id.back, R.id.ivEdit, R.id.iv_close})
    public void onViewClicked(View view) {
        // Taps that isFastClick flags are dropped. Back and close both just finish, and the edit
        // icon opens MoveActivity.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.back:
            case R.id.iv_close:
                finish();
                break;
            case R.id.ivEdit:
                openMove();
                break;
            default:
                break;
        }
    }

    private void openMove() {
        // MoveActivity receives the same data type and folder that this screen shows.
        MoveActivity.start(this, dataType, folderId, folderName);
    }


    /**
     * Opens the move popup for one entry, first dismissing any popup already open through
     * PopupHelper. It lists the root entries of this data type, allows at most one selection, and
     * keeps the move button disabled and half transparent until a folder is picked.
     */
    private void showItemMenu(int position) {
        PopupHelper.dismissPopup();
        final PopupWindow popupWindow = PopupHelper.showPopup(this, R.layout.layout_move, 1);
        if (popupWindow != null) {
            View contentView = popupWindow.getContentView();
            RecyclerView rvData = contentView.findViewById(R.id.rv_folders);
            List<FileBean> fileBeans = FileManager.getInstance().listRootFilesByType(dataType);
            ItemListAdapter itemListAdapter = new ItemListAdapter(SecondActivity.this, fileBeans);
            rvData.setLayoutManager(new LinearLayoutManager(SecondActivity.this.activity));
            rvData.setAdapter(itemListAdapter);
            // A one-element array lets the row listener and the move button's lambda share and
            // change the chosen folder id, since captured locals must be effectively final.
            final String[] selectedFolderId = {null};
            contentView.findViewById(R.id.tv_move).setEnabled(false);
            contentView.findViewById(R.id.tv_move).setAlpha(0.5f);
            itemListAdapter.setListener(new ItemListAdapter.OnItemMoveListener() {
                @Override
                public void move(int index) {
                    // Tapping the selected row clears the choice. Tapping another row deselects
                    // all rows, selects that one and records its folder id, so after tapping A
                    // then B only B's id is kept.
                    if (itemListAdapter.getItems().get(index).isSelected()) {
                        itemListAdapter.getItems().get(index).setSelected(!itemListAdapter.getItems().get(index).isSelected());
                        selectedFolderId[0] = null;
                        contentView.findViewById(R.id.tv_move).setEnabled(false);
                        contentView.findViewById(R.id.tv_move).setAlpha(0.5f);
                    } else {
                        for (int i = 0; i < itemListAdapter.getItems().size(); i++) {
                            itemListAdapter.getItems().get(i).setSelected(false);
                        }
                        itemListAdapter.getItems().get(index).setSelected(!itemListAdapter.getItems().get(index).isSelected());
                        selectedFolderId[0] = itemListAdapter.getItems().get(index).getFolderId();
                        contentView.findViewById(R.id.tv_move).setEnabled(true);
                        contentView.findViewById(R.id.tv_move).setAlpha(1f);
                    }
                    // Setting the same list again redraws the rows with their new selection flags.
                    itemListAdapter.setItems(itemListAdapter.getItems());

                }

            });
            contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> PopupHelper.dismissPopup());
            contentView.findViewById(R.id.tv_add).setOnClickListener(v -> {
                showAddDialog(itemListAdapter);
            });
            contentView.findViewById(R.id.tv_move).setOnClickListener(v -> {
                applyEdit(selectedFolderId, position, v);
            });

        }
    }

    /**
     * Does nothing until a folder is chosen. Then it writes the new folder id to the entry and
     * saves it, rebuilds this screen's list with the folder-or-root rule, clears selection flags
     * on the rebuilt entries and closes the popup.
     */
    private void applyEdit(String[] selectedFolderId, int position, View v) {
        if (selectedFolderId[0] != null) {
            adapter.getItem(position).setFolderId(selectedFolderId[0]);
            FileManager.getInstance().updateFile(adapter.getItem(position));
            showToast(this.getString(R.string.moved_successfully));
            List<FileBean> fileBeans = new ArrayList<>();
            if (!TextUtils.isEmpty(folderId) && !TextUtils.isEmpty(folderName)) {
                fileBeans.addAll(FileManager.getInstance().listFilesInFolder(dataType, folderId));
            } else {
                // The root list matches initViews: the placeholder at 0, then the folder rows.
                fileBeans.add(createEmptyItem());
                fileBeans.addAll(FileManager.getInstance().listRootFilesByType(dataType));
            }
            for (int i = 0; i < fileBeans.size(); i++) {
                fileBeans.get(i).setSelected(false);
            }
            adapter.setItems(fileBeans);
            if (!TextUtils.isEmpty(folderId) && !TextUtils.isEmpty(folderName)) {
                updateEditVisibility();
            } else {
                ivEdit.setVisibility(View.GONE);
            }
            PopupHelper.dismissPopup();
        }
    }

    /**
     * Asks for a name and creates a folder for the current data type. A null result shows the
     * generic failure toast; otherwise the new folder is appended to the popup list so it can be
     * picked at once.
     */
    public void showAddDialog(ItemListAdapter itemListAdapter) {
        DialogHelper.showEditDialog(SecondActivity.this, true, null, new DialogHelper.InputListener() {
            @Override
            public void onConfirm(String text) {
                FileBean bean = FileManager.getInstance().createFolder(dataType, text);
                if (bean == null) {
                    showToast(getString(R.string.common_failed));
                } else {
                    itemListAdapter.getItems().add(bean);
                    itemListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

}
