package directions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pedometer.stepcounter.caloriecounter.R;

/** The actions of the onboarding graph (res/xml/onboarding_nav_graph.xml) that leave this screen. */
public final class HeightScreenDirections {
    private HeightScreenDirections() {
    }

    public static NavDirections actionHeightScreenToSetWeight() {
        return new ActionOnlyNavDirections(R.id.action_heightScreen_to_setWeight);
    }
}
