/*
 * Supplies the live wallpaper engine and the bitmaps it draws. onCreateEngine measures the display
 * into static screenWidth and screenHeight, then loads the saved background scaled to that size
 * and the dial and hand images for the saved clock index. The size has to be measured first
 * because the scaling uses it. Images come from the Constants arrays, indexed by preference values
 * that default to 0.
 */
package com.solviria.clock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.WindowManager;

import com.solviria.clock.util.AppHelper;
import com.solviria.clock.util.Constants;
import com.solviria.clock.util.PrefUtils;

@SuppressWarnings("deprecation")
public class MyWallpaperService extends WallpaperService {
    /**
     * Public and static, and zero until onCreateEngine measures the display.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    Bitmap backgroundBitmap;
    private ClockWallpaperEngine engine;
    float offset = 0.0F;
    int selectedDial = 0;
    int selectedBackground = 0;
    Bitmap dialBitmap;
    Bitmap hourHandBitmap;
    Bitmap minuteHandBitmap;
    Bitmap secondHandBitmap;
    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();

    private void loadSelectedBitmaps() {
        try {
            // One index selects all four images, so the hand arrays must line up with DIAL_IMAGES;
            // an out-of-range index throws at the dial lookup and leaves all four fields as they
            // were.
            this.selectedDial = PrefUtils.getIntPref(this.getApplicationContext(), Constants.CLOCK_ID_KEY, 0);
            this.dialBitmap = AppHelper.loadBitmap(this.getApplicationContext(), Constants.DIAL_IMAGES[this.selectedDial]);
            this.hourHandBitmap = AppHelper.loadBitmap(this.getApplicationContext(), Constants.HOUR_HAND_IMAGES[this.selectedDial]);
            this.minuteHandBitmap = AppHelper.loadBitmap(this.getApplicationContext(), Constants.MIN_HAND_IMAGES[this.selectedDial]);
            this.secondHandBitmap = AppHelper.loadBitmap(this.getApplicationContext(), Constants.SEC_HAND_IMAGES[this.selectedDial]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadScaledBackground() {
        try {
            this.selectedBackground = PrefUtils.getIntPref(this.getApplicationContext(), Constants.BG_ID_KEY, 0);
            // The old bitmap is released before the new one loads, so both are not held at once.
            if (this.backgroundBitmap != null) {
                this.backgroundBitmap.recycle();
                this.backgroundBitmap = null;
                System.gc();
            }

            // Scaling to the exact screen size stretches the image without keeping its aspect
            // ratio.
            this.backgroundBitmap = Bitmap.createScaledBitmap(AppHelper.loadBitmap(this.getApplicationContext(), Constants.BG_IMAGES[this.selectedBackground]), screenWidth, screenHeight, true);
        } catch (OutOfMemoryError e) {
            // On out-of-memory, the current bitmap is released and the load is tried once more with
            // the RGB_565 options below; a second failure is not caught here.
            if (this.backgroundBitmap != null) {
                this.backgroundBitmap.recycle();
                this.backgroundBitmap = null;
                System.gc();
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888; for 1080x1920 that is
            // about 4.1 MB instead of 8.3 MB.
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            opts.inSampleSize = 1;
            opts.inPurgeable = true;
            this.backgroundBitmap = Bitmap.createScaledBitmap(AppHelper.loadBitmap(this.getApplicationContext(), Constants.BG_IMAGES[this.selectedBackground], opts), screenWidth, screenHeight, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Engine onCreateEngine() {
        this.engine = new ClockWallpaperEngine(this);
        this.bitmapOptions.outHeight = 100;
        this.bitmapOptions.outWidth = 100;
        // The Display width and height calls used here are deprecated, which the class-level
        // SuppressWarnings covers.
        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        this.loadScaledBackground();
        this.loadSelectedBitmaps();
        return this.engine;
    }
}
