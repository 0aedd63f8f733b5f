package app.di;

/**
 * Abstract type with no members, only combining the listed injector interfaces.
 */
public abstract class ComponentEntryPointBase implements activities.ActivityMembersInjector, activities.ActivityFieldInjector,
        activities.ActivityDependencyInjector, ma.a_2, pa.a_2.a_3,
        dagger.hilt.android.internal.managers.g_2.a_2, ra.a_2 {}
