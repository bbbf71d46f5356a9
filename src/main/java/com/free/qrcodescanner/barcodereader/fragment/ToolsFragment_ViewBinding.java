/*
 * Wires ToolsFragment's ten tool buttons to its onClick for ButterKnife. The constructor looks up
 * each required view by id, stores it and attaches a debouncing listener that forwards the clicked
 * view. Because one onClick handles all ten buttons, the fragment tells them apart by view id.
 * unbind detaches every listener and drops the references, and it may be called only once.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

public class ToolsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  public ToolsFragment target;

  /**
   * unbind reads the stored button views without null checks; the constructor assigns all of them,
   * and it completes only if every id is present.
   */
  public View viewToolButtonP;

  public View viewToolButtonQ;

  public View viewToolButtonR;

  public View viewToolButtonS;

  public View viewToolButtonT;

  public View viewToolButtonU;

  public View viewToolButtonV;

  public View viewToolButtonW;

  public View viewToolButtonX;

  public View viewCreateVcard;

  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming onClick if the layout lacks this id, so all ten ids must exist in
    // the tools layout.
    view = Utils.findRequiredView(source, R.id.tool_button_p, "method 'onClick'");
    viewToolButtonP = view;
    // Debouncing keeps a fast double tap from reaching onClick twice, which would finish the
    // activity and start two editors.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_button_q, "method 'onClick'");
    viewToolButtonQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_button_r, "method 'onClick'");
    viewToolButtonR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_button_s, "method 'onClick'");
    viewToolButtonS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_button_t, "method 'onClick'");
    viewToolButtonT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_button_u, "method 'onClick'");
    viewToolButtonU = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_button_v, "method 'onClick'");
    viewToolButtonV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_button_w, "method 'onClick'");
    viewToolButtonW = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_button_x, "method 'onClick'");
    viewToolButtonX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_vcard, "method 'onClick'");
    viewCreateVcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the view from holding the anonymous listener, which captures
    // the fragment.
    viewToolButtonP.setOnClickListener(null);
    viewToolButtonP = null;
    viewToolButtonQ.setOnClickListener(null);
    viewToolButtonQ = null;
    viewToolButtonR.setOnClickListener(null);
    viewToolButtonR = null;
    viewToolButtonS.setOnClickListener(null);
    viewToolButtonS = null;
    viewToolButtonT.setOnClickListener(null);
    viewToolButtonT = null;
    viewToolButtonU.setOnClickListener(null);
    viewToolButtonU = null;
    viewToolButtonV.setOnClickListener(null);
    viewToolButtonV = null;
    viewToolButtonW.setOnClickListener(null);
    viewToolButtonW = null;
    viewToolButtonX.setOnClickListener(null);
    viewToolButtonX = null;
    viewCreateVcard.setOnClickListener(null);
    viewCreateVcard = null;
  }
}
