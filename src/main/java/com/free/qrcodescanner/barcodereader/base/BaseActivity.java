/*
 * Base screen that runs the same setup for each subclass. onCreate sets the activity field, sets
 * orientation from the "lock" preference, then inflates and binds the layout. It then calls
 * initViews with the inflated root, calls initData, and finally registers on EventBus. onDestroy
 * undoes the binding and the registration, then calls onConfirm on the subclass's presenter if one
 * is given. Subclasses supply the layout id, presenter, initViews and initData, and the order in
 * onCreate matters because setupWindow reads the activity field.
 */
package com.free.qrcodescanner.barcodereader.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.BaseDialog;
import app.base.OnConfirmListener;
import app.util.PrefsHelper;
import app.util.ToastUtils;

import com.free.qrcodescanner.barcodereader.QRCode4Application;
import com.free.qrcodescanner.barcodereader.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set at the start of onCreate, and setupWindow relies on it when it resolves the navigation
     * bar color.
     */
    public Activity activity;
    public Unbinder unbinder;
    /**
     * Shared by both isFastClick overloads, so a click accepted by either one restarts the window
     * for both.
     */
    public long lastClickTime = 0;
    public BaseDialog dialog;
    public View contentView;

    public final void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public abstract int getLayoutId();

    public abstract  OnConfirmListener getPresenter();

    /**
     * 防重复点击
     */
    public boolean isFastClick() {
        // Returns true when under 200 ms have passed since the last accepted click, and only
        // accepted clicks move lastClickTime. For example, clicks at t, t+150 and t+250 give
        // false, true and false, because 250 - 0 >= 200.
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= 200) {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }

    /**
     * 防重复点击
     * */
    public boolean isFastClick(long intervalTime) {
        // Same rule with a caller-chosen window: an interval of 0 or less makes every click count
        // as accepted.
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= intervalTime) {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }

    @SuppressLint("ResourceType")
    public void setLayout(int layoutResID) {
        // A non-positive id skips window setup, inflation and binding, so contentView stays null
        // when it is passed to initViews.
        if (layoutResID > 0){
            // Runs before setContentView because a window feature such as FEATURE_NO_TITLE must be
            // requested before content is added.
            setupWindow();

            // The inflated root is kept so onCreate can hand it to initViews.
            contentView = LayoutInflater.from(this).inflate(layoutResID, null);
            setContentView(contentView);
            // Binding runs after setContentView so ButterKnife can find the views in the window.
            unbinder = ButterKnife.bind(this);
        }
    }

    public final void setupWindow() {
        // 去除标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // 取消透明状态栏和导航栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // 内容延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // This flag is needed for the status and navigation bar colors set below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);
        // 设置导航栏颜色
        window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * Keeps this screen in portrait while the "lock" setting is "true"; otherwise it turns freely.
     */
    public void applyLock() {
        // "true".equals also treats a missing or null preference as unlocked, which leaves
        // orientation unspecified.
        setRequestedOrientation("true".equals(PrefsHelper.getDefaultInstance(this).getString("lock")) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void showToast(String message) {
        ToastUtils.showToast(QRCode4Application.getInstance().getApplicationContext(), message);
    }

    public abstract void initViews(Bundle savedInstanceState, View view);

    public abstract void initData();

    @Subscribe
    public void onEventMainThread(String msg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        // Orientation is requested before the layout is inflated.
        applyLock();

        setLayout(getLayoutId());

        initViews(savedInstanceState, contentView);

        initData();

        // Registration comes last, so events arrive only after views and data are set up.
        registerEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields that ButterKnife bound in setLayout.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // getPresenter is called twice, so a subclass should return the same instance each time.
        if (getPresenter() != null) {
            getPresenter().onConfirm();
        }
    }
}
