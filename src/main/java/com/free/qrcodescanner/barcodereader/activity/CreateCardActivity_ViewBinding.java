/*
 * Connects the create-card layout to CreateCardActivity: the constructor looks up each required
 * view by id and stores it in the matching activity field, then routes clicks on the cancel and
 * save views to onViewClicked. unbind reverses this by clearing the fields and listeners, and may
 * run only once per binding.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

// ViewBinding实现类，用于将布局文件中的视图与Activity中的成员变量进行绑定
public class CreateCardActivity_ViewBinding implements Unbinder {
  public CreateCardActivity target; // 绑定目标Activity
  /**
   * The cancel and save views are kept so that unbind can detach their listeners; the activity has
   * no fields for them.
   */
  public View cancelView;
  public View saveView;

  public CreateCardActivity_ViewBinding(CreateCardActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType fails with an exception naming the field when the id is missing
    // from the layout or has another view type, so a layout change shows up at bind time.
    target.etFirstname = Utils.findRequiredViewAsType(source, R.id.et_firstname, "field 'etFirstname'", EditText.class);
    target.etLastname = Utils.findRequiredViewAsType(source, R.id.et_lastname, "field 'etLastname'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etZipcode = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'etZipcode'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", EditText.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", EditText.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    target.etOrganization = Utils.findRequiredViewAsType(source, R.id.et_organization, "field 'etOrganization'", EditText.class);
    target.etRole = Utils.findRequiredViewAsType(source, R.id.et_role, "field 'etRole'", EditText.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", EditText.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    // The ButterKnife debouncing listener filters out rapid repeat clicks, in addition to the
    // isFastClick check in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCardActivity target = this.target;
    // A second call fails instead of silently clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before it clears the activity's fields.
    this.target = null;

    target.etFirstname = null;
    target.etLastname = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etAddress = null;
    target.etZipcode = null;
    target.etCity = null;
    target.etState = null;
    target.etCountry = null;
    target.etUrl = null;
    target.etOrganization = null;
    target.etRole = null;
    target.etBirthday = null;
    target.etNickname = null;
    target.etNote = null;
    target.tvTitle = null;
    target.bar = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
