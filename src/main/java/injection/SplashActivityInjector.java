package injection;

import com.base.architecture.io.ui.activity.SplashActivity;

/** Injects SplashActivity; Hilt_SplashActivity casts its activity component to this. */
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}
