/*
 * Abstract type that joins the application and broadcast-receiver injector interfaces with Hilt's
 * builder entry points for activity-retained and service components, declaring no members.
 */
package app.di;

import app.core.BroadcastReceiverInjector;

public abstract class ActivityEntryPointBase
        implements
        MainApplicationInjector,
        BroadcastReceiverInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
