package directions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pedometer.stepcounter.caloriecounter.R;

/** The actions of the onboarding graph (res/xml/onboarding_nav_graph.xml) that leave this screen. */
public final class LanguageScreenDirections {
    private LanguageScreenDirections() {
    }

    public static NavDirections actionLanuageScreenToHeightScreen() {
        return new ActionOnlyNavDirections(R.id.action_lanuageScreen_to_heightScreen);
    }
}
