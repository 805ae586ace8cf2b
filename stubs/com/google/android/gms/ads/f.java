// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.ads;

/**
 * An ad size in dp; a width of -1 is the full width.
 */
public final class f {

    /** The smart banner: full width, height chosen by the banner view. */
    public static final f g = new f(-1, -2);

    final int width;
    final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
