/*
 * A lazily created singleton that loads one interstitial ad and shows it, holding the loaded ad in
 * a volatile field. Loading stores the ad and then calls the load listener on success, but only
 * clears the field on failure. Showing installs full-screen callbacks that set AdController's
 * showing flag. The callback gets true on dismissal and false on a show failure or when no ad is
 * held, while displayCallback gets true once the ad appears. Dismissal or a show failure clears
 * the held ad, so a new load is needed before the next show.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import app.ui.NetworkUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import timber.log.Timber;

public class InterstitialAds {
    public final String tag = "interstitialAdFlowSplash";
    public volatile InterstitialAd interstitialAd;
    /**
     * The companion is created eagerly; the InterstitialAds instance itself is created only on the
     * first getInstance call.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
        /**
         * Double-checked locking: the volatile instance field plus a second check under the
         * companion's lock mean concurrent first calls create only one instance.
         */
        public final InterstitialAds getInstance() {
            InterstitialAds inst = InterstitialAds.instance;
            if (inst == null) {
                synchronized (this) {
                    inst = InterstitialAds.instance;
                    if (inst == null) {
                        inst = new InterstitialAds();
                        instance = inst;
                    }
                }
            }
            return inst;
        }
    }
    public static volatile InterstitialAds instance;

    public final void loadInterstitialAd(Context context2, Function0<Unit> loadListener) {
        log("Loading Ad ...");
        NetworkUtils.showMessage(context2, "splash inter ad load call");
        // The ad unit ID is fixed here rather than supplied by the caller.
        InterstitialAd.load(context2, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd2) {
                // The ad is stored before the listener runs, so a show triggered from the listener
                // finds it.
                InterstitialAds.this.interstitialAd = interstitialAd2;
                loadListener.invoke();
                InterstitialAds.this.log("Ad successfully loaded");
                NetworkUtils.showMessage(context2, "splash inter ad loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError ad) {
                // Failure does not invoke loadListener.
                InterstitialAds.this.interstitialAd = null;
                log("Ad failed to load because " + ad);
                NetworkUtils.showMessage(context2, "splash inter ad fail to load");
            }
        });

    }

    public final void log(String message) {
        // Logs go through Timber under the fixed tag.
        Timber.tag(this.tag).d(message);
    }



    public final void showInterstitialAd(
            Activity activity,
            Function1<? super Boolean, Unit> callback,
            Function1<? super Boolean, Unit> displayCallback
    ) {
        log("Showing Ad ...");
        // Reading the volatile field once means the null check and the show use the same ad, even
        // if a callback clears the field in between.
        InterstitialAd interstitialAd2 = this.interstitialAd;
        if (interstitialAd2 != null) {
            log("Ad is not null , Calling show and setting listener ...");
            // The callbacks are set before show so that every display event is caught.
            interstitialAd2.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    log("Ad successfully showed");
                    AdController.setAdShowing(true);
                    displayCallback.invoke(true);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    log("Ad closed by user");
                    // Clearing the field makes the next show report false until another ad is
                    // loaded.
                    interstitialAd = null;
                    AdController.setAdShowing(false);
                    // called show successfull.
                      callback.invoke(true);

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    log("Ad failed to show");
                    // On this path displayCallback is never invoked, and the showing flag is not
                    // changed.
                    interstitialAd = null;
                    callback.invoke(false);
                }

            });
            interstitialAd2.show(activity);
        } else {
            // With no ad held, callback gets false, as when an ad fails to show.
            log("Ad is null , not showing ...");
            callback.invoke(false);
        }
    }

}
