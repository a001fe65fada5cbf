// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose API no registry
// serves in a usable version. It shows no ad: every load reports to the caller that none loaded.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
