/*
 * Empty ViewModel subclass used as the bound for V type parameters.
 */
package app.di;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {}
