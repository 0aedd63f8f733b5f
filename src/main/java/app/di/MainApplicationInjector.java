/*
 * Interface for member injection into a MainApplication instance.
 */
package app.di;

import com.base.architecture.io.baseclasses.MainApplication;

public interface MainApplicationInjector {
    void injectMainApplication(MainApplication application);
}
