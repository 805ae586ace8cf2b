/*
 * Lets the user page through background images, with a preview of the saved dial and hands on top.
 * Each page selection stores the new index under BG_ID_KEY, updates the arrow buttons, and may
 * show an interstitial on every third time an ad is ready. The banner and the interstitial use
 * static objects in AdManager that ClockActivity also uses, so the ad counter spans both screens.
 */
package com.solviria.clock.SettingView;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solviria.clock.BaseActivity;
import com.solviria.clock.util.AdManager;
import com.solviria.clock.util.AppHelper;
import com.solviria.clock.util.Constants;
import com.solviria.clock.util.PrefUtils;
import com.india.independence.day.clock.R;

public class BGActivity extends BaseActivity {
	
	private ImageView nextButton;
	/**
	 * Shown by showInterstitialIfNeeded just before BGDismissTask is scheduled.
	 */
	ProgressDialog progressDialog4;
	private ImageView prevButton;
	ViewPager viewPager;

	private com.google.android.gms.ads.AdView adView;

	/**
	 * Saved background index, restored from BG_ID_KEY in initViews.
	 */
	int selectedIndex = 0;

	/**
	 * Its length bounds the arrows, so the next arrow hides at the last index.
	 */
	String[] backgroundNames = Constants.BG_IMAGES;
	private View.OnClickListener clickListener = new ArrowClickListener(this);

	private void initViews() {

		progressDialog4 = new ProgressDialog(getActivity());
		progressDialog4.setMessage("Please wait while loading Ads...");

		nextButton = (ImageView) findViewById(R.id.img_next);
		prevButton = (ImageView) findViewById(R.id.img_pre);
		nextButton.setOnClickListener(clickListener);
		prevButton.setOnClickListener(clickListener);

		// The preview uses the saved dial and clock size, with the same default of CLOCK_SIZE / 2
		// that the wallpaper engine uses.
		int selectedClock = PrefUtils.getIntPref(getActivity(), Constants.CLOCK_ID_KEY, 0);

		ImageView imageClock = (ImageView) findViewById(R.id.image_clock);
		ImageView imageHour = (ImageView) findViewById(R.id.image_hour);
		ImageView imageMin = (ImageView) findViewById(R.id.image_min);
		ImageView imageSec = (ImageView) findViewById(R.id.image_sec);

		int size = PrefUtils.getIntPref(getActivity(), "Indian Clock: PREF_TextSize", Constants.CLOCK_SIZE / 2);

		// Each layer is scaled to size by size, as the engine does, so the hands line up over the
		// dial.
		imageClock.setImageBitmap(AppHelper.scaleBitmap(
				AppHelper.loadBitmap(getActivity(), Constants.DIAL_IMAGES[selectedClock]), size, size));

		imageHour.setImageBitmap(AppHelper.scaleBitmap(
				AppHelper.loadBitmap(getActivity(), Constants.HOUR_HAND_IMAGES[selectedClock]), size, size));
		imageMin.setImageBitmap(AppHelper.scaleBitmap(
				AppHelper.loadBitmap(getActivity(), Constants.MIN_HAND_IMAGES[selectedClock]), size, size));
		imageSec.setImageBitmap(AppHelper.scaleBitmap(
				AppHelper.loadBitmap(getActivity(), Constants.SEC_HAND_IMAGES[selectedClock]), size, size));

		selectedIndex = PrefUtils.getIntPref(getActivity(), Constants.BG_ID_KEY, 0);

		BGPagerAdapter settingsPagerAdapter = new BGPagerAdapter(this, getSupportFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(settingsPagerAdapter);
		// The saved index is applied before the page listener is added, so restoring it does not
		// rewrite the preference or count toward an interstitial.
		viewPager.setCurrentItem(selectedIndex);
		viewPager.addOnPageChangeListener(new BackgroundPageListener(this));

		updateArrows();
	}

	/**
	 * Hides prev at index 0 and next at the last background. With 5 backgrounds, index 0 shows
	 * only next, index 4 only prev, and 1 to 3 show both.
	 */
	final void updateArrows() {
		try {
			if (viewPager.getCurrentItem() <= 0) {
				prevButton.setVisibility(View.GONE);
				nextButton.setVisibility(View.VISIBLE);
			} else if (viewPager.getCurrentItem() >= backgroundNames.length - 1) {
				prevButton.setVisibility(View.VISIBLE);
				nextButton.setVisibility(View.GONE);
			} else {
				prevButton.setVisibility(View.VISIBLE);
				nextButton.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/* Ads methods */

	private void loadAds() {
		// Builds the shared request and interstitial, adds a smart banner to R.id.layout, and
		// hides that layout when offline. BackgroundBannerListener shows it again once an ad
		// loads. Only a missing resource is caught here.
		try {

			AdManager.initAdRequest(getActivity());
			AdManager.initInterstitialAd(getActivity());

			final LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
			adView = new com.google.android.gms.ads.AdView(this);
			adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
			adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
			adView.loadAd(AdManager.adRequest);
			layout.addView(adView);

			if (!AppHelper.isNetworkAvailable(getActivity())) {
				layout.setVisibility(View.GONE);
			}

			adView.setAdListener(new BackgroundBannerListener(this, layout));

			// Setting the listener on the shared interstitial replaces any listener another screen
			// set, so closing an ad here leads back to this activity's requestInterstitial.
			AdManager.interstitialAd.setAdListener(new BackgroundInterstitialListener(this));
			requestInterstitial();

		} catch (Resources.NotFoundException e) {

			e.printStackTrace();
		}
	}
	
	/**
	 * Constants.defaultMode is a static counter shared with ClockActivity. It advances only when
	 * interstitialAd.isLoaded() is true, and the dialog shows on every third advance, e.g. counts 3, 6,
	 * 9. BGDismissTask runs 500 ms later.
	 */
	final void showInterstitialIfNeeded() {

		try {
			if (AdManager.interstitialAd != null && AdManager.interstitialAd.isLoaded()) {
				Constants.defaultMode++;
				if (Constants.defaultMode % 3 == 0) {
					progressDialog4.show();
					new Handler().postDelayed(new BGDismissTask(this), 500);
				}

			} else {
				// No ad is ready, so a load is started for a later page change to use; the counter
				// does not move.
				requestInterstitial();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Rebuilds the shared request, then loads only when neither interstitialAd.isLoading() nor
	 * interstitialAd.isLoaded() is true.
	 */
	final void requestInterstitial() {

		try {
			AdManager.initAdRequest(getActivity());

			if (!AdManager.interstitialAd.isLoading() && !AdManager.interstitialAd.isLoaded()) {
				AdManager.interstitialAd.loadAd(AdManager.adRequest);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bg);
		// initViews creates progressDialog4 and the pager before loadAds sets up the ads.
		initViews();
		loadAds();

	}
	
	/**
	 * Destroys the banner before the activity's own teardown.
	 */
	@Override
	public void onDestroy() {
		try {
			if (adView != null) {
				adView.destroy();
			}
		} catch (Exception e) {

			e.printStackTrace();
		}

		super.onDestroy();
	}

	/**
	 * adView stays null if loadAds failed before creating it, hence the checks. The banner is
	 * paused before super.onPause and resumed after super.onResume.
	 */
	@Override
	public void onPause() {

		try {
			if (adView != null) {
				adView.pause();
			}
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
