package app.di;

/**
 * Abstract type with no members, only combining the listed interfaces.
 */
public abstract class ViewModelEntryPointBase implements
        ma.e_2,
        pa.c_2.b_2,
        ra.a_2 {}
