package app.ui

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker
import kotlin.math.roundToInt

/**
 * The two height pickers of the onboarding height screen and the settings height sheet: 2–8 ft
 * and 0–11 in, or 60–250 cm and 0–9 tenths. The height itself is always kept in feet.
 */
object HeightPickers {
    /** Sets both pickers to [feet], shown in feet and inches or in centimetres and tenths. */
    fun show(whole: NumberPicker, part: NumberPicker, feet: Double, ft: Boolean) {
        val parts = if (ft) 12 else 10
        val total = (if (ft) feet * 12 else StepMetrics.feetToCm(feet) * 10).roundToInt()
        whole.minValue = if (ft) 2 else 60
        whole.maxValue = if (ft) 8 else 250
        whole.value = total / parts
        part.minValue = 0
        part.maxValue = parts - 1
        part.value = total % parts
    }

    /** The height the pickers show, in feet. */
    fun feet(whole: NumberPicker, part: NumberPicker, ft: Boolean): Double =
        if (ft) whole.value + part.value / 12.0 else (whole.value + part.value / 10.0) / 30.48
}
