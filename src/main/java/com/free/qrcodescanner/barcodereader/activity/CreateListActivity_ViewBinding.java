/*
 * Stores the four required views of the create-list layout in CreateListActivity fields when
 * constructed, and clears them again in unbind. No click listeners are attached here, since the
 * activity sets its cancel handler itself.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;
import com.google.android.material.tabs.TabLayout;

public class CreateListActivity_ViewBinding implements Unbinder {
  public CreateListActivity target;

  public CreateListActivity_ViewBinding(CreateListActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'topBar'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateListActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.imgCancel = null;
  }
}
