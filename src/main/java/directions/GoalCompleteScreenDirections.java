package directions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pedometer.stepcounter.caloriecounter.R;

/** The actions of the main graph (res/xml/main_nav_graph.xml) that leave the goal-complete screen. */
public final class GoalCompleteScreenDirections {
    private GoalCompleteScreenDirections() {
    }

    public static NavDirections actionGoalCompleteScreenToStepCounter() {
        return new ActionOnlyNavDirections(R.id.action_goalCompleteScreen_to_stepCounter);
    }
}
