/*
 * Abstract type joining ServiceInjector with Hilt's service component, with no members of its own.
 */
package app.di;

import app.core.ServiceInjector;

public abstract class ServiceEntryPointBase implements
        ServiceInjector,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {}
