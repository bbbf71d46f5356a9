/*
 * Builds and shows a star-rating dialog as soon as it is constructed, plays an intro that steps
 * the stars up and back to empty, and hands the chosen star count plus any typed feedback to a
 * RatingListener. initViews wires the layout, the close button, the submit view and the
 * rating-change handler that swaps the star picture and texts. startAnimations schedules the intro
 * on the UI thread. Submitting is accepted only after the intro marks the submit view selected,
 * and the static getters let the anonymous listeners reach the instance's fields.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.free.qrcodescanner.barcodereader.R;
import com.free.qrcodescanner.barcodereader.ui.MyRatingBar;

import app.util.PreferenceHelper;

public class RatingDialog {

    /**
     * Created and shown by initViews, and dismissed by the close button or by an accepted submit.
     */
    public AlertDialog dialog;
    public Activity activity;
    public ImageView starIcon;
    public Animation fadeAnimation;
    /**
     * The submit view: its selected state, set 2500 ms after opening, gates submitFeedback, and
     * its label changes with the rating.
     */
    public TextView messageView;
    public MyRatingBar ratingBar;
    public ImageView submitIcon;
    public RatingListener listener;

    /**
     * Building the object also shows the dialog, because initViews creates and shows it. With a
     * null activity no views are made and every view field stays null.
     */
    public RatingDialog(Activity activity, RatingListener listener) {
        this.activity = activity;
        this.listener = listener;
        initViews();
    }

    public void initViews() {

        if (activity == null) return;
        activity.getApplicationContext();
        dialog = new AlertDialog.Builder(activity).create();
        // show comes before setContentView so the dialog's own content is already installed when
        // the window content is replaced; set earlier, the rating layout would be overwritten at
        // creation.
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // A ColorDrawable with no color is transparent, so only the layout's own background shows
        // around the content.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setContentView(R.layout.layout_dialog_rating);
        // Cleared so the feedback EditText can raise the soft keyboard; the dialog set this flag
        // from its own content, which held no text field.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Fixed 300 by 360 dp, centred on screen.
        attrs.width = PreferenceHelper.dpToPx(300);
        attrs.height = PreferenceHelper.dpToPx(360);
        attrs.gravity = Gravity.CENTER;
        window.setAttributes(attrs);

        final TextView titleText = window.findViewById(R.id.dialog_rating_tv);
        final TextView detailText = window.findViewById(R.id.dialog_rating_tv_1);
        final TextView footerText = window.findViewById(R.id.dialog_rating_tv_2);
        messageView = window.findViewById(R.id.dialog_rating_submit);
        ImageView closeIcon = window.findViewById(R.id.dialog_rating_close);
        starIcon = window.findViewById(R.id.dialog_rating_iv);
        submitIcon = window.findViewById(R.id.dialog_rating_iv_1);
        ratingBar = window.findViewById(R.id.dialog_rating_bar);
        EditText feedbackInput = window.findViewById(R.id.dialog_rating_et);
        final View feedbackLayout = window.findViewById(R.id.dialog_rating_rl);
        fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.start_fade);
        // fillAfter keeps the star picture at the fade's end state between the restarts made by
        // startAnimations.
        fadeAnimation.setFillAfter(true);
        starIcon.setAnimation(fadeAnimation);

        // Closing dismisses without calling the listener, so no rating is reported.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog(RatingDialog.this).dismiss();
            }
        });

        messageView.setOnClickListener(v -> submitFeedback(feedbackInput, v));

        // Every change first shows the feedback widgets and hides the title, then each branch
        // adjusts them: ratings up to 3 ask for written feedback, 0 restores the title, and 4 and
        // 5 hide the input and change the wording. A value that matches no branch, such as 3.5,
        // keeps only those first visibility changes.
        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(float rating) {
                titleText.setVisibility(View.INVISIBLE);
                detailText.setVisibility(View.VISIBLE);
                footerText.setVisibility(View.VISIBLE);
                feedbackInput.setVisibility(View.VISIBLE);
                feedbackLayout.setVisibility(View.VISIBLE);
                if (rating <= 3) {
                    getMessageView(RatingDialog.this).setText(getActivity(RatingDialog.this).getString(R.string.bt_submit));
                    detailText.setText(getActivity(RatingDialog.this).getString(R.string.would_like_to_know));
                    footerText.setText(getActivity(RatingDialog.this).getString(R.string.your_feedback));
                    // Zero falls inside the up-to-3 branch, so the texts are set first. Then the
                    // title is brought back while the detail and footer hide, and the input and
                    // its layout stay visible.
                    if (rating == 0) {
                        getStarIcon(RatingDialog.this).setBackground(ContextCompat.getDrawable(getActivity(RatingDialog.this), R.mipmap.pic_star_0));
                        titleText.setVisibility(View.VISIBLE);
                        detailText.setVisibility(View.INVISIBLE);
                        footerText.setVisibility(View.INVISIBLE);
                    } else if (rating == 1) {
                        getStarIcon(RatingDialog.this).setBackground(ContextCompat.getDrawable(getActivity(RatingDialog.this), R.mipmap.pic_star_one));
                    } else if (rating == 2) {
                        getStarIcon(RatingDialog.this).setBackground(ContextCompat.getDrawable(getActivity(RatingDialog.this), R.mipmap.pic_star_two));
                    } else if (rating == 3) {
                        getStarIcon(RatingDialog.this).setBackground(ContextCompat.getDrawable(getActivity(RatingDialog.this), R.mipmap.pic_star_three));
                    }
                } else if (rating == 4) {
                    getStarIcon(RatingDialog.this).setBackground(ContextCompat.getDrawable(getActivity(RatingDialog.this), R.mipmap.pic_star_four));
                    feedbackInput.setVisibility(View.GONE);
                    getMessageView(RatingDialog.this).setText(getActivity(RatingDialog.this).getString(R.string.bt_submit));
                    detailText.setText(getActivity(RatingDialog.this).getString(R.string.would_like_to_review));
                    footerText.setText(getActivity(RatingDialog.this).getString(R.string.maybe_later));
                    feedbackInput.setVisibility(View.GONE);
                    feedbackLayout.setVisibility(View.GONE);
                } else if (rating == 5) {
                    getStarIcon(RatingDialog.this).setBackground(ContextCompat.getDrawable(getActivity(RatingDialog.this), R.mipmap.pic_star_five));
                    feedbackInput.setVisibility(View.GONE);
                    getMessageView(RatingDialog.this).setText(getActivity(RatingDialog.this).getString(R.string.heart_you));
                    detailText.setText(getActivity(RatingDialog.this).getString(R.string.would_like_to_review_1));
                    footerText.setText(getActivity(RatingDialog.this).getString(R.string.maybe_later));
                    feedbackInput.setVisibility(View.GONE);
                    feedbackLayout.setVisibility(View.GONE);
                }
            }
        });

        startAnimations();
    }

    /**
     * Ignores clicks until the submit view is selected, which startAnimations does 2500 ms after
     * the dialog opens. The star count is truncated to int, and the text is read even when ratings
     * 4 and 5 have hidden the input.
     */
    private void submitFeedback(EditText feedbackInput, View v) {
        if (messageView.isSelected()) {
            listener.onRatingSubmitted((int) ratingBar.getStarNum(), feedbackInput.getText().toString());
            dialog.dismiss();
        }
    }

    /**
     * All six star steps are posted at once with delays 500 ms apart, and each one resets and
     * restarts the shared fade. The steps set 1, 2, 3, 4 and 5 stars from 0 to 2000 ms, then go
     * back to 0 at 2500 ms.
     */
    public void startAnimations() {
        starIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                getFadeAnimation(RatingDialog.this).reset();
                getRatingBar(RatingDialog.this).setStar(1);
                getFadeAnimation(RatingDialog.this).startNow();
            }
        }, 0);
        starIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                getFadeAnimation(RatingDialog.this).reset();
                getRatingBar(RatingDialog.this).setStar(2);
                getFadeAnimation(RatingDialog.this).startNow();
            }
        }, 500);
        starIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                getFadeAnimation(RatingDialog.this).reset();
                getRatingBar(RatingDialog.this).setStar(3);
                getFadeAnimation(RatingDialog.this).startNow();
            }
        }, 1000);
        starIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                getFadeAnimation(RatingDialog.this).reset();
                getRatingBar(RatingDialog.this).setStar(4);
                getFadeAnimation(RatingDialog.this).startNow();
            }
        }, 1500);
        starIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                getFadeAnimation(RatingDialog.this).reset();
                getRatingBar(RatingDialog.this).setStar(5);
                getFadeAnimation(RatingDialog.this).startNow();
            }
        }, 2000);
        starIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                getFadeAnimation(RatingDialog.this).reset();
                // Ending at 0 leaves the bar empty, so the user picks from no stars.
                getRatingBar(RatingDialog.this).setStar(0);
                getFadeAnimation(RatingDialog.this).startNow();
            }
        }, 2500);

        // At the same 2500 ms the submit view becomes selected, which unlocks submitFeedback. The
        // submit icon also starts looping offsets of up to 15 px across and 10 px down, each cycle
        // lasting one second.
        messageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getMessageView(RatingDialog.this).setSelected(true);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(getSubmitIcon(RatingDialog.this), "translationX", 0, 15, 15, 0);
                objectAnimator.setDuration(1000L);
                // -1 equals ObjectAnimator.INFINITE, so the motion repeats without end.
                objectAnimator.setRepeatCount(-1);
                objectAnimator.start();
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(getSubmitIcon(RatingDialog.this), "translationY", 10, 0, 0, 10);
                objectAnimator2.setDuration(1000L);
                objectAnimator2.setRepeatCount(-1);
                objectAnimator2.start();
            }
        }, 2500);
    }

    /**
     * Static getters used by the anonymous listeners and runnables above. Each returns the
     * matching field unchanged, which is null if initViews returned early.
     */
    public static AlertDialog getDialog(RatingDialog ratingDialog) {
        return ratingDialog.dialog;
    }

    public static Activity getActivity(RatingDialog ratingDialog) {
        return ratingDialog.activity;
    }

    public static TextView getMessageView(RatingDialog ratingDialog) {
        return ratingDialog.messageView;
    }

    public static ImageView getStarIcon(RatingDialog ratingDialog) {
        return ratingDialog.starIcon;
    }

    public static Animation getFadeAnimation(RatingDialog ratingDialog) {
        return ratingDialog.fadeAnimation;
    }

    public static MyRatingBar getRatingBar(RatingDialog ratingDialog) {
        return ratingDialog.ratingBar;
    }

    public static ImageView getSubmitIcon(RatingDialog ratingDialog) {
        return ratingDialog.submitIcon;
    }

    /**
     * Called only from submitFeedback, with the truncated star count and the feedback text, which
     * may be empty.
     */
    public interface RatingListener {
        void onRatingSubmitted(int rate, String feedback);
    }
}
