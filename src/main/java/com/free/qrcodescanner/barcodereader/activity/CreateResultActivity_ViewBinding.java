/*
 * Connects a CreateResultActivity to the views inside source. The constructor looks up eleven
 * required views by id and writes them into the activity's fields. It then finds four clickable
 * views (download, share, save, back) and routes each click to target.onViewClick. Download and
 * share are also stored as fields, while save and back only get listeners. unbind reverses this
 * once: it clears the activity's fields and detaches the four listeners, and a second call throws
 * IllegalStateException.
 */
package com.free.qrcodescanner.barcodereader.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.free.qrcodescanner.barcodereader.R;

public class CreateResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    public CreateResultActivity target;

    /**
     * Kept so unbind can remove their click listeners; viewHome holds tv_save and viewClose holds
     * iv_back.
     */
    public View viewDownload;
    public View viewShare;
    public View viewHome;
    public View viewClose;

    public CreateResultActivity_ViewBinding(final CreateResultActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if source lacks the id or the view is not of the given class, and the
        // quoted text names the field in that error.
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ImageView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.radioBg = Utils.findRequiredViewAsType(source, R.id.radio_bg, "field 'radioBg'", RadioButton.class);
        target.radioColor = Utils.findRequiredViewAsType(source, R.id.radio_color, "field 'radioColor'", RadioButton.class);
        target.radioFrame = Utils.findRequiredViewAsType(source, R.id.radio_frame, "field 'radioFrame'", RadioButton.class);
        target.radioLogo = Utils.findRequiredViewAsType(source, R.id.radio_logo, "field 'radioLogo'", RadioButton.class);
        target.rclBg = Utils.findRequiredViewAsType(source, R.id.rcl_bg, "field 'rclBg'", RecyclerView.class);
        target.rclColor = Utils.findRequiredViewAsType(source, R.id.rcl_color, "field 'rclColor'", RecyclerView.class);
        target.rclFrame = Utils.findRequiredViewAsType(source, R.id.rcl_frame, "field 'rclFrame'", RecyclerView.class);
        target.rclLogo = Utils.findRequiredViewAsType(source, R.id.rcl_logo, "field 'rclLogo'", RecyclerView.class);
        target.imgFrame = Utils.findRequiredViewAsType(source, R.id.img_frame, "field 'imgFrame'", ImageView.class);


        // Found once and cast separately, so the same view object both fills tvDownload and
        // receives the listener.
        view =
                Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClick'");
        target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
        viewDownload = view;
        // The debouncing listener lets one click through and ignores further clicks until the main
        // thread has handled it, so a double tap calls onViewClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClick(p0);
                    }
                });

        view =
                Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClick'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        viewShare = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClick(p0);
                    }
                });

        // Save and back have no field on the target. Only the listener and the local reference
        // are kept.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClick'");
        viewHome = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onViewClick(view);
                    }
                });

        view =
                Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        viewClose = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onViewClick(view);
                    }
                });

    }

    @Override
    public void unbind() {
        // Read into a local first, because this.target is cleared before the activity's fields are
        // nulled.
        CreateResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bar = null;
        target.radioGroup = null;
        target.radioBg = null;
        target.radioColor = null;
        target.radioFrame = null;
        target.radioLogo = null;
        target.rclBg = null;
        target.rclColor = null;
        target.rclFrame = null;
        target.rclLogo = null;
        target.imgFrame = null;

        target.tvDownload = null;
        target.tvShare = null;

        // Each listener is removed before its reference is dropped, so the view stops holding a
        // listener that captures the activity.
        viewDownload.setOnClickListener(null);
        viewDownload = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewHome.setOnClickListener(null);
        viewHome = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
