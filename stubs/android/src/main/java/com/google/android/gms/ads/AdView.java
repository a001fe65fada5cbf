// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose API no registry
// serves in a usable version. It shows no ad: every load reports to the caller that none loaded.
// The banner view is an empty FrameLayout (made in code or inflated from XML). loadAd() posts
// onAdFailedToLoad on the main thread to the listener set by then (the app sets it after loadAd).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Accepted and unused: no banner is drawn. */
    public void setAdSize(AdSize adSize) {
    }

    /** Accepted and unused: no ad is requested. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
        });
    }

    /** Drops the listener: a load still pending reports to nobody. */
    public void destroy() {
        adListener = null;
    }
}
