/*
 * One fixed int id held as a compile-time constant.
 */
package app.resource.ids;

public final class StyleIds {
    public static final int baseStyleId = 2131755010;
}
