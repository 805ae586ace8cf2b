/*
 * Holds preference keys, limits and image file names shared by the clock and background screens.
 * The four clock arrays are parallel: index i of the dial, hour, minute and second arrays together
 * make clock design i.
 */
package com.solviria.clock.util;

public class Constants
{

    public Constants()
    {
    }

    public static int defaultMode = 1;
    public static String BG_ID_KEY = "bg_Id";
    public static String CLOCK_ID_KEY = "clock_Id";
    public static String SECOND_HAND_KEY = "second_hand";
    public static String SECOND_ANIM_KEY = "second_anim";
    /**
     * Offline, forward browsing of clocks stops once the current page is past this index.
     */
    public static int MAX_FREE_POSITION = 6;
    public static int CLOCK_SIZE = 550;
    public static int DEFAULT_POSITION = 0;
    public static String BG_IMAGES[] = {
        "bg1.png", "bg2.png", "bg3.png", "bg4.png", "bg5.png", "bg6.png", "bg7.png", "bg8.png", "bg9.png", "bg10.png",
        "bg11.jpg", "bg12.jpg"
    };
    public static String DIAL_IMAGES[] = {
        "dial1.png", "dial2.png", "dial3.png", "dial4.png", "dial5.png", "dial6.png", "dial7.png", "dial8.png", "dial9.png", "dial10.png",
        "dial11.png", "dial12.png"
    };
    /**
     * Several designs reuse the same hand images. For example, indexes 7, 8, 9 and 11 all use
     * h7.png.
     */
    public static String HOUR_HAND_IMAGES[] = {
        "ih1.png", "hhand_3.png", "ih4.png", "hhand_5.png", "h5.png", "h6.png", "h11.png", "h7.png", "h7.png", "h7.png",
        "ih2.png", "h7.png"
    };
    public static String MIN_HAND_IMAGES[] = {
        "im1.png", "mhand_3.png", "im4.png", "mhand_5.png", "m5.png", "m6.png", "m11.png", "m7.png", "m7.png", "m7.png",
        "im2.png", "m7.png"
    };
    public static String SEC_HAND_IMAGES[] = {
        "is1.png", "shand_3.png", "is4.png", "shand_5.png", "s5.png", "s6.png", "s11.png", "s7.png", "s7.png", "s7.png",
        "is2.png", "s7.png"
    };

}
