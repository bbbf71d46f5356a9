/*
 * Hosts a two-page pager, a codes list on page 0 (MyCodeFragment) and a history list on page 1
 * (HistoryFragment), and keeps it in step with a radio group. Swiping checks the matching button,
 * and checking a button moves the pager. The shared fields currentPage, myCodeFragment and
 * historyFragment decide which list the add and edit icons act on. The edit icon is shown only
 * while the current list has items. MainActivity's bottom bar is shown while that page's loaded
 * flag is false. The fragment registers on EventBus in onStart and unregisters in onDestroyView,
 * and reacts to ScanPreferences events in between.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentPagerAdapter;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.activity.MainActivity;
import com.free.qrcodescanner.barcodereader.activity.MoveActivity;

import app.base.BaseFragment;
import app.base.OnConfirmListener;
import app.util.CollectionUtils;
import app.util.DialogHelper;
import app.util.ImageLoader;
import app.util.PreferenceHelper;
import app.util.TrackingEvents;
import database.FileBean;
import database.FileManager;
import model.ScanPreferences;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Resource ids are used as switch case labels below, which lint flags when ids are not
 * compile-time constants; the annotation silences that warning.
 */
@SuppressLint("NonConstantResourceId")
public class ManagementFragment extends BaseFragment {

    @BindView(R.id.top_bar)
    public ImageView topBar;

    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;

    @BindView(R.id.radio_create)
    public RadioButton radioCreate;

    @BindView(R.id.radio_history)
    public RadioButton radioHistory;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.iv_add)
    public ImageView ivAdd;

    @BindView(R.id.iv_edit)
    public ImageView ivEdit;

    /**
     * Assigned only in the pager adapter's getItem, so each stays null until the pager creates
     * that page.
     */
    public MyCodeFragment myCodeFragment;
    public HistoryFragment historyFragment;
    /**
     * 0 means the codes page and 1 means history; the add, edit and event handlers read it to
     * choose which list they touch.
     */
    public int currentPage;
    /**
     * While the shown page's flag is false the bottom bar of MainActivity is shown, and while it
     * is true the bar is hidden.
     */
    public boolean myCodeLoaded;

    public boolean historyLoaded;




    @Override
    public int getLayoutId() {
        return R.layout.fragment_management;
    }

    @Override
    public void initView() {
        viewPager.setAdapter(new ManagementPagerAdapter(getChildFragmentManager()));
        // On a swipe, this records the page, checks the matching radio button, and refreshes the
        // edit icon and bottom bar for that page; a change of the checked button also fires the
        // radio listener below.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                if (position == 0) {
                    radioGroup.check(R.id.radio_create);
                    if (myCodeFragment != null && myCodeFragment.adapter != null) {
                        updateEditVisibility(myCodeFragment.adapter.getItems());
                    }
                    // Example: selecting page 0 while myCodeLoaded is false calls
                    // setBottomVisible(true); once it is true the bar is hidden.
                    if (!myCodeLoaded) {
                        ((MainActivity) activity).setBottomVisible(true);
                    } else {
                        ((MainActivity) activity).setBottomVisible(false);
                    }
                } else {
                    radioGroup.check(R.id.radio_history);
                    if (historyFragment != null) {
                        updateEditVisibility(historyFragment.adapter.getItems());
                    }
                    if (!historyLoaded) {
                        ((MainActivity) activity).setBottomVisible(true);
                    } else {
                        ((MainActivity) activity).setBottomVisible(false);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        // On a tap, this restyles the buttons so the checked one is bold at size 14 and the other
        // normal at 13, moves the pager, and repeats the edit-icon and bottom-bar refresh for that
        // page.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.radio_create:
                        radioCreate.getPaint().setFakeBoldText(true);
                        radioCreate.setTextSize(14);
                        radioHistory.getPaint().setFakeBoldText(false);
                        radioHistory.setTextSize(13);
                        viewPager.setCurrentItem(0);
                        if (myCodeFragment != null && myCodeFragment.adapter != null) {
                            updateEditVisibility(myCodeFragment.adapter.getItems());
                        }
                        if (!myCodeLoaded) {
                            ((MainActivity) activity).setBottomVisible(true);
                        } else {
                            ((MainActivity) activity).setBottomVisible(false);
                        }
                        break;
                    case R.id.radio_history:
                        radioHistory.getPaint().setFakeBoldText(true);
                        radioHistory.setTextSize(14);
                        radioCreate.getPaint().setFakeBoldText(false);
                        radioCreate.setTextSize(13);
                        viewPager.setCurrentItem(1);
                        if (historyFragment != null) {
                            updateEditVisibility(historyFragment.adapter.getItems());
                        }
                        if (!historyLoaded) {
                            ((MainActivity) activity).setBottomVisible(true);
                        } else {
                            ((MainActivity) activity).setBottomVisible(false);
                        }
                        break;
                }
            }
        });
        // Runs after both listeners are attached, so checking radioHistory goes through the tap
        // path and gives the history button its bold styling before the pager is set to page 1.
        currentPage = 1;
        radioHistory.setChecked(true);
        viewPager.setCurrentItem(1);

        ImageLoader.setupBar(activity, topBar);
    }



    /**
     * Exposes two pages; getItem builds a new child each time it is called and records it in the
     * matching outer field so the outer fragment can reach that child's adapter and views.
     */
    public class ManagementPagerAdapter extends FragmentPagerAdapter {

        public ManagementPagerAdapter(FragmentManager fm) {
            super(fm);
            // Page titles are looked up but not kept
            getString(R.string.my_code);
            getString(R.string.hs_title);

        }

        @Override
        public int getCount() {
            // Must match the cases in getItem; any position other than 0 or 1 yields null.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    myCodeFragment = MyCodeFragment.newInstance();
                    return myCodeFragment;
                case 1:
                    historyFragment = HistoryFragment.newInstance();
                    return historyFragment;
            }
            return null;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public OnConfirmListener getActionListener() {
        return null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Guarded so the call does nothing when the fragment is not registered; it pairs with the
     * registration in onStart.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. Acts only when flash and autofocus are both off. With
     * save-history on, it refreshes the edit icon from the current page's list. Otherwise, with
     * copy-on-scan on, it opens the move screen. Example: flash false, autofocus false,
     * saveHistory false, copyOnScan true calls startMoveActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScanPreferences scanPreferences) {
        if (!scanPreferences.getFlashEnabled() && !scanPreferences.getAutoFocus()) {
            if (scanPreferences.getSaveHistory()) {
                if (currentPage == 0) {
                    updateEditVisibility(myCodeFragment.adapter.getItems());
                } else {
                    updateEditVisibility(historyFragment.adapter.getItems());
                }

            } else if (scanPreferences.getCopyOnScan()) {
                startMoveActivity();
            }
        }
    }

    /**
     * Opening the tab on the history page makes the edit icon follow the history list. The flag is
     * cleared before tracking, so the visit event is sent only the first time the history is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && currentPage != 0) {
            updateEditVisibility(historyFragment.adapter.getItems());
            if (PreferenceHelper.getFirstHistoryIsFirst(activity)) {
                PreferenceHelper.setFirstHistoryIsFirst(activity, false);
                QRCode4Application.trackEvent(TrackingEvents.MGMT_HISTORY, "0", TrackingEvents.MGMT_HISTORY);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart can run several times while the view lives, and EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_add, R.id.iv_edit})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports true, so that click is dropped.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_add:
                if (currentPage == 0) {
                    QRCode4Application.trackEvent(TrackingEvents.FOLDER, "0", TrackingEvents.MGMT_CODES);
                } else {
                    QRCode4Application.trackEvent(TrackingEvents.FOLDER, "0", TrackingEvents.MGMT_HISTORY);
                }
                // On add, this asks for a folder name and creates the folder under the current
                // page's key, groupName on codes or locationId on history. It then inserts the
                // folder into that page's list.
                DialogHelper.showEditDialog(activity, true, null, new DialogHelper.InputListener() {
                    @Override
                    public void onConfirm(String text) {
                        FileBean fileBean = FileManager.getInstance().createFolder(currentPage == 0 ? myCodeFragment.groupName : historyFragment.locationId, text);
                        // A null result means no folder was made, so the folder-name hint is
                        // passed to copyText and both lists stay unchanged.
                        if (fileBean == null) {
                            copyText(getString(R.string.folder_name_hint));
                        } else {
                            if (currentPage == 0) {
                                if (myCodeFragment != null && myCodeFragment.adapter != null) {
                                    // When the list was empty, the empty-state view is hidden and
                                    // the list container shown before the first item goes in.
                                    if (myCodeFragment.adapter.getItems().size() == 0) {
                                        myCodeFragment.rlEmpty.setVisibility(View.GONE);
                                        myCodeFragment.relMyCode.setVisibility(View.VISIBLE);
                                    }
                                    // Inserted at the index countLeadingDefaultItems returns; the
                                    // whole list is then redrawn and the edit icon shown, since
                                    // the list now has at least one item.
                                    myCodeFragment.adapter.getItems().add(myCodeFragment.countLeadingDefaultItems(), fileBean);
                                    myCodeFragment.adapter.notifyDataSetChanged();
                                    updateEditVisibility(myCodeFragment.adapter.getItems());
                                }
                                QRCode4Application.trackEvent(TrackingEvents.FOLDER_OK, "0", TrackingEvents.MGMT_CODES);
                            } else {
                                if (historyFragment != null && historyFragment.adapter != null) {
                                    if (historyFragment.adapter.getItems().size() == 0) {
                                        historyFragment.rlEmpty.setVisibility(View.GONE);
                                        historyFragment.llyAdLoader.setVisibility(View.VISIBLE);
                                    }
                                    // Same insertion on the history list, at the index
                                    // firstNonDefaultIndex returns; here llyAdLoader is the
                                    // container made visible when leaving the empty state.
                                    historyFragment.adapter.getItems().add(historyFragment.firstNonDefaultIndex(), fileBean);
                                    historyFragment.adapter.notifyDataSetChanged();
                                    updateEditVisibility(historyFragment.adapter.getItems());
                                }
                                QRCode4Application.trackEvent(TrackingEvents.FOLDER_OK_3, "0", TrackingEvents.MGMT_HISTORY);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;

            // On edit, this logs which page the tap came from and opens the move screen for that
            // page.
            case R.id.iv_edit:
                if (currentPage == 0) {
                    QRCode4Application.trackEvent(TrackingEvents.MODIFIED, "0", TrackingEvents.MGMT_CODES);
                } else {
                    QRCode4Application.trackEvent(TrackingEvents.MODIFIED, "0", TrackingEvents.MGMT_HISTORY);
                }
                startMoveActivity();
                break;

        }

    }


    /**
     * Opens MoveActivity with the manager title on the codes page and the history title otherwise;
     * the last two arguments are always null here.
     */
    public void startMoveActivity() {
        if (currentPage == 0) {
            MoveActivity.start(getActivity(), getString(R.string.manager), null, null);
        } else {
            MoveActivity.start(getActivity(), getString(R.string.hs_title), null, null);
        }
    }


    /**
     * Shows the edit icon only for a non-null, non-empty list; null or empty sets it to GONE, so
     * it takes no layout space.
     */
    public void updateEditVisibility(List<FileBean> fileList) {
        if (!CollectionUtils.isNullOrEmpty(fileList)) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
    }

}
