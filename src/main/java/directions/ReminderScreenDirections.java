package directions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pedometer.stepcounter.caloriecounter.R;

/** The actions of the main graph (res/xml/main_nav_graph.xml) that leave the reminder screen. */
public final class ReminderScreenDirections {
    private ReminderScreenDirections() {
    }

    public static NavDirections actionReminderScreenToStepCounter() {
        return new ActionOnlyNavDirections(R.id.action_reminderScreen_to_stepCounter);
    }
}
