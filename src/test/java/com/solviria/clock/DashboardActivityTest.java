/*
 * Robolectric tests that start DashboardActivity, click its views and check what it shows and
 * which intents it starts. Each test builds a fresh activity through open(), and click() idles the
 * main looper after the click and returns the next started intent from the activity's shadow.
 * AdManager's static ad fields are cleared before each test, so every activity starts with no ad.
 * The static helpers assertStore, assertShareChooser and assertMoreAppsDialog are also used by
 * SettingActivityTest, since both screens share these actions.
 */
package com.solviria.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.india.independence.day.clock.R;
import com.solviria.clock.util.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private DashboardActivity activity;

    /**
     * AdManager keeps its interstitial and request in static fields, which would otherwise carry
     * an ad created by an earlier test into the next activity.
     */
    @Before
    public void resetAds() {
        AdManager.interstitialAd = null;
        AdManager.adRequest = null;
    }

    /**
     * setup() takes the activity through create, start and resume; idling the main looper then
     * runs any work the activity posted while starting.
     */
    private DashboardActivity open() {
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity takes the oldest intent off the shadow's queue, so each click
        // sees only what was started since the previous read, or null when nothing was.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertStore(Intent intent, String uri) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void opensWithItsButtonsAndShowsTheBannerOnLoad() {
        open();
        for (int id : new int[] {R.id.txt_Start, R.id.txt_setting, R.id.txt_share, R.id.lin_app1, R.id.lin_app2,
                R.id.lin_app3, R.id.lin_app4, R.id.lin_app5, R.id.lin_app6}) {
            assertTrue(activity.findViewById(id) instanceof LinearLayout);
        }
        assertTrue(activity.findViewById(R.id.txt_Disclaimer) instanceof ImageView);
        assertTrue(activity.findViewById(R.id.txt_more_app) instanceof ImageView);
        FrameLayout ads = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, ads.getChildCount());
        assertSame(activity.adView, ads.getChildAt(0));
        assertNull(ads.getBackground());
    }

    @Test
    public void offlineTheAdAreaShowsThePromoBanner() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes AppHelper.isNetworkAvailable return false, so the activity
        // leaves the placeholder empty and shows the promo banner drawable as its background
        // instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        FrameLayout ads = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(0, ads.getChildCount());
        assertEquals(R.drawable.promo_banner, shadowOf(ads.getBackground()).getCreatedFromResId());
    }

    @Test
    public void startOpensTheLiveWallpaperChooser() {
        open();
        Intent intent = click(R.id.txt_Start);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", intent.getAction());
        ComponentName component = intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(MyWallpaperService.class.getName(), component.getClassName());
    }

    @Test
    public void settingsOpensTheSettingScreen() {
        open();
        assertEquals(SettingActivity.class.getName(), click(R.id.txt_setting).getComponent().getClassName());
    }

    @Test
    public void shareWaitsBehindItsDialogThenOpensTheShareChooser() {
        open();
        activity.findViewById(R.id.txt_share).performClick();
        assertTrue(activity.progressDialog2.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(activity.progressDialog2.isShowing());
        assertShareChooser(shadowOf(activity).getNextStartedActivity());
    }

    static void assertShareChooser(Intent chooser) {
        // The chooser wraps the real send intent in EXTRA_INTENT; its text must start with the app
        // name and a space and end with the package id, the format AppHelper.shareApp builds.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Independence Day Clock "));
        assertTrue(text, text.endsWith("details?id=com.india.independence.day.clock"));
    }

    @Test
    public void disclaimerShowsItsTextAndOkClosesIt() {
        open();
        click(R.id.txt_Disclaimer);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.Disclaimer), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.Disclaimer_msg), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /**
     * The dialog is opened through a Runnable so the dashboard and settings screens can share this
     * check. Cancel must close the dialog without starting anything; the dialog is then opened
     * again, and OK must open the store search for the publisher.
     */
    static void assertMoreAppsDialog(android.app.Activity activity, Runnable open) {
        open.run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        open.run();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertStore(shadowOf(activity).getNextStartedActivity(), "market://search?q=pub:Solviria");
    }

    @Test
    public void moreAppsOkOpensThePublishersAppsAndCancelCloses() {
        open();
        assertMoreAppsDialog(activity, () -> click(R.id.txt_more_app));
    }

    @Test
    public void eachTileOpensItsOwnAppOrItsStorePage() {
        open();
        int[] tiles = {R.id.lin_app1, R.id.lin_app2, R.id.lin_app3, R.id.lin_app4, R.id.lin_app5, R.id.lin_app6};
        for (int i = 0; i < tiles.length; i++) {
            assertStore(click(tiles[i]), "market://details?id=com.example.clock.app" + (i + 1));
        }
        // Once app 4 is installed, its tile starts it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.clock.app4";
        info.activityInfo.name = "com.example.clock.app4.Main";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.example.clock.app4");
        // The package manager answers launch lookups by matching MAIN with the LAUNCHER category
        // for the package, so this entry makes app4's launch intent non-null and its tile starts
        // the app instead of the store.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher, info);
        Intent started = click(R.id.lin_app4);
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertEquals("com.example.clock.app4", started.getComponent().getPackageName());
    }

    @Test
    public void backAsksForARatingYesOpensTheStoreAndNoFinishes() {
        open();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertStore(shadowOf(activity).getNextStartedActivity(), "market://details?id=com.india.independence.day.clock");
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
