/*
 * Builds an anchored adaptive banner as wide as the screen, loads it, and on success swaps it into
 * the given FrameLayout. The outcome is reported through an optional callback: true on load, false
 * on failure or when offline. Display metrics come from the real display on newer Android versions
 * and from resources on older ones. The static state holders start at STATE_IDEAL with no AdView.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import app.ui.NetworkUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerAds {

    /**
     * Seeded with STATE_IDEAL and a null AdView, so an observer gets a non-null pair from the
     * start.
     */
    public static final MutableLiveData<Pair<BannerState, AdView>> bannerStates =
            new MutableLiveData<>(new Pair<>(BannerState.STATE_IDEAL, null));

    public static BannerState bannerState = BannerState.STATE_IDEAL;

    /**
     * Context.getDisplay, used by getRealDisplayMetrics, exists only from API 30 (R), which is why
     * the choice is gated here.
     */
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** Returns the DisplayMetrics of the context */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return isAtLeastR() ? getRealDisplayMetrics(context) : getResourcesDisplayMetrics(context);
    }

    public static AdSize getAdaptiveBannerSize(Context context) {

        DisplayMetrics displayMetrics = getDisplayMetrics(context);

        // Convert screen width to dp
        int adWidthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);

        // Get adaptive banner size
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidthDp);

        return adSize;
    }

    public static DisplayMetrics getRealDisplayMetrics(Context context) {
        Display display = context.getDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // If there is no display, the returned metrics are left at their defaults.
        if (display != null) {
            display.getRealMetrics(displayMetrics);
        }
        return displayMetrics;
    }

    /** Returns the DisplayMetrics of the context */
    public static DisplayMetrics getResourcesDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static void attachBannerListener(
            AdView adView, FrameLayout myView, Function1<? super Boolean, Unit> callback
    ) {
        // Replaces any listener already set on this AdView.
        adView.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError p0) {
                        super.onAdFailedToLoad(p0);
                        NetworkUtils.logMessage("adres onAdFailedToLoad", 19);
                        // On failure, the container keeps whatever children it already had.
                        callback.invoke(false);
                    }

                    @Override
                    public void onAdLoaded() {
                        // The callback runs before the view swap, so the new banner is not yet in
                        // the container when it fires.
                        callback.invoke(true);
                        // Clearing first keeps only one banner in the container when loadBanner is
                        // called again.
                        myView.removeAllViews();

                        // Add the banner ad to the FrameLayout
                        myView.addView(adView);
                    }
                }
        );
    }

    public static void loadBanner(
            FrameLayout myView, Context context, String bannerId,
            Function1<? super Boolean, Unit> callback
    ) {


        // A null context does nothing, and the callback is never invoked.
        if (context != null) {
            if (NetworkUtils.isNetworkAvailable(context)) {

            // Create AdView
                AdView adView = new AdView(context);
                adView.setAdUnitId(bannerId);
                AdSize adSize = getAdaptiveBannerSize(context);
                adView.setAdSize(adSize);

                // Create and assign ad request to the ad view
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                // Attach AdListener to the adView
                attachBannerListener(
                        adView,
                        myView,
                        new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean bool) {
                                // attachBannerListener invokes its callback unconditionally, so
                                // this wrapper is what lets the caller pass a null callback.
                                dispatch(bool.booleanValue());
                                return Unit.INSTANCE;
                            }

                            public final void dispatch(boolean z) {
                                Function1<? super Boolean, Unit> callback2 = callback;
                                if (callback2 != null) {
                                    callback2.invoke(z);
                                }
                            }
                        }
                );

            } else if (callback != null) {
                // When offline, no AdView is created and false is reported right away.
                callback.invoke(false);
            }
        }
    }
}
