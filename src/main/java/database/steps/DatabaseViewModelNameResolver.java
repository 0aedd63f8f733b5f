package database.steps;

import com.base.architecture.io.datalayer.room_db.DatabaseViewModel;

/** The key under which the component provides DatabaseViewModel. */
public final class DatabaseViewModelNameResolver {
    public static String resolve() {
        return DatabaseViewModel.class.getName();
    }
}
