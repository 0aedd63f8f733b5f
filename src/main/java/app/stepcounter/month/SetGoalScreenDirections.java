package app.stepcounter.month;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pedometer.stepcounter.caloriecounter.R;

/** The actions of the onboarding graph (res/xml/onboarding_nav_graph.xml) that leave this screen. */
public final class SetGoalScreenDirections {
    private SetGoalScreenDirections() {
    }

    public static NavDirections actionSetGoalScreenToSetWeight() {
        return new ActionOnlyNavDirections(R.id.action_setGoalScreen_to_setWeight);
    }
}
