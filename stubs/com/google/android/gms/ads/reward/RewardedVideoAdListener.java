// Stand-in for the ads SDK: there is no ad network here, every request is filled at once with a blank ad.
package com.google.android.gms.ads.reward;

/** Rewarded-video listener; nothing calls it here. */
public interface RewardedVideoAdListener {
}
