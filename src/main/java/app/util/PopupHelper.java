package app.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Shows one popup at a time over an activity and keeps it, so that any screen can dismiss it.
 */
public class PopupHelper {
    public static PopupWindow popupWindow;

    /**
     * Mode 1 shows the popup at the bottom of the screen, any other mode in the centre. Returns
     * null when the activity is gone.
     */
    public static PopupWindow showPopup(Activity activity, int layoutId, int mode) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), mode == 1 ? Gravity.BOTTOM : Gravity.CENTER, 0, 0);
        return popupWindow;
    }

    public static void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
