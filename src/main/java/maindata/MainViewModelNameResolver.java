package maindata;

import com.base.architecture.io.datalayer.main_data.MainViewModel;

/** The key under which the component provides MainViewModel. */
public final class MainViewModelNameResolver {
    public static String resolve() {
        return MainViewModel.class.getName();
    }
}
