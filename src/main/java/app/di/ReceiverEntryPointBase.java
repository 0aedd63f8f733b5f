package app.di;

/**
 * Abstract type with no members, only combining the listed interfaces.
 */
public abstract class ReceiverEntryPointBase implements ma.b_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2, ra.a_2 {}
