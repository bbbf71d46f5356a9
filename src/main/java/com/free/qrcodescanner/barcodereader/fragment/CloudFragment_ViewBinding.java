/*
 * Connects the seven cloud buttons in CloudFragment's layout to its onViewClick method. The
 * constructor finds each button, keeps a reference to it and gives it a debounced listener that
 * forwards the clicked view. No fragment fields are assigned. unbind removes every listener and
 * reference and may run only once.
 */
package com.free.qrcodescanner.barcodereader.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

public class CloudFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it first, which makes a second call fail.
   */
  public CloudFragment target;

  /**
   * One stored view per button, so unbind can detach each listener later.
   */
  public View mediaFireView;

  public View dropboxView;

  public View evernoteView;

  public View flickrView;

  public View googleDriveView;

  public View icloudView;

  public View oneDriveView;

  public CloudFragment_ViewBinding(final CloudFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain all
    // seven buttons.
    view = Utils.findRequiredView(source, R.id.mediaFireButton, "method 'onViewClick'");
    mediaFireView = view;
    // A DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The local view variable is reused for each button, while each field keeps its own button.
    view = Utils.findRequiredView(source, R.id.dropboxButton, "method 'onViewClick'");
    dropboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.evernoteButton, "method 'onViewClick'");
    evernoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flickrButton, "method 'onViewClick'");
    flickrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.googleDriveButton, "method 'onViewClick'");
    googleDriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icloudButton, "method 'onViewClick'");
    icloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oneDriveButton, "method 'onViewClick'");
    oneDriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CloudFragment target = this.target;
    // Throws on a repeated unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener captures target, so clearing the listeners stops the buttons from
    // keeping the fragment reachable.
    mediaFireView.setOnClickListener(null);
    mediaFireView = null;
    dropboxView.setOnClickListener(null);
    dropboxView = null;
    evernoteView.setOnClickListener(null);
    evernoteView = null;
    flickrView.setOnClickListener(null);
    flickrView = null;
    googleDriveView.setOnClickListener(null);
    googleDriveView = null;
    icloudView.setOnClickListener(null);
    icloudView = null;
    oneDriveView.setOnClickListener(null);
    oneDriveView = null;
  }
}
