/*
 * Checks the clock wallpaper's drawing and redraw timing under Robolectric with native graphics.
 * Each test saves settings in preferences, builds a WallpaperHost that draws the first frame into
 * a screen-sized bitmap, and then reads pixels back. Hand positions are found by sampling a ring
 * of pixels around the dial's centre for a colour taken from the hand's own image and turning the
 * matches into an angle. Timing tests advance the main looper by fixed amounts and count calls to
 * lockCanvas.
 */
package com.solviria.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.solviria.clock.util.AppHelper;
import com.solviria.clock.util.Constants;
import com.solviria.clock.util.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    // The placeholder dial and hands are 200 px squares; saved at that size they are not scaled.
    private static final int SIZE = 200;
    /**
     * The dial's centre sits this many pixels below the screen's centre; angleOf and the dial ring
     * check both add it.
     */
    private static final int OFFSET = 40;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void saveSettings() {
        // Id 4 draws bg5.png and clock id 2 draws dial3.png, as the first test checks, so the
        // asset numbers are one above the saved ids.
        PrefUtils.putIntPref(context, Constants.BG_ID_KEY, 4);
        PrefUtils.putIntPref(context, Constants.CLOCK_ID_KEY, 2);
        PrefUtils.putIntPref(context, "Indian Clock: PREF_TextSize", SIZE);
        PrefUtils.putIntPref(context, "Indian Clock: PREF_ClockPos", OFFSET);
    }

    private int color(String asset, int x, int y) {
        return AppHelper.loadBitmap(context, asset).getPixel(x, y);
    }

    // A hand's colour, just above the centre of its image.
    private int handColor(String[] hands) {
        // Index 2 matches the saved clock id 2.
        return color(hands[2], SIZE / 2, SIZE / 2 - 4);
    }

    /**
     * Compares the four 8-bit channels separately, each allowed to differ by up to 40; for example
     * 0xFF808080 and 0xFF8A8080 differ by 10 in one channel and are near.
     */
    private static boolean near(int a, int b) {
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs((a >> shift & 0xFF) - (b >> shift & 0xFF)) > 40) {
                return false;
            }
        }
        return true;
    }

    // Degrees clockwise from 12 o'clock of the pixels of a colour on a circle about the dial's centre, or NaN.
    private static double angleOf(Bitmap frame, double radius, int color) {
        // Sums the unit vector of each matching sample, so a hand several degrees wide averages to
        // its middle.
        double x = 0, y = 0;
        int cx = frame.getWidth() / 2, cy = frame.getHeight() / 2 + OFFSET;
        for (int tenth = 0; tenth < 3600; tenth++) {
            double a = Math.toRadians(tenth / 10.0);
            // Screen y grows downward, so the cosine is subtracted to put 0 degrees at the top.
            if (near(frame.getPixel((int) Math.round(cx + radius * Math.sin(a)), (int) Math.round(cy - radius * Math.cos(a))), color)) {
                x += Math.sin(a);
                y += Math.cos(a);
            }
        }
        // atan2(x, y) with x from sine measures clockwise from up; matches only around 3 o'clock
        // give x > 0, y near 0 and so 90.
        return x == 0 && y == 0 ? Double.NaN : (Math.toDegrees(Math.atan2(x, y)) + 360) % 360;
    }

    private static void assertAngle(double expected, double actual, double tolerance) {
        // Shortest way round the circle: expected 359 and drawn 1 give (358 + 540) % 360 - 180 =
        // -2, so a difference of 2.
        double diff = Math.abs((expected - actual + 540) % 360 - 180);
        assertTrue("expected " + expected + " but drew " + actual, diff <= tolerance);
    }

    // Draws a frame within one second of the clock and returns the time it was drawn at.
    private Calendar drawFrame(WallpaperHost host) {
        while (true) {
            Calendar before = Calendar.getInstance();
            host.engine.onVisibilityChanged(true);
            // If the second ticked during the draw, the frame could show either second, so the
            // draw is retried.
            if (Calendar.getInstance().get(Calendar.SECOND) == before.get(Calendar.SECOND)) {
                return before;
            }
        }
    }

    @Test
    public void firstFrameDrawsTheSavedBackgroundDialAndHandsAtTheCurrentTime() {
        // Building the host already draws one frame.
        WallpaperHost host = new WallpaperHost();
        Bitmap frame = host.frame;
        // The first frame shows bg5, scaled to the screen.
        assertEquals(1, host.frames);
        assertTrue(near(color("bg5.png", 0, 0), frame.getPixel(1, 1)));
        assertTrue(near(color("bg5.png", 0, 0), frame.getPixel(frame.getWidth() - 2, frame.getHeight() - 2)));
        Calendar time = drawFrame(host);
        int dial = color("dial3.png", SIZE / 2, SIZE / 2);
        int dialPixels = 0;
        for (int degree = 0; degree < 360; degree++) {
            double a = Math.toRadians(degree);
            // Points at radius 96 lie just inside the 200 px dial; up to 19 of the 360 may differ,
            // as where a hand crosses the ring.
            if (near(dial, frame.getPixel(frame.getWidth() / 2 + (int) (96 * Math.sin(a)), frame.getHeight() / 2 + OFFSET - (int) (96 * Math.cos(a))))) {
                dialPixels++;
            }
        }
        assertTrue("dial pixels " + dialPixels, dialPixels > 340);
        int hour = time.get(Calendar.HOUR), minute = time.get(Calendar.MINUTE), second = time.get(Calendar.SECOND);
        // Integer division: at 3:20 the hour hand is expected at 90 + 10 = 100 degrees.
        assertAngle(hour * 30 + minute / 2, angleOf(frame, 40, handColor(Constants.HOUR_HAND_IMAGES)), 3);
        assertAngle(minute * 6 + second / 10, angleOf(frame, 72, handColor(Constants.MIN_HAND_IMAGES)), 3);
        assertAngle(second * 6, angleOf(frame, 90, handColor(Constants.SEC_HAND_IMAGES)), 2);
    }

    @Test
    public void sweepMovesTheSecondHandByMilliseconds() {
        PrefUtils.putBooleanPref(context, Constants.SECOND_ANIM_KEY, true);
        WallpaperHost host = new WallpaperHost();
        long start = System.currentTimeMillis();
        Calendar time = drawFrame(host);
        // Degrees the second hand sweeps while the frame is drawn, 6 per 1000 ms; the drawn angle
        // may fall anywhere in that span, so the expected value is its middle and the tolerance
        // grows by half of it.
        double lag = (System.currentTimeMillis() - start) * 6 / 1000.0;
        double expected = time.get(Calendar.SECOND) * 6 + time.get(Calendar.MILLISECOND) * 6 / 1000.0;
        assertAngle(expected + lag / 2, angleOf(host.frame, 90, handColor(Constants.SEC_HAND_IMAGES)), 1 + lag / 2);
    }

    @Test
    public void secondHandSwitchedOffIsNotDrawn() {
        PrefUtils.putBooleanPref(context, Constants.SECOND_HAND_KEY, false);
        WallpaperHost host = new WallpaperHost();
        assertTrue(Double.isNaN(angleOf(host.frame, 90, handColor(Constants.SEC_HAND_IMAGES))));
        assertTrue(Double.isNaN(angleOf(host.frame, 90, handColor(Constants.MIN_HAND_IMAGES))));
    }

    @Test
    public void redrawsEvery16msWhileVisibleAndStopsWhenHiddenOrDestroyed() {
        WallpaperHost host = new WallpaperHost();
        // Runs what is already due so the count starts from a settled baseline.
        ShadowLooper.idleMainLooper();
        int frames = host.frames;
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertEquals(frames + 1, host.frames);
        ShadowLooper.idleMainLooper(160, TimeUnit.MILLISECONDS);
        // 160 ms more at 16 ms per frame gives 10 further frames.
        assertEquals(frames + 11, host.frames);
        host.engine.onVisibilityChanged(false);
        frames = host.frames;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(frames, host.frames);
        host.engine.onVisibilityChanged(true);
        host.engine.onSurfaceDestroyed(host.holder);
        // Read after the surface is gone, so a draw from becoming visible again is not counted.
        frames = host.frames;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(frames, host.frames);
    }

    @Test
    public void touchReloadsTheBackground() {
        WallpaperHost host = new WallpaperHost();
        // Changing the saved id alone does not change later frames; the next assertion still
        // expects bg5.
        PrefUtils.putIntPref(context, Constants.BG_ID_KEY, 7);
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertTrue(near(color("bg5.png", 0, 0), host.frame.getPixel(1, 1)));
        long now = SystemClock.uptimeMillis();
        // A touch down makes the engine reread the background, so the next frame shows bg8.
        host.engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertTrue(near(color("bg8.png", 0, 0), host.frame.getPixel(1, 1)));
    }
}
