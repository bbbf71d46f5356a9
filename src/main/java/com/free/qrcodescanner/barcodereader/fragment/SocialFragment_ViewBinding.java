/*
 * Connects SocialFragment's seven network buttons to its onClick for ButterKnife. The constructor
 * finds each required view by id, keeps it in a field and sets a debouncing listener that forwards
 * the clicked view. unbind clears those listeners and fields once; a second call throws because
 * target is already null.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

public class SocialFragment_ViewBinding implements Unbinder {
  public SocialFragment target;

  /**
   * Each stored view is kept so unbind can detach its listener; all seven are set in the
   * constructor and read without null checks in unbind.
   */
  public View viewFacebook;

  public View viewPinterest;

  public View viewInstagram;

  public View viewTwitter;

  public View viewYoutube;

  public View viewTumblr;

  public View viewLinkedin;

  public SocialFragment_ViewBinding(final SocialFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain all seven buttons
    // before the fragment can bind.
    view = Utils.findRequiredView(source, R.id.facebook, "method 'onClick'");
    viewFacebook = view;
    // The debouncing listener lets only one of several rapid taps through, which matters here
    // because onClick finishes the activity and starts another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinterest, "method 'onClick'");
    viewPinterest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram, "method 'onClick'");
    viewInstagram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter, "method 'onClick'");
    viewTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.youtube, "method 'onClick'");
    viewYoutube = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tumblr, "method 'onClick'");
    viewTumblr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linkedin, "method 'onClick'");
    viewLinkedin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the settings binding, this fragment has no bound view fields, so only the listeners
    // and this object's own references need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewPinterest.setOnClickListener(null);
    viewPinterest = null;
    viewInstagram.setOnClickListener(null);
    viewInstagram = null;
    viewTwitter.setOnClickListener(null);
    viewTwitter = null;
    viewYoutube.setOnClickListener(null);
    viewYoutube = null;
    viewTumblr.setOnClickListener(null);
    viewTumblr = null;
    viewLinkedin.setOnClickListener(null);
    viewLinkedin = null;
  }
}
