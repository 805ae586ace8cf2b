/*
 * Main screen. onCreate inflates the dashboard layout, wires five buttons to one shared
 * DashboardClickListener and six app tiles to their own listeners, then builds the banner ad. The
 * click listener and ShareDelayRunnable read this activity's package-visible fields directly, so
 * setupButtons must assign them before any click arrives. The banner is paused, resumed and
 * destroyed with the activity, and each step checks for a null adView in case setupAds stopped
 * early.
 */
package com.solviria.clock;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.solviria.clock.util.AdManager;
import com.solviria.clock.util.AppHelper;
import com.solviria.clock.util.MessageDialog;
import com.india.independence.day.clock.R;

public class DashboardActivity extends BaseActivity {

    private final String tag = "DashboardActivity";
    LinearLayout settingButton;
    LinearLayout startButton;
    LinearLayout shareButton;
    ImageView disclaimerButton;
    ImageView moreAppsButton;
    ProgressDialog progressDialog2;
    /**
     * Package-visible so that BannerAdListener can place it in the placeholder once an ad loads.
     */
    com.google.android.gms.ads.AdView adView;
    /**
     * Built during field initialization, before onCreate; the listener only keeps this reference
     * and compares against button fields that stay null until setupButtons runs.
     */
    public View.OnClickListener buttonClickListener = new DashboardClickListener(this);

    /**
     * Shows the exit rate prompt and, through DashboardClickListener, the disclaimer message.
     */
    MessageDialog rateDialog = new MessageDialog();

    /**
     * Each tile gets its own listener tied to the matching dash_app_package string; the layout
     * must contain all six ids, or findViewById returns null and the call throws.
     */
    private void setupAppLayouts() {

        LinearLayout linearAppOne = (LinearLayout) findViewById(R.id.lin_app1);
        LinearLayout linearAppTwo = (LinearLayout) findViewById(R.id.lin_app2);
        LinearLayout linearAppThree = (LinearLayout) findViewById(R.id.lin_app3);
        LinearLayout linearAppFour = (LinearLayout) findViewById(R.id.lin_app4);
        LinearLayout linearAppFive = (LinearLayout) findViewById(R.id.lin_app5);
        LinearLayout linearAppSix = (LinearLayout) findViewById(R.id.lin_app6);


        linearAppOne.setOnClickListener(new AppOneClickListener(this));
        linearAppTwo.setOnClickListener(new AppTwoClickListener(this));
        linearAppThree.setOnClickListener(new AppThreeClickListener(this));
        linearAppFour.setOnClickListener(new AppFourClickListener(this));
        linearAppFive.setOnClickListener(new AppFiveClickListener(this));
        linearAppSix.setOnClickListener(new AppSixClickListener(this));

    }

    private void setupButtons() {
        // Shown by the share click and dismissed by ShareDelayRunnable.
        progressDialog2 = new ProgressDialog(getActivity());
        progressDialog2.setMessage("Please wait...");

        settingButton = (LinearLayout) findViewById(R.id.txt_setting);
        startButton = (LinearLayout) findViewById(R.id.txt_Start);
        shareButton = (LinearLayout) findViewById(R.id.txt_share);
        disclaimerButton = (ImageView) findViewById(R.id.txt_Disclaimer);
        moreAppsButton = (ImageView) findViewById(R.id.txt_more_app);


        // All five views share one listener, which tells them apart by comparing the clicked view
        // with these fields.
        settingButton.setOnClickListener(buttonClickListener);
        startButton.setOnClickListener(buttonClickListener);
        shareButton.setOnClickListener(buttonClickListener);
        disclaimerButton.setOnClickListener(buttonClickListener);
        moreAppsButton.setOnClickListener(buttonClickListener);

    }

    private void setupAds() {
        try {
            // AdManager.adRequest must be set up before loadAd reads it below.
            AdManager.initAdRequest(getActivity());
            AdManager.initInterstitialAd(getActivity());

            FrameLayout fl_ad_placeholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);

            adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
            // Full width and 250 dp high.
            adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 250));

            // When offline no request is made and the placeholder shows a bundled promo image; the
            // listener below is still attached.
            if (AppHelper.isNetworkAvailable(getActivity())) {
                adView.loadAd(AdManager.adRequest);
            } else {
                fl_ad_placeholder.setBackgroundResource(R.drawable.promo_banner);
            }

            adView.setAdListener(new BannerAdListener(this, fl_ad_placeholder));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity stays open and leaving is left to the rate dialog.
        rateDialog.showConfirmDialog(getActivity(), "Rate", "Would you like to give rate this app before exit?", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the setup methods, which look up views by id.
        setContentView(R.layout.activity_dash_selection);
        setupButtons();
        setupAds();
        trackScreen("Indian Clock: ImageSelection");
        setupAppLayouts();
    }

    @Override
    public void onDestroy() {
        try {
            // Ad calls are guarded because adView stays null when setupAds fails before creating
            // it.
            if (adView != null)
                adView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            if (adView != null)
                adView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
