/*
 * Two fixed int ids held as compile-time constants.
 */
package app.resource.ids;

public final class ColorIds {
    public static final int dialogPrimaryId = 2131427330;
    public static final int dialogSecondaryId = 2131427353;
}
