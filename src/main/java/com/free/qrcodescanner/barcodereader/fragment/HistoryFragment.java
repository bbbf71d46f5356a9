/*
 * Shows the saved history as a list in which an entry with file id "0" is a folder and any other
 * entry is a single scan. initView sets locationId and builds a LinkTypeAdapter from FileManager's
 * root items, and initData switches between rlEmpty and the list to match. Row buttons open an
 * options dialog backed by ItemMenuListener, which calls back through openItem and
 * showFolderPickerFor using the adapter position. The fragment registers with EventBus in onStart
 * and unregisters in onDestroyView. While registered, a ScanSettings event creates a file, and a
 * ScanPreferences event with beep set or any FilterRule event reloads the list from FileManager.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.activity.MainActivity;
import com.free.qrcodescanner.barcodereader.activity.ResultActivity;
import com.free.qrcodescanner.barcodereader.activity.SecondActivity;

import app.adapter.ItemListAdapter;
import app.adapter.LinkTypeAdapter;
import app.base.BaseFragment;
import app.base.OnConfirmListener;
import database.FileBean;
import database.FileManager;
import model.Capability;
import model.FilterRule;
import model.ScanPreferences;
import model.ScanSettings;
import app.scan.ScanResult;
import app.util.TimeUtils;
import app.util.DialogHelper;
import app.util.PopupHelper;
import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends BaseFragment {

    /**
     * Set in initView from the history string resource. Every FileManager create and list call in
     * this file passes it as the type key, so it must be set before anything else runs.
     */
    public String locationId;
    /**
     * Holds the root-level entries shown in rvHistory and is null until initView runs;
     * onEvent(ScanSettings) checks for that null.
     */
    public LinkTypeAdapter adapter;

    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;

    @BindView(R.id.rv_history)
    public RecyclerView rvHistory;
    @BindView(R.id.lly_ad_loader)
    public RelativeLayout llyAdLoader;


    /**
     * Used by the row listener and by ItemMenuListener to open the result screen for the entry at
     * this adapter position.
     */
    public static void openItem(HistoryFragment fragment, int position) {
        fragment.openResultPage(position);
    }

    /**
     * Lets ItemMenuListener open the move-to-folder popup for the entry at position.
     */
    public static void showFolderPickerFor(HistoryFragment fragment, int position) {
        fragment.showFolderPicker(position);
    }

    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_history;
    }

    @Override
    public OnConfirmListener getActionListener() {
        return null;
    }


    @Override
    public void initData() {
        // An empty list shows rlEmpty and hides llyAdLoader; otherwise the two are swapped.
        // reloadList and item removal call this again so the views follow the list.
        if (adapter.getItems().size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            llyAdLoader.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            llyAdLoader.setVisibility(View.VISIBLE);
        }

        // Posts a ScanPreferences with save history set each time this runs, including every run
        // from reloadList.
        ScanPreferences preferences = new ScanPreferences();
        preferences.setSaveHistory(true);
        EventBus.getDefault().post(preferences);
    }

    @Override
    public void initView() {
        // Must be set before the adapter query below, which reads it.
        locationId = getString(R.string.history);
        ((MainActivity) activity).onHistoryShown();

        adapter = new LinkTypeAdapter(appContext, FileManager.getInstance().listRootItemsByType(locationId));
        rvHistory.setLayoutManager(new LinearLayoutManager(appContext));
        rvHistory.setAdapter(adapter);


        adapter.setListener(new LinkTypeAdapter.LinkActionListener() {
            @Override
            public void onRemove(int position) {
                // isOpen false makes the menu's top option rename the entry, while onOpen passes
                // true so that option opens it.
                DialogHelper.showOptionsDialog(activity, false, true, createMenuListener(false, position));
            }

            @Override
            public void onOpen(int position) {
                Log.e("TAG", "fileMore: " + position );
                DialogHelper.showOptionsDialog(activity, true, true, createMenuListener(true, position));

            }

            @Override
            public void onItemChosen(int position, FileBean file) {
                // A file id of "0" marks a folder, which opens SecondActivity with the folder id
                // and name; any other entry opens its result page.
                if ("0".equals(adapter.getItem(position).getFileId())) {
                    SecondActivity.start(appContext, locationId, adapter.getItem(position).getFolderId(), adapter.getItem(position).getName());
                } else {
                    openItem(HistoryFragment.this, position);
                }
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
            }
        });

    }



    public void addItem(ItemListAdapter itemAdapter) {
        // The new folder goes into the picker adapter passed in, not the main history adapter. A
        // null from createFolder is reported with the folder-exists text.
        DialogHelper.showEditDialog(getActivity(), true, null, new DialogHelper.InputListener() {
            @Override
            public void onConfirm(String fileName) {
                FileBean file = FileManager.getInstance().createFolder(locationId, fileName);
                if (file == null) {
                    copyText(getString(R.string.text_folder_exists));
                } else {
                    itemAdapter.getItems().add(file);
                    itemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // Number of leading entries whose file id is "0".
    public int firstNonDefaultIndex() {
        // Example: file ids "0", "0", "5" stop the loop at i = 2. An empty list returns 0, and a
        // list of only folders returns its size.
        int i = 0;
        while (i < adapter.getItems().size() && "0".equals(adapter.getItem(i).getFileId())) {
            i++;
        }
        return i;
    }


    public DialogHelper.FourOptionListener createMenuListener(boolean isOpen, int position) {

        // Each call builds a new listener fixed to this position, so the position must still match
        // the row when the user picks an option.
        return new ItemMenuListener(HistoryFragment.this, isOpen, position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the guard in onStart so that each registration is matched by at most one
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScanSettings settings) {
        // Any exception in this handler is logged and caught here instead of reaching EventBus.
        try {
            // The file goes into the folder stored under the fileLocationId preference and carries
            // the scan's text, type, logo, colours and frame.
            FileBean fileBean = FileManager.getInstance().createFile(locationId, PrefsHelper.getDefaultInstance(appContext).getString("fileLocationId"), settings.getText(), settings.getType(), settings.getLogo(), settings.getCodeColor(), settings.getBgColor(), settings.getFrame(), null, -1L);
            if (fileBean == null || adapter == null) {
                copyText(getString(R.string.text_folder_exists)); 
            } else {
                // initData is not called on this path, so the empty view is hidden here before the
                // first entry is added.
                if (adapter.getItems().size() == 0) {
                    rlEmpty.setVisibility(View.GONE);
                    llyAdLoader.setVisibility(View.VISIBLE);
                }
                // Only a file saved at the root ("0") joins the visible list. A file saved inside
                // a folder is stored but not added here.
                if ("0".equals(fileBean.getFolderId())) {
                    adapter.getItems().add(fileBean);
                }
                adapter.notifyDataSetChanged();
            }
            // Posted with auto-focus set whether or not the file was created.
            ScanPreferences preferences = new ScanPreferences();
            preferences.setAutoFocus(true);
            EventBus.getDefault().post(preferences);
        } catch (Exception e) {
            Log.e("MyCodeFragment", e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScanPreferences preferences) {
        // A reload happens only when the beep flag is set; other ScanPreferences are ignored.
        if (preferences.getBeepEnabled()) {
            reloadList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRe(FilterRule event) {
        // Any FilterRule reloads the list; the event's fields are not read.
        reloadList();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Capability cap) {
        cap.isSupported();
        throw new NullPointerException();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run more than once in a fragment's life, so the guard stops a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.bt_scan2, R.id.bt_scan})
    public void onViewClicked(View view) {
        // Checked as well as the debouncing listener in the view binding.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_scan:
            case R.id.bt_scan2:
                ((MainActivity) activity).selectHomeTab(0);
                break;
        }
    }

    public final void openResultPage(int position) {
        ScanResult result = null;
        // Type 1 keeps plain text in path, which is copied into extra and text. Type 2 keeps a
        // code that formatCode turns into display text. Any other type is parsed again from path
        // by ScanResult.parse.
        if (adapter.getItem(position).getFileType() == 1) {
            result = new ScanResult(1);
            result.setDeviceId(TimeUtils.getCurrentDate());
            result.setExtra(adapter.getItem(position).getPath());
            result.setText(result.getExtra());
        } else if (adapter.getItem(position).getFileType() == 2) {
            result = new ScanResult(2);
            result.setDeviceId(TimeUtils.getCurrentDate());
            result.setCode(adapter.getItem(position).getPath());
            result.setText(result.formatCode());
        } else {
            result = ScanResult.parse(appContext, adapter.getItem(position).getPath());
        }


        // The result reaches ResultActivity as a Gson JSON string.
        ResultActivity.launch(appContext, new com.google.gson.Gson().toJson(result), false);
    }

    public void reloadList() {
        // Clears and refills the adapter's own list instead of building a new adapter, then
        // initData brings the empty view and preferences post in line.
        adapter.getItems().clear();
        adapter.getItems().addAll(FileManager.getInstance().listRootItemsByType(locationId));
        adapter.notifyDataSetChanged();
        initData();
    }

    public final void showFolderPicker(int currentPosition) {
        // Any popup already open is dismissed before the new one is shown.
        PopupHelper.dismissPopup();
        PopupWindow window = PopupHelper.showPopup(getActivity(), R.layout.popup_move_item, 1);
        if (window != null) {
            View contentView = window.getContentView();
            RecyclerView picker = contentView.findViewById(R.id.rv_folder_picker);

            // Lists root folders from listRootFilesByType, which is a different query from the
            // root items in the main list.
            ItemListAdapter folderAdapter = new ItemListAdapter(getActivity(), FileManager.getInstance().listRootFilesByType(locationId));
            picker.setLayoutManager(new LinearLayoutManager(appContext));
            picker.setAdapter(folderAdapter);
            // A one-element array lets the item listener and the OK click share the chosen folder
            // id.
            final String[] selected = {null};
            // OK starts disabled at half alpha until a folder is chosen.
            contentView.findViewById(R.id.tv_ok).setEnabled(false);
            contentView.findViewById(R.id.tv_ok).setAlpha(0.5f);
            folderAdapter.setListener(new ItemListAdapter.OnItemMoveListener() {
                @Override
                public void move(int position) {
                    // Tapping the chosen folder deselects it and disables OK. Tapping any other
                    // folder clears every mark, selects that one, stores its folder id and enables
                    // OK, so at most one folder is marked.
                    if (folderAdapter.getItems().get(position).isSelected()) {
                        folderAdapter.getItems().get(position).setSelected(false);
                        selected[0] = null;
                        contentView.findViewById(R.id.tv_ok).setEnabled(false);
                        contentView.findViewById(R.id.tv_ok).setAlpha(0.5f);
                    } else {
                        for (int i = 0; i < folderAdapter.getItems().size(); i++) {
                            folderAdapter.getItems().get(i).setSelected(false);
                        }
                        folderAdapter.getItems().get(position).setSelected(true);
                        selected[0] = folderAdapter.getItems().get(position).getFolderId();
                        contentView.findViewById(R.id.tv_ok).setEnabled(true);
                        contentView.findViewById(R.id.tv_ok).setAlpha(1f);
                    }
                    // Passes the same list back to the adapter after the marks change.
                    folderAdapter.setItems(folderAdapter.getItems());
                }
            });
            contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> PopupHelper.dismissPopup());

            // A folder created from here is added straight to this picker's list through addItem.
            contentView.findViewById(R.id.btn_create).setOnClickListener(v -> onAddClicked(folderAdapter, v));

            contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> confirmMove(selected, currentPosition, v));

        }


    }

    private void onAddClicked(ItemListAdapter itemAdapter, View v) {
        addItem(itemAdapter);
    }

    private void confirmMove(String[] selected, int currentPosition, View v) {
        // Nothing happens while no folder is chosen. Otherwise the entry's folder id is changed
        // and saved, the root list is read again with every selection mark cleared, and the popup
        // closes.
        if (selected[0] != null) {
            adapter.getItem(currentPosition).setFolderId(selected[0]);
            FileManager.getInstance().updateFile(adapter.getItem(currentPosition));
            copyText(getString(R.string.text_folder_moved));
            List<FileBean> list = new ArrayList<>();
            list.addAll(FileManager.getInstance().listRootItemsByType(locationId));
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
            adapter.setItems(list);
            PopupHelper.dismissPopup();
        }
    }

}
