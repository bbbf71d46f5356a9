/*
 * Binds MoveActivity's views from a layout root: it looks up each required view by id, casts it
 * into the activity's field, and sends clicks on delete, export, move, select and close to the one
 * onViewClick handler through ButterKnife's debouncing listeners, which drop rapid repeat clicks.
 * The clickable views are also kept here so unbind can detach their listeners. unbind is meant to
 * run once after construction; a second call throws.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

public class MoveActivity_ViewBinding implements Unbinder {
    public MoveActivity target;
    /**
     * These fields hold the clickable views only so unbind can clear their listeners.
     */
    public View viewDelete;
    public View viewExport;
    public View viewMove;
    public View viewSelect;
    public View viewButton;

    /**
     * source is the root searched for every id; findRequiredView throws if an id is absent, so a
     * layout lacking any of these views fails here at bind time.
     */
    public MoveActivity_ViewBinding(final MoveActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'topBar'", ImageView.class);
        // The quoted text names the field and method and only appears in the error message.
        View view = Utils.findRequiredView(source, R.id.lly_delete, "field 'llyDelete' and method 'onViewClick'");
        // castView throws if the found view is not a LinearLayout.
        target.llyDelete = Utils.castView(view, R.id.lly_delete, "field 'llyDelete'", LinearLayout.class);
        this.viewDelete = view;
        // Each listener passes the clicked view through, so the single onViewClick gets the view
        // that was clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.lly_export, "field 'llyExport' and method 'onViewClick'");
        target.llyExport = Utils.castView(view1, R.id.lly_export, "field 'llyExport'", LinearLayout.class);
        this.viewExport = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.lly_move, "field 'llyMove' and method 'onViewClick'");
        target.llyMove = Utils.castView(view2, R.id.lly_move, "field 'llyMove'", LinearLayout.class);
        this.viewMove = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClick'");
        target.tvSelect = Utils.castView(view3, R.id.tv_select, "field 'tvSelect'", TextView.class);
        this.viewSelect = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // View bound only for its click handler, without a field on the activity
        View button = Utils.findRequiredView(source, R.id.lly_move_close, "method 'onViewClick'");
        this.viewButton = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared right after the null check.
        MoveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw instead of running again.
        this.target = null;
        target.topBar = null;
        target.llyDelete = null;
        target.llyExport = null;
        target.llyMove = null;
        target.rcl = null;
        target.tvSelect = null;
        // Each anonymous listener captures the activity, so removing them stops these views from
        // keeping it reachable.
        this.viewDelete.setOnClickListener(null);
        this.viewDelete = null;
        this.viewExport.setOnClickListener(null);
        this.viewExport = null;
        this.viewMove.setOnClickListener(null);
        this.viewMove = null;
        this.viewSelect.setOnClickListener(null);
        this.viewSelect = null;
        this.viewButton.setOnClickListener(null);
        this.viewButton = null;
    }
}
