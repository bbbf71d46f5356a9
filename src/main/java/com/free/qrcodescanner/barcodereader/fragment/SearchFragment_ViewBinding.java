/*
 * Connects each of SearchFragment's ten search buttons to its onClick. The constructor finds each
 * required view by id, stores it in a field so it can be detached later, and installs a debouncing
 * listener that forwards the clicked view. No view is written into the fragment, so unbind only
 * clears target and removes and forgets each listener. A second unbind throws
 * IllegalStateException.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the unbind guard relies on that.
   */
  public SearchFragment target;

  /**
   * The view fields hold one button each, in constructor order: search_appstore here, then google,
   * bing, yahoo, yandex, ask, aol, wolframalpha, duckduckgo and internet_archive.
   */
  public View view2131362622;

  public View view2131362632;

  public View view2131362626;

  public View view2131362639;

  public View view2131362640;

  public View view2131362623;

  public View view2131362621;

  public View view2131362638;

  public View view2131362629;

  public View view2131362633;

  /**
   * The target parameter is final so the anonymous listeners can capture it. They call that
   * captured fragment, not this.target, so a click still reaches the fragment until unbind removes
   * the listener.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // The description names only the method because no field is bound. findRequiredView reports it
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.search_appstore, "method 'onClick'");
    view2131362622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_google, "method 'onClick'");
    view2131362632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bing, "method 'onClick'");
    view2131362626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_yahoo, "method 'onClick'");
    view2131362639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_yandex, "method 'onClick'");
    view2131362640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_ask, "method 'onClick'");
    view2131362623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_aol, "method 'onClick'");
    view2131362621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_wolframalpha, "method 'onClick'");
    view2131362638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_duckduckgo, "method 'onClick'");
    view2131362629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_internet_archive, "method 'onClick'");
    view2131362633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks the field directly, since no fragment fields need nulling after the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed in the order they were bound. Each view reference is dropped right
    // after its listener, so every stored view is handled once.
    view2131362622.setOnClickListener(null);
    view2131362622 = null;
    view2131362632.setOnClickListener(null);
    view2131362632 = null;
    view2131362626.setOnClickListener(null);
    view2131362626 = null;
    view2131362639.setOnClickListener(null);
    view2131362639 = null;
    view2131362640.setOnClickListener(null);
    view2131362640 = null;
    view2131362623.setOnClickListener(null);
    view2131362623 = null;
    view2131362621.setOnClickListener(null);
    view2131362621 = null;
    view2131362638.setOnClickListener(null);
    view2131362638 = null;
    view2131362629.setOnClickListener(null);
    view2131362629 = null;
    view2131362633.setOnClickListener(null);
    view2131362633 = null;
  }
}
