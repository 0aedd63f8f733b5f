/*
 * Abstract type joining three activity injectors with Hilt's activity component, ViewModel-factory
 * and fragment-builder entry points, adding no members.
 */
package app.di;

public abstract class ComponentEntryPointBase implements injection.OnboardingActivityInjector, injection.SplashActivityInjector,
        injection.StartActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {}
