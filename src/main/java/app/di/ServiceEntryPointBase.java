package app.di;

import month.ServiceLifecycle;

/**
 * Through FragmentInjector this must provide injectFragment, which BaseBottomSheetFragment.inject
 * calls.
 */
public abstract class ServiceEntryPointBase
        implements
        FragmentInjector,
        fragments.FragmentMembersInjector,
        ServiceLifecycle,
        ma.c_2,
        pa.a_2.b_2,
        ra.a_2 {}
