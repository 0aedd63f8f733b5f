package app.stepcounter.month

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pedometer.stepcounter.caloriecounter.R

/** Actions from the main screen (stepCounter) in the main graph. */
object StepCounterDirections {
    fun actionStepCounterToSettingsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stepCounter_to_settingsScreen)
}
