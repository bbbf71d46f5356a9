/*
 * Shows short centred messages through one shared Toast whose view is borrowed once from a
 * standard text toast.
 */
package app.util;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Toast统一管理类
 */
public class ToastUtils {
    public static Toast toast;
    public static View toastView;


    /**
     * 初始化Toast
     */
    public static void initToast(Context context) {
        // Created once and kept for all later calls, so it holds the context of the first call.
        if (toast == null) {
            toast = new Toast(context);
        }
        if (toastView == null) {
            toastView = Toast.makeText(context, "", Toast.LENGTH_SHORT).getView();
        }
        toast.setView(toastView);
    }

    /**
     * 便于调用Toast
     */
    public static void showToast(Context context, CharSequence charSequence) {
        showToast(context, charSequence, Toast.LENGTH_SHORT);
    }

    /**
     * 通用，可设置Toast显示时间
     */
    public static void showToast(Context context, CharSequence charSequence, int last) {
        // Any failure while preparing or showing is logged under the Toast tag and swallowed.
        try {
            initToast(context);
            toast.setText(charSequence);
            toast.setDuration(last);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            Log.e("Toast", e.getMessage());
        }
    }

}
