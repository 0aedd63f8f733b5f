/*
 * Two tests run the splash screen against the app's own application class and check which activity
 * it starts next. The first-login preference picks the route: on a fresh install the splash leads
 * to OnboardingActivity, and once that flag is stored as false it leads to StartActivity. Both
 * tests share splashThenNext, which drives the splash to its end and returns the start intent it
 * left queued.
 */
package com.pedometer.stepcounter.caloriecounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.base.architecture.io.baseclasses.BasePermissions;
import com.base.architecture.io.baseclasses.MainApplication;
import com.base.architecture.io.ui.activity.OnboardingActivity;
import com.base.architecture.io.ui.activity.SplashActivity;
import com.base.architecture.io.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.di.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Sets up the splash, checks its progress bar, lets it finish, and returns the oldest
     * started-activity intent not yet taken from the application's queue.
     */
    private Intent splashThenNext() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // the splash shows its progress bar, filled over its timer
        assertTrue(splash.get().getBinding().progressBar.isShown());
        assertEquals(1000, splash.get().getBinding().progressBar.getMax());
        // Moves the main looper's clock 9 s ahead, which the isFinishing check below requires to
        // be past the splash's timer.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertTrue(splash.get().isFinishing());
        // once destroyed, the splash is no longer held for permission requests
        splash.destroy();
        assertNull(BasePermissions.activity);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunGoesFromSplashToOnboarding() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertEquals(app, AppContextHolder.getAppContext());
        assertEquals(OnboardingActivity.class.getName(), splashThenNext().getComponent().getClassName());
    }

    @Test
    public void returningUserGoesFromSplashToMainScreen() {
        // Storing false under the first-login key must happen before splashThenNext builds the
        // splash, so the splash reads it as a returning user.
        new app.core.PreferencesManager(RuntimeEnvironment.getApplication())
                .saveFirstLogin(RuntimeEnvironment.getApplication(), "writeFirstLoginKey", false);
        assertEquals(StartActivity.class.getName(), splashThenNext().getComponent().getClassName());
    }
}
