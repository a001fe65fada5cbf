// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose API no registry
// serves in a usable version. It shows no ad: every load reports to the caller that none loaded.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
