/*
 * Shows an app-open full-screen ad when the whole app comes back to the foreground. The
 * constructor registers the instance for the application's activity callbacks and as an observer
 * of the process lifecycle. Activity start and resume callbacks record the current activity, and
 * the process ON_START event calls showAdIfAvailable unless that activity is missing or is a
 * SplashActivity. showAdIfAvailable either starts a load or attaches a full-screen callback and
 * shows the cached ad on the current activity. Dismissal or a show failure clears the cached ad
 * and starts another load, so the next foreground finds one ready.
 */
package com.base.architecture.io.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdController;
import app.core.PreferencesManager;
import app.ui.NetworkUtils;

import com.base.architecture.io.baseclasses.MainApplication;
import com.base.architecture.io.ui.activity.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class OpenApp implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Used as the context for loads and messages; set once in the constructor.
     */
    public MainApplication application;
    /**
     * Last activity that started or resumed, and the host the ad is shown on; no callback in this
     * class clears it.
     */
    public Activity currentActivity;
    /**
     * The one cached ad, where null means none is ready; onAdLoaded sets it, and dismissal or a
     * show failure clears it.
     */
    public AppOpenAd loadedAd;
    /**
     * True from onAdShowedFullScreenContent until dismissal; while it is true, showAdIfAvailable
     * requests a load instead of showing.
     */
    public boolean isShowingAd;
    /**
     * Set before each show and cleared on dismissal; nothing in this class reads it.
     */
    public boolean isAdShowRequested;

    /**
     * Holds the callback most recently attached to the cached ad.
     */
    public FullScreenContentCallback fullScreenCallback;

    /**
     * Registering both observers here means currentActivity is already tracked by the time the
     * first process ON_START reaches onStateChanged.
     */
    public OpenApp(MainApplication globalClass) {
        Intrinsics.checkNotNullParameter(globalClass, "globalClass");
        application = globalClass;
        if (globalClass != null) {
            globalClass.registerActivityLifecycleCallbacks(this);
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityCreated(Activity p0, Bundle p1) {
    }

    @Override
    public void onActivityDestroyed(Activity p0) {
    }

    @Override
    public void onActivityPaused(Activity p0) {
    }

    /**
     * Resume and start both record the activity, so the one on top is current when the process
     * ON_START arrives.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity p0) {
    }

    /**
     * Reacts only to the process-wide ON_START, not to each activity switch. For example,
     * returning from the background with a non-splash activity on top shows the ad, while a
     * SplashActivity on top or no tracked activity shows nothing.
     */
    @Override
    public void onStateChanged(LifecycleOwner p0, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_START && currentActivity != null && !(currentActivity instanceof SplashActivity)) {
            showAdIfAvailable();
        }
    }

    /**
     * Returns at once if an ad is cached, so a ready ad is never replaced. Otherwise the load runs
     * with the application context, and success stores the ad in loadedAd.
     */
    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                if (application != null) {
                    NetworkUtils.showMessage(application, "App open ad loaded successfully");
                }
                loadedAd = ad;
            }

            // Only reports the failure; loadedAd stays null, so the next showAdIfAvailable call
            // requests another load.
            @Override
            public void onAdFailedToLoad(LoadAdError p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                super.onAdFailedToLoad(p0);
                if (application != null) {
                    NetworkUtils.showMessage(application, "App open ad load failed");
                }
            }
        };
        AdRequest request = buildAdRequest();
        // The load needs a context: if application or its application context is null, no request
        // is sent.
        Context context = application;
        if (context != null) {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                if (application != null) {
                    NetworkUtils.showMessage(application, "App open request sent");
                }
                AppOpenAd.load(appContext, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, callback);
            }
        }
    }

    public final AdRequest buildAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        return adRequest;
    }

    /**
     * Availability means only that an ad object is cached; its age is not checked.
     */
    public final boolean isAdAvailable() {
        return loadedAd != null;
    }

    /**
     * The checks run in order. If the AdController loading flag is set, nothing happens, not even
     * a load. If an ad is already showing or none is cached, a load is requested and the method
     * returns. Otherwise the callback is attached and the cached ad is shown.
     */
    public final void showAdIfAvailable() {
        NetworkUtils.logMessage("flow app open " + AdController.getAdLoading() + " isShowingAd " + isShowingAd + " isAdAvailable " + isAdAvailable(), 15);
        if (AdController.getAdLoading()) {
            return;
        }
        if (isShowingAd || !isAdAvailable()) {
            loadAd();
            return;
        }
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            // Resets all show state and preloads the next ad, so one can be ready at the next
            // foreground.
            @Override
            public void onAdDismissedFullScreenContent() {
                loadedAd = null;
                isShowingAd = false;
                isAdShowRequested = false;
                loadAd();
                Context appContext = application;
                if (appContext != null) {
                    Context context = appContext.getApplicationContext();
                    if (context != null) {
                        new PreferencesManager(context);
                    }
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                if (application != null) {
                    NetworkUtils.showMessage(application, "App open ad could not show");
                }
                if (application != null) {
                    NetworkUtils.showMessage(application, "spApp open ad could not show");
                }
                Context appContext = application;
                if (appContext != null) {
                    Context context = appContext.getApplicationContext();
                    if (context != null) {
                        new PreferencesManager(context);
                    }
                }
                loadedAd = null;
                loadAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }
        };
        fullScreenCallback = fullScreenContentCallback;
        isAdShowRequested = true;
        // The callback goes on before show so the dismiss and failure events reach the handlers
        // above.
        AppOpenAd appOpenAd = loadedAd;
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        }
        // The loading flag is read again right before showing. checkNotNull throws if loadedAd or
        // currentActivity is null at this point.
        if (!AdController.getAdLoading()) {
            AppOpenAd appOpenAd2 = loadedAd;
            Intrinsics.checkNotNull(appOpenAd2);
            Activity activity = currentActivity;
            Intrinsics.checkNotNull(activity);
            appOpenAd2.show(activity);
        }
    }
}
