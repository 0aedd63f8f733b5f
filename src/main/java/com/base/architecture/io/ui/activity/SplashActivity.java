/*
 * Shows a timed splash with a progress bar, then opens OnboardingActivity on first login or
 * StartActivity otherwise. onCreate reads the first-login flag. When online it uses an 8000 ms
 * duration and starts the ad chain; offline it uses 3000 ms. It then animates the bar and posts
 * navigateWhenReady for when that duration ends. The ad chain can navigate by itself through
 * launchNextScreen, and it can clear isVisible, which makes the timed navigateWhenReady skip its
 * own navigation. isVisible and progressAnimator are the state shared by the timer and ad
 * callbacks.
 */
package com.base.architecture.io.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdController;

import com.base.architecture.io.datalayer.room_db.DatabaseViewModel;
import com.pedometer.stepcounter.caloriecounter.R;

import app.binding.StepProgressBaseBinding;

import app.ui.NetworkUtils;
import app.ui.StatusBarKt;

public final class SplashActivity extends Hilt_SplashActivity<StepProgressBaseBinding,DatabaseViewModel> {
    /**
     * Created in onCreate; the ad callback reads it to cancel the bar once the ad reports its
     * result.
     */
    public ObjectAnimator progressAnimator;
    /**
     * Splash length in milliseconds; onCreate sets it to 8000 online or 3000 offline and uses it
     * for both the animation and the navigation delay.
     */
    public long durationMs = 8000L;
    /**
     * Starts true; the second showSplashAd callback sets it false so the timed navigateWhenReady
     * does not navigate.
     */
    public boolean isVisible = true;

    public final ObjectAnimator getProgressAnimator() {
        return this.progressAnimator;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public final void requestPermissionsAndNavigate(final boolean isFirstLogin) {
        // Chained callbacks: loadSplashAd's completion runs withSplashActivity, whose block calls
        // showSplashAd with one callback that may navigate and one that may clear isVisible.
        AdController.loadSplashAd(this, new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                this.requestPermissionsNow();
                return kotlin.Unit.INSTANCE;
            }

            private void requestPermissionsNow() {
                final SplashActivity activity = SplashActivity.this;
                StatusBarKt.withSplashActivity(activity, new kotlin.jvm.functions.Function1<Object, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(Object value) {
                        this.requestPermissions((SplashActivity) value);
                        return kotlin.Unit.INSTANCE;
                    }

                    private void requestPermissions(SplashActivity mActivity) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mActivity, "mActivity");
                        AdController.showSplashAd(mActivity, new kotlin.jvm.functions.Function1<Object, kotlin.Unit>() {
                            @Override
                            public kotlin.Unit invoke(Object value) {
                                this.launchNextScreen((Boolean) value);
                                return kotlin.Unit.INSTANCE;
                            }

                            private void launchNextScreen(boolean isGranted) {
                                if (isGranted) {
                                    // isFirstLogin is captured from onCreate, so the choice
                                    // reflects the flag as read when the activity was created.
                                    Class<?> target = isFirstLogin ? OnboardingActivity.class : StartActivity.class;
                                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, target));
                                    SplashActivity.this.finish();
                                }

                                // Cancelled whether or not navigation happened, so the bar stops
                                // once the ad callback fires.
                                Animator animator = SplashActivity.this.getProgressAnimator();
                                if (animator != null) {
                                    animator.cancel();
                                }

                            }
                        }, new kotlin.jvm.functions.Function1<Object, kotlin.Unit>() {
                            @Override
                            public kotlin.Unit invoke(Object value) {
                                this.clearFirstLoginFlag((Boolean) value);
                                return kotlin.Unit.INSTANCE;
                            }

                            // Only changes isVisible; with it false, navigateWhenReady skips
                            // navigation when the timer ends.
                            private void clearFirstLoginFlag(boolean canNavigate) {
                                if (canNavigate) {
                                    SplashActivity.this.setIsVisible(false);
                                }

                            }
                        });
                    }
                });
            }
        });
    }

    public final void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen(this);
        final Context context = this;
        final SplashActivity activity = this;
        // The default of true means that with nothing stored under the key, the user is sent to
        // onboarding.
        final boolean isFirstLogin = getSharedPreferences().getFirstLogin(context, "writeFirstLoginKey", true);
        // Offline, no ad is requested and only the shorter timer decides when to move on.
        if (NetworkUtils.isNetworkAvailable(context)) {
            this.durationMs = 8000L;
            this.requestPermissionsAndNavigate(isFirstLogin);
        } else {
            this.durationMs = 3000L;
        }

        // Animates progress from 0 to 1000 over durationMs; online that is 1000 / 8 s = 125 units
        // per second, offline about 333.
        this.progressAnimator = ObjectAnimator.ofInt(((StepProgressBaseBinding)this.getBinding()).progressBar, "progress", new int[]{0, 1000});
        ObjectAnimator animator = this.progressAnimator;
        if (animator != null) {
            animator.setDuration(this.durationMs);
        }

        animator = this.progressAnimator;
        if (animator != null) {
            animator.start();
        }

        (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
            public final void run() {
                // Posted on the main looper after durationMs, so this runs even if no ad callback
                // ever arrives.
                navigateWhenReady(activity, isFirstLogin);
            }
        }, this.durationMs);
        // Resets AdController's native ad and ready flag at the end of every onCreate, online or
        // offline.
        AdController.setNativeAd(null);
        AdController.setAdReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied with true on resume and with false in onStop, so this styling covers only the
        // period when the splash is visible.
        StatusBarKt.applyStatusBarStyle(this, true, false, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        StatusBarKt.applyStatusBarStyle(this, false, false, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    // Runs when the splash timer ends; moves on unless the ad flow has taken over navigation.
    public static final void navigateWhenReady(final SplashActivity activity, final boolean isFirstLogin) {
        StatusBarKt.withSplashActivity(activity, new kotlin.jvm.functions.Function1<Object, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Object value) {
                this.navigateIfVisible((SplashActivity) value);
                return kotlin.Unit.INSTANCE;
            }

            private void navigateIfVisible(SplashActivity it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Reads the captured outer activity; the callback argument it is only
                // null-checked.
                if (activity.isVisible()) {
                    Class<?> target = isFirstLogin ? OnboardingActivity.class : StartActivity.class;
                    activity.startActivity(new Intent(activity, target));
                    activity.finish();
                }

            }
        });
    }
}
