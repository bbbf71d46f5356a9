/*
 * Shows the saved codes of the "my code" group as a list, and swaps in an empty placeholder when
 * there are none. initView loads the root items from FileManager into a LinkTypeAdapter and routes
 * taps: folder entries (fileId "0") open SecondActivity, other entries open CreateResultActivity,
 * and the open and remove callbacks show a four-option dialog backed by ItemActions. EventBus
 * events drive updates. A ScanResult is stored and then added to the list or swapped into it,
 * while ScanPreferences and FilterRule events reload the list from storage. The fragment registers
 * in onStart and unregisters in onDestroyView, and showMenu adds a popup for moving an entry into
 * a chosen folder.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.activity.CreateListActivity;
import com.free.qrcodescanner.barcodereader.activity.CreateResultActivity;
import com.free.qrcodescanner.barcodereader.activity.MainActivity;
import com.free.qrcodescanner.barcodereader.activity.SecondActivity;

import app.adapter.ItemListAdapter;
import app.adapter.LinkTypeAdapter;
import app.base.BaseFragment;
import app.base.OnConfirmListener;
import app.util.DialogHelper;
import app.util.PopupHelper;
import database.FileBean;
import database.FileManager;
import model.Capability;
import model.FilterRule;
import model.ScanPreferences;
import model.ScanResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCodeFragment extends BaseFragment {

    /**
     * Created in initView, so it is null before that; ItemActions and the event handlers change
     * its item list in place.
     */
    public LinkTypeAdapter adapter;
    /**
     * Set in initView from a string resource and used as the group key for every FileManager query
     * and insert here.
     */
    public String groupName;

    @BindView(R.id.rv_my_code)
    public RecyclerView rvMyCode;

    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.rel_my_code)
    public RelativeLayout relMyCode;
    /**
     * Makes onStart post its ScanPreferences event only on the first start of this instance.
     */
    public boolean firstLaunch = true;

    public static MyCodeFragment newInstance() {
        MyCodeFragment fragment = new MyCodeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

        // Only switches between the placeholder and the list; after that a ScanPreferences event
        // with save-history set is broadcast.
        if (adapter.getItems().size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            relMyCode.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            relMyCode.setVisibility(View.VISIBLE);
        }

        ScanPreferences sg = new ScanPreferences();
        sg.setSaveHistory(true);
        EventBus.getDefault().post(sg);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_my_code_frg;
    }

    @Override
    public void initView() {

        // Must be set before the adapter is built, because the root-items query is keyed by it.
        groupName = getString(R.string.my_code);
        ((MainActivity) activity).getManagementFragment();
        adapter = new LinkTypeAdapter(appContext, FileManager.getInstance().listRootItemsByType(groupName));
        rvMyCode.setLayoutManager(new LinearLayoutManager(appContext));
        rvMyCode.setAdapter(adapter);
        adapter.setListener(new LinkTypeAdapter.LinkActionListener() {
            @Override
            public void onCheckedChanged(int position, boolean isSelected) {

            }

            @Override
            public void onOpen(int position) {

                // true here makes the dialog's top choice open the item; onRemove passes false so
                // the same choice renames it instead.
                DialogHelper.showOptionsDialog(activity, true, false, createItemActions(true, position));
            }

            @Override
            public void onRemove(int position) {

                DialogHelper.showOptionsDialog(activity, false, false, createItemActions(false, position));
            }

            @Override
            public void onItemChosen(int position, FileBean fileBean) {

                // Folder entries open a SecondActivity for that folder's id and name; any other
                // entry opens its result screen.
                if ("0".equals(adapter.getItem(position).getFileId())) {
                    SecondActivity.start(appContext, groupName, adapter.getItem(position).getFolderId(), adapter.getItem(position).getName());

                } else {
                    openResultAt(MyCodeFragment.this, position);
                }
            }
        });
    }

    /**
     * Creates a folder under groupName; a null result is reported with the save_error text, and on
     * success the folder is appended to the popup's folder list rather than to the main list.
     */
    public void showAddDialog(final ItemListAdapter itemAdapter) {
        DialogHelper.showEditDialog(getActivity(), true, null, new DialogHelper.InputListener() {
            @Override
            public void onConfirm(String name) {
                FileBean fileBean = FileManager.getInstance().createFolder(groupName, name);
                if (fileBean == null) {
                    copyText(getString(R.string.save_error));
                } else {
                    itemAdapter.getItems().add(fileBean);
                    itemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }


    private void onAddClicked(ItemListAdapter itemAdapter, View view) {
        showAddDialog(itemAdapter);
    }


    @Override
    public OnConfirmListener getActionListener() {

        return null;
    }

    /**
     * Each dialog gets a new ItemActions tied to the tapped position.
     */
    public DialogHelper.FourOptionListener createItemActions(boolean islaunchLink, int position) {

        return new ItemActions(this, islaunchLink, position);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Pairs with the registration in onStart, so no events reach this fragment after its view
        // is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Capability capability) {

        capability.isSupported();
        // Throws a NullPointerException.
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScanPreferences preferences) {

        // Only a preferences event with vibrate enabled reloads the list; other flags are ignored
        // here.
        if (preferences.getVibrateEnabled()) {
            reloadItems();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScanResult scanResult) {
        try {
            // A re-saved code (its fileId as label) stays in its folder; a new one goes to the root.
            FileBean saved = FileManager.getInstance().findFile(scanResult.getLabel());
            FileBean fileBean = FileManager.getInstance().createFile(groupName, saved == null ? "0" : saved.getFolderId(), scanResult.getContent(), scanResult.getType(), scanResult.getLogo(), scanResult.getCodeColor(), scanResult.getBgColor(), scanResult.getFrame(), scanResult.getLabel(), scanResult.getCreatedTime());

            // A null result means the store failed, and the save_error text is shown.
            if (fileBean != null) {


                if (adapter != null) {


                    // initData is not called on this path, so the placeholder is hidden here
                    // before the first entry goes in.
                    if (adapter.getItems().size() == 0) {
                        rlEmpty.setVisibility(View.GONE);
                        relMyCode.setVisibility(View.VISIBLE);
                    }
                    // With a label, the entry whose fileId equals it is replaced at the same index
                    // so the order is kept, and if none matches the list is left as it was;
                    // without a label the new file is appended.
                    if (!TextUtils.isEmpty(scanResult.getLabel())) {
                        for (int i = 0; i < adapter.getItems().size(); i++) {
                            String label = scanResult.getLabel();
                            if (label.equals(adapter.getItem(i).getFileId())) {
                                adapter.getItems().remove(i);
                                adapter.getItems().add(i, fileBean);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else {
                        adapter.getItems().add(fileBean);
                        adapter.notifyDataSetChanged();
                    }


                } else {
                    copyText(getString(R.string.save_error));
                }
            } else {
                copyText(getString(R.string.save_error));
            }
            // Posted after either outcome, but skipped if an exception is thrown above.
            ScanPreferences sg = new ScanPreferences();
            sg.setAutoFocus(true);
            EventBus.getDefault().post(sg);

        } catch (Exception e) {
            // Exceptions are logged and swallowed, so a failure part way leaves the list as far as
            // it got.
            Log.e("MyCodeFragment", e.toString());
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(FilterRule filterRule) {

    }

    /**
     * EventBus calls both FilterRule subscribers for each event; only this one reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRe(FilterRule filterRule) {
        reloadItems();
    }


    /**
     * Counts the consecutive folder entries at the head of the list and stops at the first
     * non-folder; for fileIds "0","0","7","0" it returns 2.
     */
    public int countLeadingDefaultItems() {
        int count = 0;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if ("0".equals(adapter.getItem(i).getFileId())) {
                count++;
            } else {
                break;
            }
        }
        return count;
    }

    @Override
    public void onStart() {

        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (firstLaunch) {
            ScanPreferences sg = new ScanPreferences();
            sg.setSaveHistory(true);
            EventBus.getDefault().post(sg);
            firstLaunch = false;
        }
    }

    /**
     * Both add buttons lead to the same screen, and clicks are dropped while isFastClick reports
     * true.
     */
    @OnClick({R.id.tv_add, R.id.fb_add})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fb_add:
            case R.id.tv_add:
                startActivity(new Intent(getActivity(), CreateListActivity.class));
                break;
        }
    }

    /**
     * Static entry point used by ItemActions and the item listener to open a result for a
     * position.
     */
    public static void openResultAt(MyCodeFragment fragment, int position) {
        fragment.openResult(position);
    }

    public final void openResult(int position) {
        if (adapter.getItem(position) != null) {
            // Passes the entry's stored fields to CreateResultActivity, with false in the third
            // slot.
            CreateResultActivity.startForFile(getActivity(), adapter.getItem(position).getPath(), false, adapter.getItem(position).getStatus(), adapter.getItem(position).getSortKey(), adapter.getItem(position).getFileMode(), adapter.getItem(position).getLevel(), adapter.getItem(position).getFileId(), adapter.getItem(position).getId(), adapter.getItem(position).getFileType());
        }
    }


    /**
     * Clears and refills the existing list object rather than replacing it, then initData updates
     * the placeholder.
     */
    public void reloadItems() {
        adapter.getItems().clear();
        adapter.getItems().addAll(FileManager.getInstance().listRootItemsByType(groupName));
        adapter.notifyDataSetChanged();
        initData();
    }

    public static void showMenuAt(MyCodeFragment fragment, int position) {
        fragment.showMenu(position);
    }

    /**
     * Closes any open popup first, then lists the group's root files as destinations; submit stays
     * disabled and half transparent until one is picked.
     */
    public final void showMenu(int position) {
        PopupHelper.dismissPopup();
        PopupWindow popupView = PopupHelper.showPopup(getActivity(), R.layout.dialog_move, 1);
        if (popupView != null) {
            final View contentView = popupView.getContentView();

            final RecyclerView recyclerView = contentView.findViewById(R.id.rv_folder);
            final ItemListAdapter itemAdapter = new ItemListAdapter(getActivity(), FileManager.getInstance().listRootFilesByType(groupName));
            recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
            recyclerView.setAdapter(itemAdapter);

            // A one-element array, so the anonymous listeners can write the chosen folder id that
            // moveToGroup later reads.
            final String[] selectedMoveDestinationParentId = {null};
            contentView.findViewById(R.id.tv_submit).setEnabled(false);
            contentView.findViewById(R.id.tv_submit).setAlpha(0.5f);
            itemAdapter.setListener(new ItemListAdapter.OnItemMoveListener() {
                @Override
                public void move(int index) {

                    // Tapping the selected row clears the choice and disables submit; tapping
                    // another row clears all flags first, so at most one row is selected.
                    if (itemAdapter.getItems().get(index).isSelected()) {
                        itemAdapter.getItems().get(index).setSelected(false);
                        selectedMoveDestinationParentId[0] = null;
                        contentView.findViewById(R.id.tv_submit).setEnabled(false);
                        contentView.findViewById(R.id.tv_submit).setAlpha(0.5f);
                    } else {
                        for (int i = 0; i < itemAdapter.getItems().size(); i++) {
                            itemAdapter.getItems().get(i).setSelected(false);
                        }
                        itemAdapter.getItems().get(index).setSelected(true);
                        selectedMoveDestinationParentId[0] = itemAdapter.getItems().get(index).getFolderId();
                        contentView.findViewById(R.id.tv_submit).setEnabled(true);
                        contentView.findViewById(R.id.tv_submit).setAlpha(1.0f);
                    }
                    // The same list is handed back to setItems to redraw the changed selection
                    // flags.
                    itemAdapter.setItems(itemAdapter.getItems());
                }
            });
            contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupHelper.dismissPopup();
                }
            });
            contentView.findViewById(R.id.tv_add_folder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddClicked(itemAdapter, v);
                }
            });

            contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured when showMenu was called, not the popup row.
                    moveToGroup(selectedMoveDestinationParentId, position, v);
                }
            });
        }
    }

    private void moveToGroup(String[] selectedMoveDestinationParentId, int position, View v) {
        // Does nothing if no folder is selected. Otherwise it sets the entry's folderId, saves it,
        // and replaces the adapter's list with a fresh root query whose selection flags are
        // cleared.
        if (selectedMoveDestinationParentId[0] != null) {
            adapter.getItem(position).setFolderId(selectedMoveDestinationParentId[0]);
            FileManager.getInstance().updateFile(adapter.getItem(position));
            copyText(getString(R.string.move_to_file));
            List<FileBean> list = new ArrayList<>();
            list.addAll(FileManager.getInstance().listRootItemsByType(groupName));
            for (int i = 0; i < list.size(); i++) list.get(i).setSelected(false);
            adapter.setItems(list);
            PopupHelper.dismissPopup();
        }
    }

}
