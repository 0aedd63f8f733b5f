package app.di;

import app.core.BroadcastReceiverInjector;

/**
 * Abstract type with no members, only combining the listed injector interfaces.
 */
public abstract class ActivityEntryPointBase
        implements
        MainApplicationInjector,
        BroadcastReceiverInjector,
        dagger.hilt.android.internal.managers.b_2.b_3,
        dagger.hilt.android.internal.managers.h_2.a_2,
        ra.a_2 {}
