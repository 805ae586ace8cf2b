/*
 * Lets the user page through clock dials over a preview of the saved background. Arrow clicks go
 * to ClockNavListener and page changes to ClockPageListener. The activity exposes package-private
 * updateArrows, showInterstitialIfNeeded and requestInterstitial. Ads use the static AdManager
 * request and interstitial shared with BGActivity, so the defaultMode counter spans both screens.
 */
package com.solviria.clock.SettingView;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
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

public class ClockActivity extends BaseActivity {
	ViewPager viewPager;
	int selectedIndex = 0;
	private ImageView nextButton;
	private ImageView prevButton;
	private View.OnClickListener clickListener = new ClockNavListener(this);
	private com.google.android.gms.ads.AdView adView;
	/**
	 * Shown by showInterstitialIfNeeded just before ClockDismissTask is scheduled.
	 */
	ProgressDialog progressDialog5;

	private void initViews() {

		progressDialog5 = new ProgressDialog(getActivity());
		progressDialog5.setMessage("Please wait while loading Ads...");

		nextButton = (ImageView) findViewById(R.id.img_next);
		prevButton = (ImageView) findViewById(R.id.img_pre);
		nextButton.setOnClickListener(clickListener);
		prevButton.setOnClickListener(clickListener);

		LinearLayout imageBg = (LinearLayout) findViewById(R.id.image_bg);
		// The preview background comes from BG_ID_KEY, the index BGActivity saves.
		int selectedBg = PrefUtils.getIntPref(getActivity(), Constants.BG_ID_KEY, 0);
		imageBg.setBackgroundDrawable(new BitmapDrawable(AppHelper.loadBitmap(getActivity(),
				Constants.BG_IMAGES[selectedBg])));

		// Saved dial index, applied to the pager below.
		selectedIndex = PrefUtils.getIntPref(getActivity(), Constants.CLOCK_ID_KEY, 0);

		ClockPagerAdapter settingsPagerAdapter = new ClockPagerAdapter(this, getSupportFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(settingsPagerAdapter);
		// The saved index is applied before the page listener is registered, so restoring it fires
		// no page-change callback.
		viewPager.setCurrentItem(selectedIndex);
		viewPager.addOnPageChangeListener(new ClockPageListener(this));

		updateArrows();
	}

	/**
	 * The arrow bounds come from DIAL_IMAGES: prev hides at 0 and next at the last dial index,
	 * e.g. with 8 dials next hides at 7.
	 */
	final void updateArrows() {
		try {
			if (viewPager.getCurrentItem() <= 0) {
				prevButton.setVisibility(View.GONE);
				nextButton.setVisibility(View.VISIBLE);
			} else if (viewPager.getCurrentItem() >= Constants.DIAL_IMAGES.length - 1) {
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
			// Follows the same steps as BGActivity: it builds the shared request and interstitial,
			// adds a smart banner to R.id.layout and hides it when offline, then attaches this
			// screen's listeners and requests an interstitial.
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

				adView.setAdListener(new ClockAdListener(this, layout));

				// Setting the listener on the shared interstitial overrides whatever another
				// screen set earlier.
				AdManager.interstitialAd.setAdListener(new ClockAdCloseListener(this));
				requestInterstitial();

			} catch (Resources.NotFoundException e) {

				e.printStackTrace();
			}
		}
	
		/**
		 * Constants.defaultMode is a static counter shared with BGActivity. It advances only when
		 * interstitialAd.isLoaded() is true, and the dialog shows on every third advance.
		 * ClockDismissTask runs 500 ms later.
		 */
		final void showInterstitialIfNeeded() {

			try {
				if (AdManager.interstitialAd != null && AdManager.interstitialAd.isLoaded()) {
					Constants.defaultMode++;
					if (Constants.defaultMode % 3 == 0) {
						progressDialog5.show();
						new Handler().postDelayed(new ClockDismissTask(this), 500);
					}
				} else {
					// Without a loaded ad the counter stays the same and a load is started
					// instead.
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
			setContentView(R.layout.activity_clock);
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
	 * adView is null if loadAds threw before creating it, so each lifecycle call checks it. Pause
	 * happens before super.onPause and resume after super.onResume.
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
