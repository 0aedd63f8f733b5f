package app.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.va0;

/**
 * Loads a rewarded interstitial using the context, unit id, request and callback captured at
 * construction.
 */
public final class RewardedLoadTask implements Runnable {
    public final RewardedInterstitialAdLoadCallback loadCallback;
    public final String adUnitId;
    public final Context context;
    public final AdRequest request;

    public RewardedLoadTask(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest adRequest = this.request;
        RewardedInterstitialAdLoadCallback loadCallback = this.loadCallback;
        // Only IllegalStateException is caught and passed to r70 with the
        // "RewardedInterstitialAd.load" label. loadCallback gets nothing then, and other
        // exceptions escape run().
        try {
            new va0(context, adUnitId).d(adRequest.a(), loadCallback);
        } catch (IllegalStateException e) {
            r70.c(context).a(e, "RewardedInterstitialAd.load");
        }
    }
}
