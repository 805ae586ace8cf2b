/*
 * Robolectric tests for SettingActivity that seed preferences, open the screen and check that its
 * switches, sliders, dial and background match what was saved. Changing a control must write the
 * new value back, and reset must remove or restore every setting. Ad state and
 * Constants.defaultMode are reset before each test, and a final test follows the shared counter
 * through its interstitial dialog. Store, share and more-apps checks reuse DashboardActivityTest's
 * static helpers.
 */
package com.solviria.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.india.independence.day.clock.R;
import com.solviria.clock.SettingView.BGActivity;
import com.solviria.clock.SettingView.ClockActivity;
import com.solviria.clock.util.AdManager;
import com.solviria.clock.util.AppHelper;
import com.solviria.clock.util.Constants;
import com.solviria.clock.util.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import views.material.Slider;
import views.material.Switch;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {

    /**
     * Preference keys under which the activity stores text size and clock position.
     */
    private static final String SIZE_KEY = "Indian Clock: PREF_TextSize";
    private static final String POS_KEY = "Indian Clock: PREF_ClockPos";
    private final Context context = RuntimeEnvironment.getApplication();
    private SettingActivity activity;

    @Before
    public void resetAds() {
        AdManager.interstitialAd = null;
        AdManager.adRequest = null;
        // Fixed before each test so that no test sees a value another one left in this static
        // field.
        Constants.defaultMode = 1;
    }

    private void open() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private void openWithSavedSettings() {
        // The saved ids count from zero, so clock 3 and background 4 must show dial4.png and
        // bg5.png.
        PrefUtils.putIntPref(context, Constants.CLOCK_ID_KEY, 3);
        PrefUtils.putIntPref(context, Constants.BG_ID_KEY, 4);
        PrefUtils.putBooleanPref(context, Constants.SECOND_HAND_KEY, false);
        PrefUtils.putBooleanPref(context, Constants.SECOND_ANIM_KEY, true);
        PrefUtils.putIntPref(context, SIZE_KEY, 120);
        PrefUtils.putIntPref(context, POS_KEY, -30);
        open();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean shows(int id, String asset) {
        ImageView image = activity.findViewById(id);
        // sameAs compares the shown bitmap with a fresh decode of the asset pixel by pixel.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(AppHelper.loadBitmap(context, asset));
    }

    private void assertShown(boolean second, boolean sweep, int size, int position) {
        assertEquals(second, ((Switch) activity.findViewById(R.id.switch_second)).isChecked());
        assertEquals(sweep, ((Switch) activity.findViewById(R.id.switch_animation)).isChecked());
        Slider sizeSlider = activity.findViewById(R.id.slider_text_size);
        // The size slider runs from 0 to the screen width, and its progress is the saved size
        // itself.
        assertEquals(Constants.CLOCK_SIZE, sizeSlider.getMax());
        assertEquals(size, sizeSlider.getProgress());
        Slider positionSlider = activity.findViewById(R.id.slider_clock_pos);
        // The position slider runs from 0 to twice half the height, and its progress is the saved
        // position plus half. With a height of 801, half is 400, the maximum is 800, and a saved
        // -30 shows as 370.
        assertEquals(Constants.DEFAULT_POSITION / 2 * 2, positionSlider.getMax());
        assertEquals(position + Constants.DEFAULT_POSITION / 2, positionSlider.getProgress());
    }

    @Test
    public void showsTheSavedSettingsAndSavesEachChange() {
        openWithSavedSettings();
        // CLOCK_SIZE and DEFAULT_POSITION must equal the display's width and height, the values
        // AppHelper.getClockSize and getDefaultPosition read.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, Constants.CLOCK_SIZE);
        assertEquals(context.getResources().getDisplayMetrics().heightPixels, Constants.DEFAULT_POSITION);
        assertTrue(shows(R.id.img_dial, "dial4.png"));
        assertTrue(shows(R.id.img_bg, "bg5.png"));
        assertShown(false, true, 120, -30);

        // Each preference read uses a default that differs from the value expected, so a key that
        // was never saved fails. Turning the second hand on must also save the sweep setting as
        // on, and turning the sweep off must leave the second hand on.
        click(R.id.switch_second);
        assertTrue(PrefUtils.getBooleanPref(context, Constants.SECOND_HAND_KEY, false));
        assertTrue(PrefUtils.getBooleanPref(context, Constants.SECOND_ANIM_KEY, false));
        click(R.id.switch_animation);
        assertFalse(PrefUtils.getBooleanPref(context, Constants.SECOND_ANIM_KEY, true));
        assertTrue(PrefUtils.getBooleanPref(context, Constants.SECOND_HAND_KEY, false));
        ((Slider) activity.findViewById(R.id.slider_text_size)).setProgress(150);
        assertEquals(150, (int) PrefUtils.getIntPref(context, SIZE_KEY, 0));
        ((Slider) activity.findViewById(R.id.slider_clock_pos)).setProgress(0);
        // Slider progress 0 maps to a position of minus half the height, the top of the range.
        assertEquals(-Constants.DEFAULT_POSITION / 2, (int) PrefUtils.getIntPref(context, POS_KEY, 0));

        DashboardActivityTest.assertStore(click(R.id.txt_Rate), "market://details?id=com.india.independence.day.clock");
    }

    @Test
    public void resetRemovesTheSavedSettingsAndShowsTheDefaults() {
        openWithSavedSettings();
        // After reset, the clock and background keys must be gone, so reads fall back to -1. The
        // second hand must be on, the sweep off, the size half the screen width and the position
        // 0.
        click(R.id.txt_reset);
        assertShown(true, false, Constants.CLOCK_SIZE / 2, 0);
        assertTrue(shows(R.id.img_dial, "dial1.png"));
        assertTrue(shows(R.id.img_bg, "bg1.png"));
        assertEquals(-1, (int) PrefUtils.getIntPref(context, Constants.CLOCK_ID_KEY, -1));
        assertEquals(-1, (int) PrefUtils.getIntPref(context, Constants.BG_ID_KEY, -1));
        assertTrue(PrefUtils.getBooleanPref(context, Constants.SECOND_HAND_KEY, true));
        assertFalse(PrefUtils.getBooleanPref(context, Constants.SECOND_ANIM_KEY, false));
        assertEquals(Constants.CLOCK_SIZE / 2, (int) PrefUtils.getIntPref(context, SIZE_KEY, Constants.CLOCK_SIZE / 2));
        assertEquals(0, (int) PrefUtils.getIntPref(context, POS_KEY, 0));
    }

    @Test
    public void rowsAndButtonsOpenTheirScreensAndIntents() {
        open();
        assertEquals(ClockActivity.class.getName(), click(R.id.lay_clock).getComponent().getClassName());
        assertEquals(BGActivity.class.getName(), click(R.id.lay_background).getComponent().getClassName());
        // The set-wallpaper row must open the live wallpaper chooser with MyWallpaperService as
        // its component.
        Intent wallpaper = click(R.id.lin_lay_setWalllpaper);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", wallpaper.getAction());
        ComponentName component = wallpaper.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(MyWallpaperService.class.getName(), component.getClassName());
        DashboardActivityTest.assertShareChooser(click(R.id.txt_share));
        DashboardActivityTest.assertMoreAppsDialog(activity, () -> click(R.id.txt_moreApp));
    }

    @Test
    public void everyThirdCountShowsTheInterstitialBehindItsDialogThenLoadsANewOne() {
        open();
        LinearLayout banner = activity.findViewById(R.id.layout);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A one-element array lets the anonymous listener increase a count the test can read.
        int[] opened = {0};
        AdManager.interstitialAd.setAdListener(new InterstitialCloseListener(activity) {
            @Override
            public void onAdOpened() {
                opened[0]++;
            }
        });
        // The loop variable is the shared counter's expected value after each click, starting at
        // 2. The dialog must show only at counts 3 and 6. Once 500 ms have passed it must be
        // closed and the ad opened count / 3 times, so 0, 1, 1, 1, 2, with a newly loaded
        // interstitial ready after each click.
        for (int count = 2; count <= 6; count++) {
            click(R.id.switch_animation);
            assertEquals(count % 3 == 0, activity.progressDialog3.isShowing());
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertFalse(activity.progressDialog3.isShowing());
            assertEquals(count / 3, opened[0]);
            assertTrue(AdManager.interstitialAd.isLoaded());
        }
    }
}
