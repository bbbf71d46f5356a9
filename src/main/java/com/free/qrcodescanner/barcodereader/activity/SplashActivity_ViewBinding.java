/*
 * Binds SplashActivity's view fields to views found under a given root view, and routes a
 * debounced click on the skip view to the activity's onViewClicked. The constructor fills every
 * field and attaches the listener in one pass. unbind then clears those fields and removes the
 * listener, and it may run only once per binding.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.ui.ScrollLayout;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  /**
   * Holds the skip view on its own so unbind can still reach it to remove the listener after
   * target.tvSkip has been nulled.
   */
  public View tvSkipView;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, so the layout must contain all six ids.
    target.slSplash = Utils.findRequiredViewAsType(source, R.id.sl_splash, "field 'slSplash'", ScrollLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    // A DebouncingOnClickListener drops rapid repeat taps, so a burst of taps on skip reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ImageView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", RelativeLayout.class);
    target.imgViewLoading = Utils.findRequiredViewAsType(source, R.id.imgViewLoading, "field 'imgViewLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slSplash = null;
    target.tvSkip = null;
    target.llIndicator = null;
    target.bar = null;
    target.img_bg = null;
    target.imgViewLoading = null;

    // The anonymous listener captures target, so removing it stops the skip view from keeping the
    // activity reachable.
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
