/*
 * Fills MainActivity's four layout fields from views found by id in source, and unbind sets them
 * back to null. Each lookup throws if the id is missing or the view has another type. unbind may
 * run once; a second call throws IllegalStateException because target is already null. No click
 * listeners are set here.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.ui.BottomBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.bottomBarLayout =
                Utils.findRequiredViewAsType(source, R.id.bottom_bar_layout, "field 'bottomBarLayout'", BottomBarLayout.class);
        target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
        target.relAd = Utils.findRequiredViewAsType(source, R.id.rel_ad, "field 'relAd'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what marks this binding as used.
        this.target = null;

        target.frameLayout = null;
        target.bottomBarLayout = null;
        target.llyBottom = null;
        target.relAd = null;
    }
}
