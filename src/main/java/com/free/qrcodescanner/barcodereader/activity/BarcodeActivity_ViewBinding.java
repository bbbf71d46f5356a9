/*
 * Connects BarcodeActivity to its inflated layout. The constructor looks up four required views
 * into the activity's fields and gives eleven clickable views a debouncing listener that forwards
 * to onViewClick. Each clickable view is also kept in a field here so unbind can remove its
 * listener. unbind works once: it clears the activity's view fields and the listeners, and a
 * second call throws.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

public class BarcodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which marks the binding as
   * cleared.
   */
  public BarcodeActivity target;

  /**
   * Kept only so unbind can detach the listener; the same holds for each view field below.
   */
  public View viewIcClose;

  public View viewIcAmazon;

  public View viewIcGoogle;

  public View viewIcEbay;

  public View viewTvBing;

  public View viewIcWalmart;

  public View viewIcTarget;

  public View viewTvGoogleM;

  public View viewTvGoogle;

  public View viewTvCopy;

  public View viewTvShare;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent from source, so the
   * layout must contain every id used here. The description strings only feed that error message.
   */
  public BarcodeActivity_ViewBinding(final BarcodeActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.relAd = Utils.findRequiredViewAsType(source, R.id.rel_ad, "field 'relAd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_close, "method 'onViewClick'");
    viewIcClose = view;
    // DebouncingOnClickListener ignores a click that quickly follows another. Each listener passes
    // the clicked view so onViewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_amazon, "method 'onViewClick'");
    viewIcAmazon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_google, "method 'onViewClick'");
    viewIcGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_ebay, "method 'onViewClick'");
    viewIcEbay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bing, "method 'onViewClick'");
    viewTvBing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_walmart, "method 'onViewClick'");
    viewIcWalmart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_target, "method 'onViewClick'");
    viewIcTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_google_m, "method 'onViewClick'");
    viewTvGoogleM = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_google, "method 'onViewClick'");
    viewTvGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClick'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BarcodeActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, BarcodeActivity code that reads these view fields gets null.
    target.topBar = null;
    target.tvDate = null;
    target.tvContent = null;
    target.relAd = null;

    // Removing each listener drops the reference it holds to the activity through target.
    viewIcClose.setOnClickListener(null);
    viewIcClose = null;
    viewIcAmazon.setOnClickListener(null);
    viewIcAmazon = null;
    viewIcGoogle.setOnClickListener(null);
    viewIcGoogle = null;
    viewIcEbay.setOnClickListener(null);
    viewIcEbay = null;
    viewTvBing.setOnClickListener(null);
    viewTvBing = null;
    viewIcWalmart.setOnClickListener(null);
    viewIcWalmart = null;
    viewIcTarget.setOnClickListener(null);
    viewIcTarget = null;
    viewTvGoogleM.setOnClickListener(null);
    viewTvGoogleM = null;
    viewTvGoogle.setOnClickListener(null);
    viewTvGoogle = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
