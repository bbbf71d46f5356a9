/*
 * Wraps PermissionX so a caller, from an activity or a fragment, gets a single granted-or-denied
 * answer for a list of permissions, plus a check that does not prompt. Both request methods build
 * the same chain: an explain-reason handler, a forward-to-settings handler that shows a dialog
 * with two string resources, and a result handler that calls the given callback. hasPermissions
 * asks the library about each entry in turn.
 */
package app.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.free.qrcodescanner.barcodereader.R;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

public class PermissionUtils {
    public static void requestPermissions(final AppCompatActivity activity, List<String> permissions, PermissionCallback callback) {
        PermissionBuilder request = PermissionX.init(activity).permissions(permissions);
        request.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
            }
        });
        request.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                // The denied list is handed back so the dialog points the user to settings for
                // those permissions; both strings are read from the activity when the dialog is
                // shown.
                scope.showForwardToSettingsDialog(deniedList, activity.getString(R.string.permission_tip_settings), activity.getString(R.string.permission_go_settings));
            }
        });
        // onGranted runs only when every requested permission is granted; a partial grant, such as
        // two of three, goes to onDenied, and the granted and denied lists are not passed on.
        request.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        });
    }

    /**
     * Same chain as requestPermissions, with PermissionX attached to the fragment and the dialog
     * strings read through the fragment.
     */
    public static void requestPermissionsForFragment(Fragment fragment, List<String> permissions, PermissionCallback callback) {
        PermissionBuilder request = PermissionX.init(fragment).permissions(permissions);
        request.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
            }
        });
        request.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, fragment.getString(R.string.permission_tip_settings), fragment.getString(R.string.permission_go_settings));
            }
        });
        request.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        });
    }

    /**
     * Returns false as soon as PermissionX.isGranted reports false for any entry. An empty list yields true.
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!PermissionX.isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Exactly one of these is called per request, chosen by the allGranted flag.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
