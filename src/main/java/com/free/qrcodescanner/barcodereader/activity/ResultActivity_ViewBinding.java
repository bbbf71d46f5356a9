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

/**
 * Binds ResultActivity's view fields and click handlers from the source view, and unbind releases
 * them. Every lookup is required, so a layout lacking any of these ids fails here, with the field
 * name in the error.
 */
public class ResultActivity_ViewBinding implements Unbinder {
  public ResultActivity target;

  /**
   * Kept only so unbind can detach the listener. The matching target field, llySearch, is cleared
   * separately.
   */
  public View llySearchView;

  /**
   * The share, copy and action views are bound only for clicks and have no field on the target.
   * These three references are the only way unbind can reach them.
   */
  public View firstClickView;

  public View secondClickView;

  public View thirdClickView;

  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is absent or the view is not of the given class. The quoted text names
    // the field in that error.
    target.bar = Utils.findRequiredViewAsType(source, R.id.result_bar, "field 'bar'", ImageView.class);
    target.codeIcon = Utils.findRequiredViewAsType(source, R.id.code_icon, "field 'codeIcon'", ImageView.class);
    target.relCodeBg = Utils.findRequiredViewAsType(source, R.id.rel_code_icon, "field 'relCodeBg'", RelativeLayout.class);
    target.codeName = Utils.findRequiredViewAsType(source, R.id.code_name, "field 'codeName'", TextView.class);
    target.codeDate = Utils.findRequiredViewAsType(source, R.id.code_date, "field 'codeDate'", TextView.class);
    // lly_search is both a field and a click target. It is looked up once as a plain View and then
    // cast, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.lly_search, "field 'llySearch' and method 'onViewClicked'");
    target.llySearch = Utils.castView(view, R.id.lly_search, "field 'llySearch'", LinearLayout.class);
    llySearchView = view;
    // The debouncing listener ignores further clicks until the main thread has run its reset. A
    // double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, which has to tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.phoneLly = Utils.findRequiredViewAsType(source, R.id.lly_phone, "field 'phoneLly'", LinearLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phoneTv'", TextView.class);
    target.vcardLly = Utils.findRequiredViewAsType(source, R.id.lly_vcard, "field 'vcardLly'", LinearLayout.class);
    target.mecardLly = Utils.findRequiredViewAsType(source, R.id.lly_mecard, "field 'mecardLly'", LinearLayout.class);
    target.vcardName = Utils.findRequiredViewAsType(source, R.id.tv_vcard_name, "field 'vcardName'", TextView.class);
    target.vcardTel = Utils.findRequiredViewAsType(source, R.id.tv_vcard_tel, "field 'vcardTel'", TextView.class);
    target.vcardEmail = Utils.findRequiredViewAsType(source, R.id.tv_vcard_email, "field 'vcardEmail'", TextView.class);
    target.vcardWebsite = Utils.findRequiredViewAsType(source, R.id.tv_vcard_website, "field 'vcardWebsite'", TextView.class);
    target.vcardAddress = Utils.findRequiredViewAsType(source, R.id.tv_vcard_address, "field 'vcardAddress'", TextView.class);
    target.vcardBirthday = Utils.findRequiredViewAsType(source, R.id.tv_vcard_birthday, "field 'vcardBirthday'", TextView.class);
    target.vcardOrganize = Utils.findRequiredViewAsType(source, R.id.tv_vcard_organization, "field 'vcardOrganize'", TextView.class);
    target.vcardPosition = Utils.findRequiredViewAsType(source, R.id.tv_vcard_position, "field 'vcardPosition'", TextView.class);
    target.vcardNote = Utils.findRequiredViewAsType(source, R.id.tv_vcard_note, "field 'vcardNote'", TextView.class);
    target.vcardNickname = Utils.findRequiredViewAsType(source, R.id.tv_vcard_nickname, "field 'vcardNickname'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'textContent'", TextView.class);
    target.messageLly = Utils.findRequiredViewAsType(source, R.id.lly_message, "field 'messageLly'", LinearLayout.class);
    target.messageTo = Utils.findRequiredViewAsType(source, R.id.tv_message_to, "field 'messageTo'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'messageContent'", TextView.class);
    target.emailLly = Utils.findRequiredViewAsType(source, R.id.lly_email, "field 'emailLly'", LinearLayout.class);
    target.emailEmail = Utils.findRequiredViewAsType(source, R.id.tv_email_email, "field 'emailEmail'", TextView.class);
    target.emailCc = Utils.findRequiredViewAsType(source, R.id.tv_email_to, "field 'emailCc'", TextView.class);
    target.emailSubject = Utils.findRequiredViewAsType(source, R.id.tv_email_subject, "field 'emailSubject'", TextView.class);
    target.emailContent = Utils.findRequiredViewAsType(source, R.id.tv_email_content, "field 'emailContent'", TextView.class);
    target.calenderLly = Utils.findRequiredViewAsType(source, R.id.lly_calendar, "field 'calenderLly'", LinearLayout.class);
    target.calenderTitle = Utils.findRequiredViewAsType(source, R.id.tv_calendar_title, "field 'calenderTitle'", TextView.class);
    target.calenderDes = Utils.findRequiredViewAsType(source, R.id.tv_calendar_description, "field 'calenderDes'", TextView.class);
    target.calenderStartTime = Utils.findRequiredViewAsType(source, R.id.tv_calendar_start_time, "field 'calenderStartTime'", TextView.class);
    target.calenderEndTime = Utils.findRequiredViewAsType(source, R.id.tv_calendar_end_time, "field 'calenderEndTime'", TextView.class);
    target.calenderNote = Utils.findRequiredViewAsType(source, R.id.tv_calendar_note, "field 'calenderNote'", TextView.class);
    target.wifiLly = Utils.findRequiredViewAsType(source, R.id.lly_wifi, "field 'wifiLly'", LinearLayout.class);
    target.wifiTitle = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'wifiTitle'", TextView.class);
    target.wifiEncrypt = Utils.findRequiredViewAsType(source, R.id.tv_wifi_encrypt, "field 'wifiEncrypt'", TextView.class);
    target.wifiPassword = Utils.findRequiredViewAsType(source, R.id.tv_wifi_password, "field 'wifiPassword'", TextView.class);
    target.relAd = Utils.findRequiredViewAsType(source, R.id.rel_ad, "field 'relAd'", RelativeLayout.class);
    // fiv_share, fiv_copy and tv_action have method bindings only, so nothing is assigned on the
    // target.
    view = Utils.findRequiredView(source, R.id.fiv_share, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fiv_copy, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "method 'onViewClicked'");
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
    ResultActivity target = this.target;
    // A second unbind call throws here instead of failing on the listener views, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so a repeated call is caught
    // by the check above.
    this.target = null;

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

    // Clearing the listeners removes the views' references to the anonymous listeners, which hold
    // the target.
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
