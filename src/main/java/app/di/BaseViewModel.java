package app.di;

import androidx.lifecycle.j0_2;

/**
 * Empty base that is the type bound for BaseFragment and ActivityInjector.
 */
public class BaseViewModel extends j0_2 {}
