/*
 * Robolectric tests for ClockActivity and BGActivity, the two pickers that page through dials and
 * backgrounds in a ViewPager. open() seeds the saved ids before the activity starts and checks
 * that the banner ad is in place. click() returns the pager's page after idling, and the centre()
 * helpers compare the centre pixel of the shown page with that of an asset. Each page change must
 * save its index, and the arrows must hide at the ends. Offline, the next arrow must stop at page
 * 7 with a toast.
 */
package com.solviria.clock.SettingView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.india.independence.day.clock.R;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetAds() {
        AdManager.interstitialAd = null;
        AdManager.adRequest = null;
        // Fixed before each test so that no test sees a value another one left in this static
        // field.
        Constants.defaultMode = 1;
    }

    private <T extends Activity> T open(Class<T> type, int clock, int background) {
        // The ids are written before the activity is built, because the pickers read them while
        // starting.
        PrefUtils.putIntPref(context, Constants.CLOCK_ID_KEY, clock);
        PrefUtils.putIntPref(context, Constants.BG_ID_KEY, background);
        T activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup banner = activity.findViewById(R.id.layout);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        return activity;
    }

    private static int click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Returns the pager's current item after the click's work has run, so callers can check
        // the page and the saved id together.
        return ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem();
    }

    // The centre colour of an image, which for the placeholder art tells each dial and background apart.
    private int centre(Drawable drawable) {
        android.graphics.Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private int centre(String asset) {
        return centre(new BitmapDrawable(AppHelper.loadBitmap(context, asset)));
    }

    private int centre(View root, int id) {
        return centre(((ImageView) root.findViewById(id)).getDrawable());
    }

    // The page the pager shows: the fragment made for its current item.
    private int centre(FragmentActivity activity, ViewPager pager, int id) {
        // The pager can keep several page fragments alive at once, so the shown one is found by
        // its position argument; no match throws an AssertionError.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getInt("position") == pager.getCurrentItem()) {
                return centre(page.getView(), id);
            }
        }
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    private int saved(String key) {
        // -1 tells a missing key apart from any saved index, which starts at 0.
        return PrefUtils.getIntPref(context, key, -1);
    }

    @Test
    public void clockPickerPagesTheDialsOverTheSavedBackgroundAndSavesEachChange() {
        // The clock picker opens at the saved dial 3, shown as dial4.png, over the saved
        // background 4, shown as bg5.png; next and previous must each save the new index.
        ClockActivity activity = open(ClockActivity.class, 3, 4);
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertEquals(centre("bg5.png"), centre(activity.findViewById(R.id.image_bg).getBackground()));
        assertEquals(centre("dial4.png"), centre(activity, activity.viewPager, R.id.image_clock));
        assertEquals(4, click(activity, R.id.img_next));
        assertEquals(4, saved(Constants.CLOCK_ID_KEY));
        assertEquals(centre("dial5.png"), centre(activity, activity.viewPager, R.id.image_clock));
        assertEquals(3, click(activity, R.id.img_pre));
        assertEquals(3, saved(Constants.CLOCK_ID_KEY));
        // The second page change is the shared counter's third count.
        assertTrue(activity.progressDialog5.isShowing());
    }

    @Test
    public void backgroundPickerPagesTheBackgroundsUnderTheSavedClockAndSavesEachChange() {
        // The background picker opens at the saved background 4, shown as bg5.png, under the saved
        // clock 2, shown as dial3.png.
        BGActivity activity = open(BGActivity.class, 2, 4);
        assertEquals(4, activity.viewPager.getCurrentItem());
        assertEquals(centre("bg5.png"), centre(activity, activity.viewPager, R.id.img_full_photo));
        assertEquals(centre("dial3.png"), centre(activity.findViewById(R.id.image_clock), R.id.image_clock));
        assertEquals(5, click(activity, R.id.img_next));
        assertEquals(5, saved(Constants.BG_ID_KEY));
        assertEquals(centre("bg6.png"), centre(activity, activity.viewPager, R.id.img_full_photo));
        assertEquals(4, click(activity, R.id.img_pre));
        assertEquals(4, saved(Constants.BG_ID_KEY));
        assertTrue(activity.progressDialog4.isShowing());
    }

    @Test
    public void arrowsHideAtEachEndAndOfflineNextStopsAtPage7() {
        // Both pickers start at page 0 with the previous arrow hidden, and clicking it there stays
        // on 0. Eleven next clicks reach page 11, the last, where the next arrow hides.
        for (Class<? extends Activity> type : java.util.Arrays.asList(ClockActivity.class, BGActivity.class)) {
            Activity activity = open(type, 0, 0);
            View prev = activity.findViewById(R.id.img_pre), next = activity.findViewById(R.id.img_next);
            assertEquals(View.GONE, prev.getVisibility());
            assertEquals(0, click(activity, R.id.img_pre));
            for (int page = 1; page <= 11; page++) {
                assertEquals(View.VISIBLE, next.getVisibility());
                assertEquals(page, click(activity, R.id.img_next));
                assertEquals(View.VISIBLE, prev.getVisibility());
            }
            assertEquals(View.GONE, next.getVisibility());

            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            android.net.NetworkInfo online = cm.getActiveNetworkInfo();
            // Offline, the picker goes back to page 6; the next arrow moves once to 7 and then
            // stays there with the connection toast. The first next must show no toast, which is
            // why earlier toasts are cleared first. The saved network is restored so the second
            // picker starts online.
            shadowOf(cm).setActiveNetworkInfo(null);
            for (int page = 10; page >= 6; page--) {
                assertEquals(page, click(activity, R.id.img_pre));
            }
            ShadowToast.reset();
            assertEquals(7, click(activity, R.id.img_next));
            assertEquals(0, ShadowToast.shownToastCount());
            assertEquals(7, click(activity, R.id.img_next));
            assertEquals(context.getString(R.string.connection_required_for_more), ShadowToast.getTextOfLatestToast());
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }
}
