package injection;

import com.base.architecture.io.ui.activity.OnboardingActivity;

/** Injects OnboardingActivity; Hilt_OnboardingActivity casts its activity component to this. */
public interface OnboardingActivityInjector {
    void injectOnboardingActivity(OnboardingActivity activity);
}
