/*
 * Binds the views of ManagementFragment's layout to its fields and wires the add and edit icons to
 * onViewClicked, then undoes all of it in unbind. Every lookup is required, so a layout missing
 * one of these ids fails at bind time with a message naming the field. unbind may run once; a
 * second call throws because target is already cleared.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

public class ManagementFragment_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can still detach the click listeners after the fragment's fields are nulled.
     */
    public View ivAddView;
    public View ivEditView;
    public ManagementFragment target;

    public ManagementFragment_ViewBinding(ManagementFragment target, View source) {
        this.target = target;
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.radioCreate = Utils.findRequiredViewAsType(source, R.id.radio_create, "field 'radioCreate'", RadioButton.class);
        target.radioHistory = Utils.findRequiredViewAsType(source, R.id.radio_history, "field 'radioHistory'", RadioButton.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // Fetched as a plain View first, so the same view both fills ivAdd and receives the click
        // listener.
        View iv_add = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(iv_add, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = iv_add;
        // Filters rapid repeat clicks before they reach onViewClicked, which then applies its own
        // isFastClick check.
        iv_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View iv_edit = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
        target.ivEdit = Utils.castView(iv_edit, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        ivEditView = iv_edit;
        iv_edit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ImageView.class);

    }

    @Override
    public void unbind() {
        ManagementFragment target = this.target;
        // Nulling target before clearing makes a second unbind fail here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;
        target.radioCreate = null;
        target.radioHistory = null;
        target.viewPager = null;
        target.ivAdd = null;
        target.ivEdit = null;
        target.topBar = null;

        // Removing the listeners stops these views from keeping a reference to the fragment
        // through the anonymous classes.
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        ivEditView.setOnClickListener(null);
        ivEditView = null;
    }
}
