package injection;

import com.base.architecture.io.ui.activity.StartActivity;

/** Injects StartActivity; Hilt_StartActivity casts its activity component to this. */
public interface StartActivityInjector {
    void injectStartActivity(StartActivity activity);
}
