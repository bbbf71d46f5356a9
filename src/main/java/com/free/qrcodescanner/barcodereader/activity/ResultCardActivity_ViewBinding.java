/*
 * Binds ResultCardActivity to its layout. The constructor finds each required view by id, assigns
 * it to the activity's field, and gives the share and copy check boxes debounced listeners that
 * forward to onViewClicked. unbind undoes this exactly once, nulling the fields and detaching both
 * listeners.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

public class ResultCardActivity_ViewBinding implements Unbinder {
  public ResultCardActivity target;

  /**
   * Kept so unbind can remove the listener from the ButtonShare view; copyView does the same for
   * ButtonCopy.
   */
  public View shareView;

  public View copyView;

  /**
   * A missing id or a view of the wrong class makes the lookup throw, so construction fails if the
   * layout lacks any of these thirteen views.
   */
  public ResultCardActivity_ViewBinding(ResultCardActivity target, View source) {
    this.target = target;

    View view;
    // Both check boxes are fetched untyped first because the same view serves as the typed field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.ButtonShare, "field 'ButtonShare' and method 'onViewClicked'");
    target.ButtonShare = Utils.castView(view, R.id.ButtonShare, "field 'ButtonShare'", CheckBox.class);
    shareView = view;
    // Clicking a CheckBox still toggles its checked state before this listener forwards the tap;
    // the activity does not read that state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ButtonCopy, "field 'ButtonCopy' and method 'onViewClicked'");
    target.ButtonCopy = Utils.castView(view, R.id.ButtonCopy, "field 'ButtonCopy'", CheckBox.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_Tel, "field 'tvTel'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_Email, "field 'tvEmail'", TextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_Website, "field 'tvWebsite'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_NickName, "field 'tvNickname'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_Birthday, "field 'tvBirthday'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_Organization, "field 'tvOrganization'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_Position, "field 'tvPosition'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_Note, "field 'tvNote'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResultCardActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ButtonShare = null;
    target.ButtonCopy = null;
    target.tvTel = null;
    target.tvEmail = null;
    target.tvWebsite = null;
    target.tvAddress = null;
    target.tvNickname = null;
    target.tvBirthday = null;
    target.tvOrganization = null;
    target.tvPosition = null;
    target.tvNote = null;
    target.tvName = null;
    target.bar = null;

    // Detaching the listeners drops their captured reference to the activity, which these views
    // would otherwise keep.
    shareView.setOnClickListener(null);
    shareView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
