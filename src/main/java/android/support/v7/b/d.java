/*
 * Holds four int ids named for card view styles; only CardView is assigned in the static block,
 * and the other three are assigned inline.
 */
package android.support.v7.b;

public final class d {
    public static final int Base_CardView = 2131296435;
    public static final int CardView;
    public static final int CardView_Dark = 2131296476;
    public static final int CardView_Light = 2131296477;

    static {
        CardView = 2131296415;
    }
}
