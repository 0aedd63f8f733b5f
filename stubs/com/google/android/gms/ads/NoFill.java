// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad ever loads;
// every load reports failure, posted to the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Shared helper: posts a "no fill" failure to the main looper. */
public final class NoFill {
    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(3, "com.google.android.gms.ads", "No fill: ads are not available in this build");
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void post(AdLoadCallback<?> callback) {
        post(() -> callback.onAdFailedToLoad(error()));
    }
}
