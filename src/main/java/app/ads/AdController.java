/*
 * Keeps process-wide static ad state (loading, ready and showing flags plus one native ad) and
 * forwards splash interstitial load and show requests to the shared InterstitialAds instance. A
 * load is started only when the network is available; otherwise a message is shown instead. The
 * showing flag is changed by InterstitialAds' full-screen callbacks, and the other fields change
 * only through their setters.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import app.ui.NetworkUtils;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdController {

    // For managing controller statics

    public static boolean getAdShowing() {
        return adShowing;
    }

    public static NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * These flags are public as well as having accessors, and they are neither volatile nor
     * guarded by a lock.
     */
    public static boolean adLoading = false, adReady = false, adShowing = false;

    public static boolean getAdReady() {
        return adReady;
    }
    public static boolean getAdLoading() {
        return adLoading;
    }

    public static NativeAd nativeAd;

    // Load Splash Ad

    public static void loadSplashAd(Context context, Function0<Unit> loadListener) {
        // When offline, loadListener is never invoked, so a caller waiting on it gets no signal.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // loadListener runs only after a successful load; a load failure does not reach it.
            InterstitialAds.companion.getInstance().loadInterstitialAd(context, loadListener);
        } else {
            NetworkUtils.showMessage(context, "No Internet , Splash ad load not call");
        }
    }
    /**
     * Uses the shared InterstitialAds instance. If no ad is loaded, callBack gets false.
     */
    public static void showSplashAd(Activity activity, Function1<? super Boolean, Unit> callBack, Function1<? super Boolean, Unit> displayAdCallback) {
        InterstitialAds.companion.getInstance().showInterstitialAd(activity, callBack, displayAdCallback);
    }

    public static void setAdLoading(boolean adLoading) {
        AdController.adLoading = adLoading;
    }

    public static void setNativeAd(NativeAd nativeAd) {
        AdController.nativeAd = nativeAd;
    }

    public static void setAdReady(boolean adReady) {
        AdController.adReady = adReady;
    }

    public static void setAdShowing(boolean adShowing) {
        AdController.adShowing = adShowing;
    }

}
