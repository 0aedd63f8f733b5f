/*
 * Abstract type joining Hilt's activity-retained component with its activity-builder and
 * retained-lifecycle entry points; it declares no members.
 */
package app.di;

public abstract class ReceiverEntryPointBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {}
