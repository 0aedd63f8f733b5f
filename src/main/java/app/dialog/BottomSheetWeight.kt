/*
 * Shows a bottom sheet where the user picks a body weight from a whole-number wheel and a tenths
 * wheel, in kilograms or pounds, and saves it. After the view exists, click listeners are bound,
 * both wheels are set up for the current unit, and today's record is read on an IO coroutine into
 * userData. Wheel listeners write selectedWhole and selectedDecimal, and the unit buttons reset
 * those fields and rebuild both wheels. On save the sum is turned into kilograms when needed,
 * handed to the static callback, StepMetrics, preferences and the database, and the sheet closes.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.WeightSheetBinding
import model.StepRecord
import app.di.BottomSheetFragment
import app.ui.StepMetrics
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker
import com.pedometer.stepcounter.caloriecounter.R
import androidx.core.content.res.ResourcesCompat
import org.threeten.bp.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BottomSheetWeight : BottomSheetFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    lateinit var binding: WeightSheetBinding
    /**
     * Whole part of the chosen weight in the current unit, not converted. It starts at 69 to agree
     * with the kg wheel's starting value.
     */
    private  var selectedWhole: Int = 69

    var userData: StepRecord? = null
    /**
     * Tenths part, from 0.0 to 0.9, added to selectedWhole on save.
     */
    private  var selectedDecimal: Double = 0.9
    /**
     * Decides which range, listeners and conversion the setup methods and onSaveClick use. Only
     * the unit buttons change it.
     */
    var isKgUnit = true

    /**
     * Always holds kilograms after a save, because the lbs branch converts before assigning.
     */
    var  weightValue : Double = 69.9
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WeightSheetBinding.inflate(inflater)
        return  binding.root
    }
   /**
    * Listeners are bound before the wheels are configured, and the database read starts last.
    */
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       databaseViewModel
        bindClickListeners()
        setupKgPicker()
        setupDecimalPicker()
        loadDbValues()
    }
    private fun bindClickListeners() {
      binding.kgBtnBs.setOnClickListener { onKgClick(it) }
      binding.lbsBtnBs.setOnClickListener { onLbsClick(it) }
      binding.saveBtn.setOnClickListener { onSaveClick(it) }
      binding.cancelBtn.setOnClickListener { onCancelClick(it) }
    }
    /**
     * Keyed by the epoch day of LocalDate.now(). userData stays null until the coroutine finishes,
     * and onSaveClick falls back to its defaults while it is null.
     */
    internal fun loadDbValues(){
        CoroutineScope(Dispatchers.IO).launch {
            val userRecord =databaseViewModel.loadRecord(LocalDate.now().toEpochDay())
            userData=userRecord
        }
    }
    // Helper to convert dp to px
    private fun dpToPx(dp: Int): Int {
        // Scales by screen density and truncates, so 22 dp at density 2.75 is 60.5, stored as 60
        // px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }
    /**
     * Replaces range, labels, listener and starting value each time, so a call after a unit switch
     * discards the earlier setup. Kg starts at 69 within 15..300, and lbs starts at 154 within
     * 33..663.
     */
    private fun setupKgPicker() {
        binding.weightPicker.apply {
            if (isKgUnit) {
                // Kg picker: 15 kg to 300 kg
                minValue = 15
                maxValue = 300
                setDisplayedValues((15..300).map { it.toString() }.toTypedArray())
                value = 69
                setOnValueChangedListener { picker, oldVal, newVal -> onKgPicked(picker, oldVal, newVal) }
                selectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_bold)
                typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)

                wrapSelectorWheel = true
            } else {
                // Lbs picker: 33 lbs to 663 lbs
                val minLbs = 33
                val maxLbs = 663
                minValue = minLbs
                maxValue = maxLbs
                setDisplayedValues((minLbs..maxLbs).map { it.toString() }.toTypedArray())
                setOnValueChangedListener { picker, oldVal, newVal -> onLbsPicked(picker, oldVal, newVal) }
                value = 154
            }
            selectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_bold)
            typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)

            wrapSelectorWheel = true
        }
    }
    // Convert lbs to kg
    private fun convertLbsToKg(lbs: Double): Double = lbs * 0.45359237
    /**
     * Both units share the same ten labels. Only the listener and starting index differ: 9 for kg
     * and 3 for lbs, matching the 0.9 and 0.3 the unit buttons store.
     */
    private fun setupDecimalPicker() {
        binding.decimalPicker.apply {
            minValue = 0
            maxValue = 9

            if (isKgUnit) {
                setDisplayedValues(arrayOf(".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"))
                setOnValueChangedListener { picker, oldVal, newVal -> onKgDecimalPicked(picker, oldVal, newVal) }
                value = 9
            } else {
                setDisplayedValues(arrayOf(".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"))
                setOnValueChangedListener { picker, oldVal, newVal -> onLbsDecimalPicked(picker, oldVal, newVal) }
                value = 3
            }
            selectedTypeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_bold)
            typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_medium)

            wrapSelectorWheel = true
        }
    }
    /**
     * Both whole-number listeners read the picker's current value rather than newVal and keep it
     * in the current unit. Conversion happens only at save time.
     */
    private fun onKgPicked(picker: NumberPicker, oldVal: Int, newVal: Int) {
        selectedWhole = picker.value
    }

    private fun onLbsPicked(picker: NumberPicker, oldVal: Int, newVal: Int) {
        selectedWhole = picker.value
    }

    private fun onKgDecimalPicked(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Index 0..9 becomes tenths through a float division, so 3 gives about 0.3.
        selectedDecimal = (picker.value / 10.0f).toDouble()
    }

    private fun onLbsDecimalPicked(picker: NumberPicker, oldVal: Int, newVal: Int) {
        selectedDecimal = (picker.value / 10.0f).toDouble()
    }
    /**
     * In the kg branch, 72 with .5 saves 72.5. The callback, StepMetrics and preference updates
     * run at once. The database writes run on an IO coroutine that dismiss() does not wait for.
     */
    private fun onSaveClick(view: View) {
        if (isKgUnit) {
            weightValue = selectedWhole + selectedDecimal
            weightCallback?.invoke(weightValue)
            StepMetrics.weight = weightValue
            context?.let {
                preferences?.saveWeight(it,"writeWeight",weightValue.toFloat())
                CoroutineScope(Dispatchers.IO).launch {
                    databaseViewModel.saveWeight(weightValue.toFloat(),"kg")
                    // Rewrites today's record with distance and calories recomputed from the
                    // stored steps. While userData is null, 6000 steps, 42000 weekly and 180000
                    // monthly are used.
                    val newRecord=StepRecord(
                        LocalDate.now().toEpochDay(),
                        userData?.steps ?: 6000,
                        StepMetrics.calcDistanceMetersInt((userData?.steps ?: 6000).toLong()),
                        StepMetrics.logCalories((userData?.steps ?: 6000).toLong()),

                        userData?.weeklySteps ?: 42000,
                        userData?.monthlySteps ?: 180000)
                    databaseViewModel.saveRecord(newRecord)
                    // Runs in the same coroutine after saveRecord returns.
                    databaseViewModel.getUserRecord()

                }
            }

        } else {
            // The sum here is in pounds. After conversion, weightValue and the preference hold
            // kilograms, while the database call is tagged "lbs".
            weightValue = convertLbsToKg(selectedWhole + selectedDecimal)
            StepMetrics.weight = weightValue
            weightCallback?.invoke(weightValue)
            context?.let {
                preferences?.saveWeight(it,"writeWeight",weightValue.toFloat())

                CoroutineScope(Dispatchers.IO).launch {
                    databaseViewModel.saveWeight(weightValue.toFloat(),"lbs")

                    val newRecord=StepRecord(
                        LocalDate.now().toEpochDay(),
                        userData?.steps ?: 6000,
                        StepMetrics.calcDistanceMetersInt((userData?.steps ?: 6000).toLong()),
                        StepMetrics.logCalories((userData?.steps ?: 6000).toLong()),

                        userData?.weeklySteps ?: 42000,
                        userData?.monthlySteps ?: 180000)

                    databaseViewModel.saveRecord(newRecord)
                    databaseViewModel.getUserRecord()

                }
            }
        }
        dismiss()
    }


    private fun onCancelClick(view: View) {
        dismiss()
    }


    /**
     * Resets the selection to 69.9, the value the rebuilt wheels start at, and moves the highlight
     * to the kg button. Padding is set after setBackgroundResource because a new background can
     * replace it.
     */
    private fun onKgClick(view: View) {
        selectedWhole = 69
        selectedDecimal = 0.9
        isKgUnit = true
        binding.apply {
            lbsBtnBs.setBackgroundResource(R.drawable.plain_bg)
            kgBtnBs.setBackgroundResource(R.drawable.round_btn_background_blue)
            kgBtnBs.setPadding(dpToPx(22), dpToPx(5), dpToPx(22), dpToPx(5))
            lbsBtnBs.setPadding(dpToPx(22), dpToPx(5), dpToPx(22), dpToPx(5))
        }
        setupKgPicker()
        setupDecimalPicker()
    }


    /**
     * Mirrors onKgClick for pounds: the selection becomes 154.3, matching the lbs wheels' starting
     * values.
     */
    private fun onLbsClick(view: View) {
        selectedWhole = 154
        selectedDecimal = 0.3
        isKgUnit = false
        binding.apply {
            lbsBtnBs.setBackgroundResource(R.drawable.round_btn_background_blue)
            kgBtnBs.setBackgroundResource(R.drawable.plain_bg)
            kgBtnBs.setPadding(dpToPx(22), dpToPx(5), dpToPx(22), dpToPx(5))
            lbsBtnBs.setPadding(dpToPx(22), dpToPx(5), dpToPx(22), dpToPx(5))
        }
        setupKgPicker()
        setupDecimalPicker()
    }

    /**
     * setStyle runs here, before the dialog is created, so the bottom sheet style takes effect.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogStyle
        )
    }
    companion object {
        /**
         * Kept in the companion, so one callback is shared by all instances and outlives each of
         * them. Every setCallback or newInstance call replaces the previous one.
         */
        private var weightCallback: ((Double) -> Unit)? = null
        fun setCallback(callback: (Double) -> Unit) {
            weightCallback = callback
        }
        fun newInstance(onSelectedCallback: (Double) -> Unit): BottomSheetWeight {
         setCallback(onSelectedCallback)
           return BottomSheetWeight()
        }
    }
}
