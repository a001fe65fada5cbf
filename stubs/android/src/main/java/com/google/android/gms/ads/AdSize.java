// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), whose API no registry
// serves in a usable version. Only the size the app uses; no banner is drawn at any size.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
