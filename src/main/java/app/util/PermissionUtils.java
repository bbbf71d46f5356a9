package app.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import e.j.a.b;
import e.j.a.k.c_2;
import e.j.a.k.d_2;
import e.j.a.k.f_2;

import java.util.List;

public class PermissionUtils {
    public static void requestPermissions(final AppCompatActivity activity, List<String> permissions, PermissionCallback callback) {
        // Only a request where every permission is granted reaches onGranted. Any denial, even a
        // partial one, goes to onDenied.
        f_2 request = b.b(activity).a(permissions);
        request.f(new e.j.a.h.b() {
            @Override
            public void a(c_2 scope, List<String> deniedList, boolean beforeRequest) {
            }
        });
        request.g(new e.j.a.h.c_2() {
            @Override
            public void a(d_2 scope, List<String> deniedList) {
                // The two strings are read by resource id at the time the callback fires.
                scope.a(deniedList, activity.getString(2131886493), activity.getString(2131886489));
            }
        });
        request.h(new e.j.a.h.d_2() {
            @Override
            public void a(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        });
    }

    public static void requestPermissionsForFragment(Fragment fragment, List<String> permissions, PermissionCallback callback) {
        f_2 request = b.a(fragment).a(permissions);
        request.f(new e.j.a.h.b() {
            @Override
            public void a(c_2 scope, List<String> deniedList, boolean beforeRequest) {
            }
        });
        request.g(new e.j.a.h.c_2() {
            @Override
            public void a(d_2 scope, List<String> deniedList) {
                // Same flow as requestPermissions, but the strings are read through the fragment,
                // which must be attached when this callback fires.
                scope.a(deniedList, fragment.getString(2131886493), fragment.getString(2131886489));
            }
        });
        request.h(new e.j.a.h.d_2() {
            @Override
            public void a(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        });
    }

    /**
     * Returns false as soon as b.c reports false for any entry. An empty list yields true.
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!b.c(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
