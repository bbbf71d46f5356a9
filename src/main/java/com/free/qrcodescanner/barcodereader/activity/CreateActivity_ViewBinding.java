/*
 * Connects CreateActivity to its inflated layout. The constructor looks up required views into the
 * activity's fields: nine containers, edit fields, tip labels and an image named bar. Six views
 * also get a debouncing click listener that calls onViewClicked with the view. Three of these
 * (currency type, start time and end time) are both stored in fields and clickable. Every
 * clickable view is kept in a field here so unbind can detach its listener. unbind may run once:
 * it nulls each activity field and listener and throws if called again.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

public class CreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public CreateActivity target;

  /**
   * Kept only for unbind. This and the next two views are also assigned to activity fields, while
   * tv_down, tv_send and tv_edit are bound for clicks only.
   */
  public View viewTvCurrencyType;

  public View viewTvStartTime;

  public View viewTvEndTime;

  public View viewTvDown;

  public View viewTvSend;

  public View viewTvEdit;

  /**
   * Any id missing from source makes the lookup throw with the given description. The inflated
   * layout must therefore contain every id below, in every section, before the activity can use
   * any of the fields.
   */
  public CreateActivity_ViewBinding(final CreateActivity target, View source) {
    this.target = target;

    View view;
    // Nine RelativeLayout lookups, each stored in the matching rl field of the activity.
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    target.rlUrl = Utils.findRequiredViewAsType(source, R.id.rl_url, "field 'rlUrl'", RelativeLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    target.rlPaypal = Utils.findRequiredViewAsType(source, R.id.rl_paypal, "field 'rlPaypal'", RelativeLayout.class);
    target.rlWifi = Utils.findRequiredViewAsType(source, R.id.rl_wifi, "field 'rlWifi'", RelativeLayout.class);
    target.rlCalendar = Utils.findRequiredViewAsType(source, R.id.rl_calendar, "field 'rlCalendar'", RelativeLayout.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.rlPosition = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    // Lookups are typed, so a layout element of the wrong class fails here at bind time rather
    // than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.etTextPassword = Utils.findRequiredViewAsType(source, R.id.et_text_password, "field 'etTextPassword'", EditText.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    target.tvUrlDefault = Utils.findRequiredViewAsType(source, R.id.tv_url_default, "field 'tvUrlDefault'", TextView.class);
    target.tvUrlTip = Utils.findRequiredViewAsType(source, R.id.tv_url_tip, "field 'tvUrlTip'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Eight more tip labels follow; the URL tip is bound above with the URL fields.
    target.tvTextTip = Utils.findRequiredViewAsType(source, R.id.tv_text_tip, "field 'tvTextTip'", TextView.class);
    target.tvCalendarTip = Utils.findRequiredViewAsType(source, R.id.tv_calendar_tip, "field 'tvCalendarTip'", TextView.class);
    target.tvEmailTip = Utils.findRequiredViewAsType(source, R.id.tv_email_tip, "field 'tvEmailTip'", TextView.class);
    target.tvMessageTip = Utils.findRequiredViewAsType(source, R.id.tv_message_tip, "field 'tvMessageTip'", TextView.class);
    target.tvPaypalTip = Utils.findRequiredViewAsType(source, R.id.tv_paypal_tip, "field 'tvPaypalTip'", TextView.class);
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
    target.tvPositionTip = Utils.findRequiredViewAsType(source, R.id.tv_position_tip, "field 'tvPositionTip'", TextView.class);
    target.tvWifiTip = Utils.findRequiredViewAsType(source, R.id.tv_wifi_tip, "field 'tvWifiTip'", TextView.class);
    target.etTo = Utils.findRequiredViewAsType(source, R.id.et_to, "field 'etTo'", EditText.class);
    target.etCc = Utils.findRequiredViewAsType(source, R.id.et_cc, "field 'etCc'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etPayee = Utils.findRequiredViewAsType(source, R.id.et_payee, "field 'etPayee'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    // The view is found once and then cast, so it serves both as the tvCurrencyType field and as a
    // click source. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_currency_type, "field 'tvCurrencyType' and method 'onViewClicked'");
    target.tvCurrencyType = Utils.castView(view, R.id.tv_currency_type, "field 'tvCurrencyType'", TextView.class);
    viewTvCurrencyType = view;
    // Like every listener here, it forwards the clicked view so onViewClicked can branch on its
    // id, and a quick repeat click is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSSID = Utils.findRequiredViewAsType(source, R.id.et_ssid, "field 'etSSID'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Start and end time follow the same find, cast and listen steps as the currency type.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCalendarTitle = Utils.findRequiredViewAsType(source, R.id.et_calendar_title, "field 'etCalendarTitle'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etCalendarNote = Utils.findRequiredViewAsType(source, R.id.et_calendar_note, "field 'etCalendarNote'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.etMessageTo = Utils.findRequiredViewAsType(source, R.id.et_message_to, "field 'etMessageTo'", EditText.class);
    // The last field lookup; the three views after it are never stored on the activity.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onViewClicked'");
    viewTvDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateActivity target = this.target;
    // Throws on a second call; otherwise the target reference is dropped first so the binding
    // counts as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor filled, so the activity must not read them after
    // unbind.
    target.rlText = null;
    target.rlUrl = null;
    target.rlPhone = null;
    target.rlEmail = null;
    target.rlPaypal = null;
    target.rlWifi = null;
    target.rlCalendar = null;
    target.rlMessage = null;
    target.rlPosition = null;
    target.tvTitle = null;
    target.etText = null;
    target.etTextPassword = null;
    target.etUrl = null;
    target.tvUrlDefault = null;
    target.tvUrlTip = null;
    target.etPhone = null;
    target.tvTextTip = null;
    target.tvCalendarTip = null;
    target.tvEmailTip = null;
    target.tvMessageTip = null;
    target.tvPaypalTip = null;
    target.tvPhoneTip = null;
    target.tvPositionTip = null;
    target.tvWifiTip = null;
    target.etTo = null;
    target.etCc = null;
    target.etTitle = null;
    target.etContent = null;
    target.etAmount = null;
    target.etPayee = null;
    target.etNote = null;
    target.tvCurrencyType = null;
    target.etSSID = null;
    target.etPassword = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etCalendarTitle = null;
    target.etAddress = null;
    target.etCalendarNote = null;
    target.etMessage = null;
    target.etMessageTo = null;
    target.bar = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    viewTvCurrencyType.setOnClickListener(null);
    viewTvCurrencyType = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvDown.setOnClickListener(null);
    viewTvDown = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
  }
}
