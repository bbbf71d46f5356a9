/*
 * Base for the app's fragments that fixes the order of setup and teardown. Subclasses supply a
 * layout id, initView, initData and an optional OnConfirmListener. onCreateView inflates the
 * layout and binds views with ButterKnife, onViewCreated then calls initView, and
 * onActivityCreated later calls initData, so views are ready before data loads. onDestroyView
 * unbinds the views, and onDestroy fires the listener's onConfirm.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.ToastUtils;

import com.free.qrcodescanner.barcodereader.QRCode4Application;

public abstract class BaseFragment extends Fragment {
    public long lastClickTime = 0;
    public Unbinder unbinder;
    public AppCompatActivity activity;
    public Context appContext;

    /**
     * Only an accepted click moves lastClickTime: with clicks at t, t+150 and t+250 ms, the second
     * is fast (150 < 200) and the third is not (250 >= 200).
     */
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD >= 200) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

    /**
     * Only shows the text as a toast; null or empty text shows nothing.
     */
    public void copyText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.showToast(getContext(), text);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes each result on to every child fragment.
        if (getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment childFragment : getChildFragmentManager().getFragments()) {
                childFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = QRCode4Application.getInstance().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout parameters declared on the layout's root element are not
        // applied from a parent.
        View view = inflater.inflate(getLayoutId(), null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null listener skips the callback.
        if (getActionListener() != null) {
            getActionListener().onConfirm();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public abstract @LayoutRes
    int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract OnConfirmListener getActionListener();
}
