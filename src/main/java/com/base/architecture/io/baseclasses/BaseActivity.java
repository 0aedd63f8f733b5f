/*
 * Generic base for data-binding activities. Each subclass supplies a layout id and an optional
 * view model type. View models are created lazily through ViewModelLazy using the provider lambdas
 * in this package. The stored language code sets the locale in attachBaseContext. onCreate fixes
 * the order of steps: theme, permission setup, binding, and then the onViewBound and onDataReady
 * hooks.
 */
package com.base.architecture.io.baseclasses;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.core.LocaleContextWrapper;
import app.core.PreferencesManager;
import app.di.BaseViewModel;

import com.base.architecture.io.datalayer.main_data.MainViewModel;
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel;
import com.pedometer.stepcounter.caloriecounter.R;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {
    /**
     * Created on first getValue. It is scoped to this activity's ViewModelStore with the default
     * factory, and the null producer means default creation extras.
     */
    public final Lazy mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));
    /**
     * Built the same way as mainViewModel but through its own provider classes; this class has no
     * getter for it.
     */
    public final Lazy databaseViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DatabaseViewModel.class), new DatabaseStoreProvider(this), new DatabaseFactoryProvider(this), new DatabaseCreationExtrasProvider(null, this));
    /**
     * Today's date, computed once at first access; it is null if the supplier failed.
     */
    public final Lazy localDate = LazyKt.lazy(SafeInstanceSupplier.INSTANCE);
    /**
     * Not assigned in this class; getSharedPreferences throws until a subclass sets it.
     */
    public PreferencesManager sharedPreferences;
    public T mViewDataBinding;

    @Override
    public void attachBaseContext(Context newBase) {
        if (newBase != null) {
            Locale locale = Locale.forLanguageTag(new PreferencesManager(newBase).getSelectedLanguageCode());
            super.attachBaseContext(LocaleContextWrapper.Companion.wrap(newBase, locale));
        }
    }

    /**
     * When the layout is the splash layout, the splash screen is installed first, because that
     * must precede setContentView. An exception is printed and swallowed, leaving the binding
     * unset so a later getBinding throws.
     */
    public final void initBinding() {
        try {
            if (getLayoutId() == R.layout.fragment_splash) {
                setupSystemBars();
            }
            T binding = DataBindingUtil.setContentView(this, getLayoutId());
            Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, layoutId)");
            setBinding(binding);
            getBinding().executePendingBindings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the content view is inflated so the bound views pick up this theme.
        setTheme(R.style.Theme_Main);
        // Adds the permission observer during onCreate. It receives ON_CREATE for this activity
        // and registers its result launcher then, which must happen before the activity is
        // started.
        setupPermissions();
        this.initBinding();
        // The hooks run after binding so subclasses can use getBinding in them.
        onViewBound();
        onDataReady();
    }

    public abstract int getLayoutId();

    /**
     * Throws UninitializedPropertyAccessException if initBinding never set a binding.
     */
    public final T getBinding() {
        T binding = this.mViewDataBinding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        return null;
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel)this.mainViewModel.getValue();
    }

    public final PreferencesManager getSharedPreferences() {
        PreferencesManager preferences = this.sharedPreferences;
        if (preferences != null) {
            return preferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mySharedPreferences");
        return null;
    }

    public void onDataReady() {
    }

    public void onViewBound() {
    }

    /**
     * Points the shared permission singleton at this activity before its lifecycle observer is
     * added, because registration reads that activity.
     */
    public void setupPermissions() {
        BasePermissions.INSTANCE.setActivity(this);
        getLifecycle().addObserver(BasePermissions.INSTANCE);
    }

    public final void setBinding(T t) {
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        this.mViewDataBinding = t;
    }

    // Must run before the content view is set.
    public final void setupSystemBars() {
        SplashScreen.Companion.installSplashScreen(this);
    }
}
