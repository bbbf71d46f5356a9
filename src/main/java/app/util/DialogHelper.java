/*
 * Builds four custom dialogs on top of AlertDialog: a text input, an edit box with a prefilled
 * value, a short message that closes itself after two seconds, and a bottom options sheet. Each
 * method creates and shows the dialog first, then swaps in its own layout, finds the views by id
 * and wires click handlers that report to a listener and then dismiss. Nothing is kept between
 * calls, since each dialog is reachable only from its own click handlers. A null context or
 * activity makes a method return with no dialog and no callback.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.free.qrcodescanner.barcodereader.R;

import java.util.Timer;
import java.util.TimerTask;

public class DialogHelper {

    /**
     * Confirm passes the entered text to onConfirm only if it is non-empty; an empty field shows a
     * toast and leaves the dialog open. Whitespace such as "  " is not empty to TextUtils.isEmpty,
     * so it is passed on.
     */
    public static void showInputDialog(Context context, InputListener inputListenerc) {
        if (context == null) {
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show() comes before setContentView so the AlertDialog has set up its own content first;
        // the custom layout then replaces it rather than being overwritten by it.
        dialog.show();
        // Back press or an outside touch closes the dialog without calling onCancel, which only
        // the cancel button triggers.
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        // A ColorDrawable with no color is transparent, so only the layout's own background is
        // drawn.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setContentView(R.layout.dialog_history_input);
        // Clearing this flag lets the EditText in the custom layout bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        EditText inputSearch = window.findViewById(R.id.et_input_search);
        TextView confirmTxt = window.findViewById(R.id.left_button);
        TextView cancelTxt = window.findViewById(R.id.right_button);

        cancelTxt.setOnClickListener(v -> {
            inputListenerc.onCancel();
            dialog.dismiss();
        });
        confirmTxt.setOnClickListener(v -> {
            if (TextUtils.isEmpty(inputSearch.getText().toString())) {
                ToastUtils.showToast(context, context.getString(R.string.input_text));
            } else {
                inputListenerc.onConfirm(inputSearch.getText().toString());
                dialog.dismiss();
            }
        });
    }

    public static void showTimedMessage(Activity activity, String message) {
        if (activity == null) {
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable());
        window.setContentView(R.layout.dialog_scan_timed);
        window.setGravity(Gravity.TOP);
        // Top gravity and zero dim show the message at the top without darkening the screen behind
        // it.
        window.setDimAmount(0);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView tipTxt = window.findViewById(R.id.tv_scanner_tip);
        TextView okButton = window.findViewById(R.id.btn_ok);

        tipTxt.setText(message);

        okButton.setOnClickListener(v -> dialog.dismiss());

        // The TimerTask runs on the Timer's own thread, not the UI thread, and then ends that
        // thread. Dismissing an already closed dialog has no effect.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dialog.dismiss();
                timer.cancel();
            }
        }, 2000);
    }

    /**
     * When isFavor is false, the second and third buttons and the ll_view_one and ll_view_second
     * views are hidden, and the window is sized to full screen width by 230dp converted with
     * PreferenceHelper.dpToPx. When isFavor is true, the first button shows the un-favor text if
     * isCollect is true and the favor text otherwise.
     */
    public static void showOptionsDialog(Context context, boolean isFavor, boolean isCollect, FourOptionListener fourOptionListener) {
        if (context == null) {
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable());
        window.setContentView(R.layout.dialog_bottom_options);
        window.setGravity(Gravity.BOTTOM);
        if (!isFavor) {
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels, PreferenceHelper.dpToPx(230f));
        }
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView firstView = window.findViewById(R.id.btn_new_window);
        TextView secondView = window.findViewById(R.id.btn_go_to);
        TextView thirdView = window.findViewById(R.id.btn_get_source_code);
        TextView fourthView = window.findViewById(R.id.btn_link_save);
        TextView fifthView = window.findViewById(R.id.btn_cancel);

        if (isFavor) {
            if (isCollect) {
                firstView.setText(context.getString(R.string.make_un_favor));
            } else {
                firstView.setText(context.getString(R.string.make_favor));
            }
        } else {
            secondView.setVisibility(View.GONE);
            thirdView.setVisibility(View.GONE);

            window.findViewById(R.id.ll_view_one).setVisibility(View.GONE);
            window.findViewById(R.id.ll_view_second).setVisibility(View.GONE);
        }

        // Buttons map in layout order to onTopAction, onSecondAction, onThirdAction and
        // onBottomAction, each listener called before dismiss; the cancel button only dismisses.
        firstView.setOnClickListener(v -> {
            fourOptionListener.onTopAction();
            dialog.dismiss();
        });

        secondView.setOnClickListener(v -> {
            fourOptionListener.onSecondAction();
            dialog.dismiss();
        });

        thirdView.setOnClickListener(v -> {
            fourOptionListener.onThirdAction();
            dialog.dismiss();
        });

        fourthView.setOnClickListener(v -> {
            fourOptionListener.onBottomAction();
            dialog.dismiss();
        });

        fifthView.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Prefills the field with s; with showDesc true the subtitle becomes the custom-name string,
     * otherwise the layout's own subtitle stays. Confirm and cancel behave as in showInputDialog.
     */
    public static void showEditDialog(Context context, boolean showDesc, String s, InputListener inputListener) {
        if (context == null) {
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable());
        window.setContentView(R.layout.dialog_history_edit);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        EditText inputSearch = window.findViewById(R.id.et_input_search);
        TextView descView = window.findViewById(R.id.tv_title_sub);
        TextView confirmTxt = window.findViewById(R.id.left_button);
        TextView cancelTxt = window.findViewById(R.id.right_button);

        inputSearch.setText(s);
        if (showDesc) {
            descView.setText(context.getString(R.string.custom_name));
        }

        cancelTxt.setOnClickListener(v -> {
            inputListener.onCancel();
            dialog.dismiss();
        });

        confirmTxt.setOnClickListener(v -> {
            if (TextUtils.isEmpty(inputSearch.getText().toString())) {
                ToastUtils.showToast(context, context.getString(R.string.input_text));
            } else {
                inputListener.onConfirm(inputSearch.getText().toString());
                dialog.dismiss();
            }
        });
    }

    /**
     * Shared by the input and edit dialogs; onConfirm receives the non-empty field text.
     */
    public interface InputListener {
        void onConfirm(String s);

        void onCancel();
    }

    public interface FourOptionListener {
        void onSecondAction();

        void onThirdAction();

        void onTopAction();

        void onBottomAction();
    }
}
