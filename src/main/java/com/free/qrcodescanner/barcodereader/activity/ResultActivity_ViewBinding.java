/*
 * Wires a ResultActivity to its inflated layout. The constructor looks up each required view in
 * source by id, stores it in the activity's fields, and attaches debounced click listeners that
 * all forward to target.onViewClicked, passing the tapped view so the activity can branch on its
 * id. The four clicked views are also kept here so that unbind can detach their listeners. unbind
 * clears every activity field and listener and then refuses a second call; it relies on the
 * constructor having stored the click views, since it dereferences them.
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

public class ResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a repeated unbind is detected.
   */
  public ResultActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity gets the same view, cast to
   * LinearLayout, as llySearch.
   */
  public View llySearchView;

  /**
   * Holds the shareQrcode view; secondClickView holds copyToClipboard and thirdClickView holds
   * imgBack, in the order the constructor assigns them.
   */
  public View firstClickView;

  public View secondClickView;

  public View thirdClickView;

  /**
   * Each lookup throws if the id is missing from source, and the typed lookups also throw if the
   * view is of another class, so a layout lacking any of these ids makes construction fail rather
   * than leave a null field. The quoted strings only label that error.
   */
  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    View view;
    // Field names do not always match their ids: bar comes from resultTuoKuang, relCodeBg from
    // llyToolbar, phoneLly and phoneTv from smsExtra and smsTitle, and the message fields from the
    // product ids, so a layout id change has to be made here and not just in the field name.
    target.bar = Utils.findRequiredViewAsType(source, R.id.resultTuoKuang, "field 'bar'", ImageView.class);
    target.codeIcon = Utils.findRequiredViewAsType(source, R.id.codeIcon, "field 'codeIcon'", ImageView.class);
    target.relCodeBg = Utils.findRequiredViewAsType(source, R.id.llyToolbar, "field 'relCodeBg'", RelativeLayout.class);
    target.codeName = Utils.findRequiredViewAsType(source, R.id.codeName, "field 'codeName'", TextView.class);
    target.codeDate = Utils.findRequiredViewAsType(source, R.id.codeDate, "field 'codeDate'", TextView.class);
    // The search row is both a field and a click target, so it is fetched untyped first, then cast
    // for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.llySearch, "field 'llySearch' and method 'onViewClicked'");
    target.llySearch = Utils.castView(view, R.id.llySearch, "field 'llySearch'", LinearLayout.class);
    llySearchView = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity, and every
    // listener here calls the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.phoneLly = Utils.findRequiredViewAsType(source, R.id.smsExtra, "field 'phoneLly'", LinearLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.smsTitle, "field 'phoneTv'", TextView.class);
    target.vcardLly = Utils.findRequiredViewAsType(source, R.id.vcardExtra, "field 'vcardLly'", LinearLayout.class);
    target.mecardLly = Utils.findRequiredViewAsType(source, R.id.mecardExtra, "field 'mecardLly'", LinearLayout.class);
    target.vcardName = Utils.findRequiredViewAsType(source, R.id.vcardName, "field 'vcardName'", TextView.class);
    target.vcardTel = Utils.findRequiredViewAsType(source, R.id.vcardTel, "field 'vcardTel'", TextView.class);
    target.vcardEmail = Utils.findRequiredViewAsType(source, R.id.vcardEmail, "field 'vcardEmail'", TextView.class);
    target.vcardWebsite = Utils.findRequiredViewAsType(source, R.id.vcardWebsite, "field 'vcardWebsite'", TextView.class);
    target.vcardAddress = Utils.findRequiredViewAsType(source, R.id.vcardAddress, "field 'vcardAddress'", TextView.class);
    target.vcardBirthday = Utils.findRequiredViewAsType(source, R.id.vcardBirthday, "field 'vcardBirthday'", TextView.class);
    target.vcardOrganize = Utils.findRequiredViewAsType(source, R.id.vcardOrganize, "field 'vcardOrganize'", TextView.class);
    target.vcardPosition = Utils.findRequiredViewAsType(source, R.id.vcardPosition, "field 'vcardPosition'", TextView.class);
    target.vcardNote = Utils.findRequiredViewAsType(source, R.id.vcardNote, "field 'vcardNote'", TextView.class);
    target.vcardNickname = Utils.findRequiredViewAsType(source, R.id.vcardNickname, "field 'vcardNickname'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.codeContent, "field 'textContent'", TextView.class);
    target.messageLly = Utils.findRequiredViewAsType(source, R.id.productExtra, "field 'messageLly'", LinearLayout.class);
    target.messageTo = Utils.findRequiredViewAsType(source, R.id.productTitle2, "field 'messageTo'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.productTitle, "field 'messageContent'", TextView.class);
    target.emailLly = Utils.findRequiredViewAsType(source, R.id.emailExtra, "field 'emailLly'", LinearLayout.class);
    target.emailEmail = Utils.findRequiredViewAsType(source, R.id.emailemail, "field 'emailEmail'", TextView.class);
    target.emailCc = Utils.findRequiredViewAsType(source, R.id.emailcc, "field 'emailCc'", TextView.class);
    target.emailSubject = Utils.findRequiredViewAsType(source, R.id.emailsubject, "field 'emailSubject'", TextView.class);
    target.emailContent = Utils.findRequiredViewAsType(source, R.id.emailcontent, "field 'emailContent'", TextView.class);
    target.calenderLly = Utils.findRequiredViewAsType(source, R.id.calenderExtra, "field 'calenderLly'", LinearLayout.class);
    target.calenderTitle = Utils.findRequiredViewAsType(source, R.id.calenderTitle, "field 'calenderTitle'", TextView.class);
    target.calenderDes = Utils.findRequiredViewAsType(source, R.id.calenderDes, "field 'calenderDes'", TextView.class);
    target.calenderStartTime = Utils.findRequiredViewAsType(source, R.id.calenderStartTime, "field 'calenderStartTime'", TextView.class);
    target.calenderEndTime = Utils.findRequiredViewAsType(source, R.id.calenderEndTime, "field 'calenderEndTime'", TextView.class);
    target.calenderNote = Utils.findRequiredViewAsType(source, R.id.calenderNote, "field 'calenderNote'", TextView.class);
    target.wifiLly = Utils.findRequiredViewAsType(source, R.id.wifiExtra, "field 'wifiLly'", LinearLayout.class);
    target.wifiTitle = Utils.findRequiredViewAsType(source, R.id.wifiTitle, "field 'wifiTitle'", TextView.class);
    target.wifiEncrypt = Utils.findRequiredViewAsType(source, R.id.wifiEncrypt, "field 'wifiEncrypt'", TextView.class);
    target.wifiPassword = Utils.findRequiredViewAsType(source, R.id.wifiPassword, "field 'wifiPassword'", TextView.class);
    target.relAd = Utils.findRequiredViewAsType(source, R.id.relAd, "field 'relAd'", RelativeLayout.class);
    // shareQrcode, copyToClipboard and imgBack have method bindings only, so nothing is assigned on the
    // target.
    view = Utils.findRequiredView(source, R.id.shareQrcode, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyToClipboard, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a second unbind
    // hits the null check and throws IllegalStateException instead of repeating the work.
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity no longer holds its views, and
    // reading any of them after unbind gives null.
    target.bar = null;
    target.codeIcon = null;
    target.relCodeBg = null;
    target.codeName = null;
    target.codeDate = null;
    target.llySearch = null;
    target.imgSearch = null;
    target.tvSearch = null;
    target.phoneLly = null;
    target.phoneTv = null;
    target.vcardLly = null;
    target.mecardLly = null;
    target.vcardName = null;
    target.vcardTel = null;
    target.vcardEmail = null;
    target.vcardWebsite = null;
    target.vcardAddress = null;
    target.vcardBirthday = null;
    target.vcardOrganize = null;
    target.vcardPosition = null;
    target.vcardNote = null;
    target.vcardNickname = null;
    target.textContent = null;
    target.messageLly = null;
    target.messageTo = null;
    target.messageContent = null;
    target.emailLly = null;
    target.emailEmail = null;
    target.emailCc = null;
    target.emailSubject = null;
    target.emailContent = null;
    target.calenderLly = null;
    target.calenderTitle = null;
    target.calenderDes = null;
    target.calenderStartTime = null;
    target.calenderEndTime = null;
    target.calenderNote = null;
    target.wifiLly = null;
    target.wifiTitle = null;
    target.wifiEncrypt = null;
    target.wifiPassword = null;
    target.relAd = null;

    // Each anonymous listener captures target, so a view that outlived the activity would keep it
    // reachable; the listeners are removed first and then the stored view fields are cleared.
    llySearchView.setOnClickListener(null);
    llySearchView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
