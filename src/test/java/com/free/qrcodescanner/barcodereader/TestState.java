package com.free.qrcodescanner.barcodereader;

import app.util.PrefsHelper;
import app.util.ToastUtils;
import butterknife.internal.DebouncingOnClickListener;
import com.permissionx.guolindev.request.PermissionBuilder;
import database.FileManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

/** Static state that outlives a test in the Robolectric sandbox; every Robolectric test calls reset() first. */
public final class TestState {
    public static void reset() {
        // subscribers of activities and fragments that earlier tests left alive
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // bound to an earlier test's Application, preferences and database
        PrefsHelper.instance = null;
        FileManager.instance = null;
        ToastUtils.toast = null;
        ToastUtils.toastView = null;
        // PermissionX ignores requests while an earlier one (left unanswered by another test) is open
        ReflectionHelpers.setStaticField(PermissionBuilder.class, "inRequestFlow", false);
        // ButterKnife's click guard is re-armed by a post that a previous test's looper reset may have dropped
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }
}
