/*
 * Static helper that performs member injection for BaseActivity by writing a PreferencesManager
 * into its sharedPreferences field.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import app.core.PreferencesManager;

import com.base.architecture.io.baseclasses.BaseActivity;

public final class ActivityInjector<T extends ViewDataBinding, V extends BaseViewModel> {

    public static <T extends ViewDataBinding, V extends BaseViewModel> void injectPreferencesManager(
            BaseActivity<T, V> activity,
            PreferencesManager preferences
    ) {
        // Plain field write with no check, so whatever is passed, null included, is stored.
        activity.sharedPreferences = preferences;
    }
}
