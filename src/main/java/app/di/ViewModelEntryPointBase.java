/*
 * Abstract type joining Hilt's ViewModel component with the entry point for ViewModel factories.
 */
package app.di;

public abstract class ViewModelEntryPointBase implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
