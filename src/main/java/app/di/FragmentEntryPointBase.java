package app.di;

import app.core.ServiceInjector;

/**
 * Abstract type with no members, only combining the listed interfaces.
 */
public abstract class FragmentEntryPointBase implements
        ServiceInjector,
        ma.d_2,
        ra.a_2 {}
