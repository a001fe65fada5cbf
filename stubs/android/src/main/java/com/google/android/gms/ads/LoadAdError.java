// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose API no registry
// serves in a usable version. It shows no ad: every load reports to the caller that none loaded.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** The one error the stand-in gives: no ad to show. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No ad: the ad service is a stand-in.");
    }

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
