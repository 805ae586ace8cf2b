// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.ads;

/**
 * An ad size in dp.
 */
public final class AdSize {

    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    /** The smart banner: full width, height chosen by the banner view. */
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
