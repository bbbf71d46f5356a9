/*
 * Attaches MyCodeFragment's views and click handlers from an inflated layout. The constructor
 * looks up the three required views by id, stores them in the fragment's fields, and wires tv_add
 * and fb_add to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners and can run once; a second call throws IllegalStateException.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

public class MyCodeFragment_ViewBinding implements Unbinder {
    public MyCodeFragment target;

    /**
     * Kept so unbind can detach the click listeners from these views.
     */
    public View viewTvAdd;
    public View viewFbAdd;

    public MyCodeFragment_ViewBinding(final MyCodeFragment target, View source) {
        this.target = target;

        // Butter Knife throws if the id is missing or the view has another type; the quoted text
        // names the field in that message.
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.rvMyCode = Utils.findRequiredViewAsType(source, R.id.rv_my_code, "field 'rvMyCode'", RecyclerView.class);
        target.relMyCode = Utils.findRequiredViewAsType(source, R.id.rel_my_code, "field 'relMyCode'", RelativeLayout.class);
        viewTvAdd = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        viewTvAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewFbAdd = Utils.findRequiredView(source, R.id.fb_add, "method 'onViewClicked'");
        viewFbAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCodeFragment target = this.target;
        // A cleared target marks bindings that are already released, so a repeated unbind fails
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlEmpty = null;
        target.rvMyCode = null;
        target.relMyCode = null;

        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewFbAdd.setOnClickListener(null);
        viewFbAdd = null;
    }
}
