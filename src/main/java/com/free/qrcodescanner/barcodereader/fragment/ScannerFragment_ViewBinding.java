/*
 * Connects ScannerFragment's layout to its public view fields and click handler. The constructor
 * looks up each required view by id and casts it to the field's type. For the photo and torch
 * views it also keeps the view and installs a debouncing listener that forwards to onViewClicked.
 * unbind nulls the fields and removes both listeners, and it may run only once.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;
import com.king.zxing.ViewfinderView;

public class ScannerFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  public ScannerFragment target;

  /**
   * The torch view, kept so unbind can remove its click listener.
   */
  public View view2131361965;

  /**
   * The photo view, kept for the same reason as the torch view.
   */
  public View view2131362261;

  public ScannerFragment_ViewBinding(ScannerFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the id is absent from the inflated layout, so a renamed id
    // fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view2131362261 = view;
    // Filters rapid repeat clicks before onViewClicked, whose own isFastClick check runs after
    // this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbKeep = Utils.findRequiredViewAsType(source, R.id.cb_keep, "field 'cbKeep'", RadioGroup.class);
    target.cbSingle = Utils.findRequiredViewAsType(source, R.id.cb_single, "field 'cbSingle'", RadioButton.class);
    target.cbBatch = Utils.findRequiredViewAsType(source, R.id.cb_batch, "field 'cbBatch'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.cb_torch, "field 'cbLight' and method 'onViewClicked'");
    target.cbLight = Utils.castView(view, R.id.cb_torch, "field 'cbLight'", CheckBox.class);
    view2131361965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'previewView'", PreviewView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the guard can test it and the fields can be nulled through it after
    // this.target is cleared.
    ScannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.cbKeep = null;
    target.cbSingle = null;
    target.cbBatch = null;
    target.cbLight = null;
    target.previewView = null;
    target.viewfinderView = null;

    // Removes both listeners so the views no longer hold a path back to the fragment.
    view2131362261.setOnClickListener(null);
    view2131362261 = null;
    view2131361965.setOnClickListener(null);
    view2131361965 = null;
  }
}
