/*
 * Fixed lists of Android permission names for calendar and storage read/write; Arrays.asList makes
 * them fixed-size, though elements can still be replaced.
 */
package app.base;

import java.util.Arrays;
import java.util.List;

public class PermissionGroups {
    public static final List<String> CALENDAR_PERMISSIONS = Arrays.asList(
            "android.permission.READ_CALENDAR",
            "android.permission.WRITE_CALENDAR");

    public static final List<String> STORAGE_PERMISSIONS = Arrays.asList(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE");

}
