/*
 * Builds the two action-only NavDirections that leave the weight screen: forward to the goal
 * screen and back to the height screen. Neither carries arguments.
 */
package directions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pedometer.stepcounter.caloriecounter.R;

/** The actions of the onboarding graph (res/xml/onboarding_nav_graph.xml) that leave this screen. */
public final class SetWeightDirections {
    private SetWeightDirections() {
    }

    public static NavDirections actionSetWeightToSetGoalScreen() {
        return new ActionOnlyNavDirections(R.id.action_setWeight_to_setGoalScreen);
    }

    public static NavDirections actionSetWeightToHeightScreen() {
        return new ActionOnlyNavDirections(R.id.action_setWeight_to_heightScreen);
    }
}
