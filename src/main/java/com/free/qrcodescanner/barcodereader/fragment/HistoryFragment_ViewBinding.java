/*
 * Binds HistoryFragment's three views to its fields and connects its two scan buttons to
 * onViewClicked, then reverses both on unbind. The constructor looks up each required view in
 * source. unbind clears the fields and click listeners once, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  public HistoryFragment target;

  /**
   * The two button views are kept so unbind can remove their click listeners.
   */
  public View viewBtScan2;

  public View viewBtScan;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that failure.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.llyAdLoader = Utils.findRequiredViewAsType(source, R.id.lly_ad_loader, "field 'llyAdLoader'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_scan2, "method 'onViewClicked'");
    viewBtScan2 = view;
    // DebouncingOnClickListener filters repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_scan, "method 'onViewClicked'");
    viewBtScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.rvHistory = null;
    target.llyAdLoader = null;

    viewBtScan2.setOnClickListener(null);
    viewBtScan2 = null;
    viewBtScan.setOnClickListener(null);
    viewBtScan = null;
  }
}
