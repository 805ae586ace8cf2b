/*
 * Holds four final int ids, named for card view background and shadow colors, that are assigned in
 * the static block instead of in their declarations.
 */
package android.support.v7.b;

public final class b {
    public static final int cardview_dark_background;
    public static final int cardview_light_background;
    public static final int cardview_shadow_end_color;
    public static final int cardview_shadow_start_color;

    static {
        cardview_dark_background = 2131427354;
        cardview_light_background = 2131427355;
        cardview_shadow_end_color = 2131427356;
        cardview_shadow_start_color = 2131427357;
    }
}
