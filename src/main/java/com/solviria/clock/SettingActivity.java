/*
 * Settings screen for the clock wallpaper. It shows the saved dial and background images, the
 * second-hand and animation switches and two sliders for size and position, all filled from
 * preferences by loadSettingsViews. onCreate runs initViews, loadAds and loadSettingsViews in that
 * order and only then attaches the slider and switch listeners, so the stored values are in place
 * first. Clicks go to one shared SettingClickListener. Interstitial display is throttled by the
 * static counter Constants.defaultMode.
 */
package com.solviria.clock;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solviria.clock.util.AdManager;
import com.solviria.clock.util.AppHelper;
import com.solviria.clock.util.Constants;
import com.solviria.clock.util.PrefUtils;
import com.india.independence.day.clock.R;

import views.material.Slider;
import views.material.Switch;

public class SettingActivity extends BaseActivity {

    private Slider textSizeSlider;
    private Slider clockPosSlider;
    ProgressDialog progressDialog3;
    LinearLayout resetButton;
    private com.google.android.gms.ads.AdView adView;
    private ImageView dialImage;
    private ImageView backgroundImage;
    LinearLayout clockLayout;
    LinearLayout backgroundLayout;
    private Switch secondSwitch;
    private Switch animationSwitch;
    LinearLayout moreAppLayout;
    LinearLayout shareLayout;
    LinearLayout rateLayout;
    LinearLayout setWallpaperLayout;
    private int clockIndex = 0;

    private int backgroundIndex = 0;
    private int clickCount = 0;

    private void loadSettingsViews() {
        // Unlike onResume, this method has no catch, so an out-of-range stored index throws out of
        // it.
        this.dialImage.setImageBitmap(AppHelper.loadBitmap(this.getActivity(), Constants.DIAL_IMAGES[PrefUtils.getIntPref(this.getActivity(), Constants.CLOCK_ID_KEY, 0)]));
        this.backgroundImage.setImageBitmap(AppHelper.loadBitmap(this.getActivity(), Constants.BG_IMAGES[PrefUtils.getIntPref(this.getActivity(), Constants.BG_ID_KEY, 0)]));
        this.secondSwitch.setChecked(PrefUtils.getBooleanPref(this.getActivity(), Constants.SECOND_HAND_KEY, true));
        this.animationSwitch.setChecked(PrefUtils.getBooleanPref(this.getActivity(), Constants.SECOND_ANIM_KEY, false));
        // The top is CLOCK_SIZE and the default is half of it: with a CLOCK_SIZE of 400, the
        // maximum is 400 and an unset value shows 200.
        this.textSizeSlider.setMaxValue(Constants.CLOCK_SIZE);
        // The size and position keys are literal strings; resetSettings removes them by the same
        // spelling, so both places must stay in step.
        this.textSizeSlider.setValue(PrefUtils.getIntPref(this.getActivity(), "Indian Clock: PREF_TextSize", Constants.CLOCK_SIZE / 2), true);
        // The range is centred on zero using integer halves: DEFAULT_POSITION 301 gives -150 to
        // 150 with a default of 0.
        this.clockPosSlider.setMaxValue(Constants.DEFAULT_POSITION / 2);
        this.clockPosSlider.setMinValue(0 - Constants.DEFAULT_POSITION / 2);
        this.clockPosSlider.setValue(PrefUtils.getIntPref(this.getActivity(), "Indian Clock: PREF_ClockPos", 0), true);
    }


    private void initViews() {

        // Shown on every third qualifying showInterstitial call, with DismissDialogTask posted 500
        // ms later.
        progressDialog3 = new ProgressDialog(getActivity());
        progressDialog3.setMessage("Please wait while loading Ads...");

        textSizeSlider = (Slider) findViewById(R.id.slider_text_size);
        clockPosSlider = (Slider) findViewById(R.id.slider_clock_pos);
        resetButton = (LinearLayout) findViewById(R.id.txt_reset);
        clockLayout = (LinearLayout) findViewById(R.id.lay_clock);
        backgroundLayout = (LinearLayout) findViewById(R.id.lay_background);
        secondSwitch = (Switch) findViewById(R.id.switch_second);
        animationSwitch = (Switch) findViewById(R.id.switch_animation);
        dialImage = (ImageView) findViewById(R.id.img_dial);
        backgroundImage = (ImageView) findViewById(R.id.img_bg);
        rateLayout = (LinearLayout) findViewById(R.id.txt_Rate);
        shareLayout = (LinearLayout) findViewById(R.id.txt_share);
        moreAppLayout = (LinearLayout) findViewById(R.id.txt_moreApp);
        setWallpaperLayout = (LinearLayout) findViewById(R.id.lin_lay_setWalllpaper);

        // All seven views share onClickListener, which is built during field initialization before
        // onCreate runs.
        rateLayout.setOnClickListener(onClickListener);
        shareLayout.setOnClickListener(onClickListener);
        moreAppLayout.setOnClickListener(onClickListener);
        setWallpaperLayout.setOnClickListener(onClickListener);
        resetButton.setOnClickListener(onClickListener);
        clockLayout.setOnClickListener(onClickListener);
        backgroundLayout.setOnClickListener(onClickListener);
    }

    /**
     * Removing the keys lets each getter fall back to its own default, so the reload shows dial 0,
     * background 0, second hand on, animation off, size at half of CLOCK_SIZE and position 0.
     */
    final void resetSettings() {
        PrefUtils.removePref(this.getActivity(), Constants.CLOCK_ID_KEY);
        PrefUtils.removePref(this.getActivity(), Constants.BG_ID_KEY);
        PrefUtils.removePref(this.getActivity(), Constants.SECOND_HAND_KEY);
        PrefUtils.removePref(this.getActivity(), Constants.SECOND_ANIM_KEY);
        PrefUtils.removePref(this.getActivity(), "Indian Clock: PREF_TextSize");
        PrefUtils.removePref(this.getActivity(), "Indian Clock: PREF_ClockPos");
        this.loadSettingsViews();
        this.showInterstitial();
    }

    private void loadAds() {
        try {
            AdManager.initAdRequest(this.getActivity());
            AdManager.initInterstitialAd(this.getActivity());
            LinearLayout adContainer = (LinearLayout)this.findViewById(R.id.layout);
            this.adView = new com.google.android.gms.ads.AdView(this);
            this.adView.setAdUnitId(this.getResources().getString(R.string.banner_ad_unit_id));
            // SMART_BANNER sizes the banner to the screen width.
            this.adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            this.adView.loadAd(AdManager.adRequest);
            adContainer.addView(this.adView);
            if(!AppHelper.isNetworkAvailable(this.getActivity())) {
                // The banner is still requested and added, but its container is hidden when offline.
                adContainer.setVisibility(View.GONE);
            }

            this.adView.setAdListener(new BannerAdListener2(this, adContainer));
            // interstitialAd is shared static state, and this call replaces any listener already
            // on that object.
            AdManager.interstitialAd.setAdListener(new InterstitialCloseListener(this));
            // Loading starts now so the ad may be ready when showInterstitial first runs.
            this.loadInterstitial();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    // Shows the interstitial on every third call once it has loaded.
    final void showInterstitial() {
        try {
            // defaultMode is static and counts only calls that find the ad loaded: starting from
            // 0, the third such call makes it 3, 3 % 3 == 0 and the dialog shows, while calls one
            // and two do nothing.
            if(AdManager.interstitialAd != null && AdManager.interstitialAd.isLoaded()) {
                ++Constants.defaultMode;
                if(Constants.defaultMode % 3 == 0) {
                    progressDialog3.show();
                    (new Handler()).postDelayed(new DismissDialogTask(this), 500L);
                }
            } else {
                // While the ad is not loaded, a load is started and the counter does not advance.
                this.loadInterstitial();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    final void loadInterstitial() {
        try {
            // The shared request is set up before the state check; a load starts only when none is
            // in flight and none is ready, so repeated calls do not stack requests.
            AdManager.initAdRequest(this.getActivity());
            if(!AdManager.interstitialAd.isLoading() && !AdManager.interstitialAd.isLoaded()) {
                AdManager.interstitialAd.loadAd(AdManager.adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    View.OnClickListener onClickListener = new SettingClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initViews();
        loadAds();
        loadSettingsViews();

        textSizeSlider.setOnTouchListener(new SettingTouchListener(this));

        clockPosSlider.setOnTouchListener(new SettingTouchListenerAlt(this));

        secondSwitch.setOnCheckedChangeListener(new ClockSwitchListener(this));

        animationSwitch.setOnCheckedChangeListener(new SecondHandSwitchListener(this));

        textSizeSlider.setOnPositionChangeListener(new TextSizeSliderListener(this));

        clockPosSlider.setOnPositionChangeListener(new ClockPosSliderListener(this));

    }

    @Override
    public void onDestroy() {
        try {
            // Ad calls are guarded because adView stays null if loadAds fails before creating it.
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

        try
        {
            // Re-read on every resume so a dial or background picked elsewhere shows on return;
            // failures such as a bad index are printed rather than thrown.
            dialImage.setImageBitmap(AppHelper.loadBitmap(getActivity(), Constants.DIAL_IMAGES[PrefUtils.getIntPref(getActivity(), Constants.CLOCK_ID_KEY, 0)]));
            backgroundImage.setImageBitmap(AppHelper.loadBitmap(getActivity(), Constants.BG_IMAGES[PrefUtils.getIntPref(getActivity(), Constants.BG_ID_KEY, 0)]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
