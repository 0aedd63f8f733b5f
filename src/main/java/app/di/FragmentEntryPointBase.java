/*
 * Abstract type joining FragmentInjector with Hilt's fragment component and fragment
 * ViewModel-factory entry point.
 */
package app.di;

public abstract class FragmentEntryPointBase
        implements
        FragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
