// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad ever loads;
// every load reports failure, posted to the main looper.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
