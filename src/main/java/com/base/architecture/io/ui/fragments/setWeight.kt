/*
 * Shows a body-weight picker with kilogram and pound modes, saves the chosen weight, and navigates
 * to the goal screen, or back to the height screen on skip or back press. Two NumberPickers hold
 * the whole part and the tenths. Their listeners write into wholePart and fraction, while the unit
 * buttons reset those fields and rebuild both pickers. On view creation the pickers first show
 * defaults; loadDbValues then reads today's step record and the stored user weight off the main
 * thread and rebuilds the pickers in the stored unit. Fields outlive the view and are reset in
 * onDestroyView.
 */
package com.base.architecture.io.ui.fragments

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import app.di.BaseFragment
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker
import com.pedometer.stepcounter.caloriecounter.R
import app.binding.WeightPickerBaseBinding
import directions.SetWeightDirections
import model.StepRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.StepMetrics
import kotlin.math.roundToInt
import org.threeten.bp.LocalDate

class setWeight : BaseFragment<WeightPickerBaseBinding, DatabaseViewModel>() {

    /**
     * Assigned in setupClickListeners and removed in onDestroyView, so setupClickListeners must
     * run before the view is destroyed or the lateinit read throws.
     */
    lateinit var callback: OnBackPressedCallback
    /**
     * Today's step record, filled by loadDbValues on an IO thread; while it is still null,
     * onSaveClicked falls back to 6000 daily, 42000 weekly and 180000 monthly steps.
     */
    var userProfile: StepRecord? = null
    /**
     * Whole units shown by the first picker, in kilograms or pounds depending on isKg; 69 plus the
     * 0.9 fraction matches the 69.9 default of totalWeight.
     */
    var wholePart: Int = 69
    /**
     * Tenths in 0.0..0.9, mapped to and from picker index 0..9 by a factor of 10.
     */
    var fraction: Double = 0.9
    var isKg: Boolean = true
    /**
     * Weight in kilograms, overwritten by loadDbValues from the stored record and by onSaveClicked
     * from the pickers.
     */
    var totalWeight: Double = 69.9

    private fun onKgWholePartChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Reads the picker's current value rather than newVal, within the 15..300 range set by
        // updateWholePicker.
        wholePart = picker.value
    }

    private fun onLbsWholePartChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        wholePart = picker.value
    }

    private fun onKgFractionChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Index 0..9 becomes tenths, but the division runs in Float: index 3 gives 0.3f, which
        // widens to about 0.30000001 rather than 0.3.
        fraction = (picker.value / 10.0f).toDouble()
    }

    private fun onLbsFractionChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        fraction = (picker.value / 10.0f).toDouble()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Goes straight to the goal screen without saving; the destination check keeps a repeated tap,
     * after navigation has already moved on, from calling an action the new destination doesn't
     * define.
     */
    private fun onGoalNavigationClick(view: View){
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.id == R.id.setWeight) {
            findNavController().navigate(
                SetWeightDirections.actionSetWeightToSetGoalScreen()
            )
        }
    }

    /**
     * Discards the current selection and loads the 154.3 lb default. isKg and wholePart must be
     * set before the rebuild, because updateWholePicker chooses its range from isKg and its value
     * from wholePart.
     */
    private fun onLbsSelected(view: View) {
        wholePart = 154
        fraction = 0.3
        isKg = false
        binding.kgBtn.setBackgroundResource(R.drawable.plain_bg)
        binding.lbsBtn.setBackgroundResource(R.drawable.round_blue_stroke_bg)
        context?.let {
            binding.lbsBtn.setTextColor(ContextCompat.getColor(it, R.color.blue))
            binding.kgBtn.setTextColor(ContextCompat.getColor(it, R.color.black))
        }
        // Padding is set again on both buttons after their backgrounds change, since setting a
        // background drawable can replace a view's padding with the drawable's own.
        binding.lbsBtn.setPadding(dpToPx(22), dpToPx(5), dpToPx(22), dpToPx(5))
        binding.kgBtn.setPadding(dpToPx(22), dpToPx(5), dpToPx(22), dpToPx(5))
        updateWholePicker()
        updateFractionPicker()
    }

    /**
     * Mirror of onLbsSelected for kilograms, restoring the 69.9 kg default that fits the 15..300
     * range.
     */
    private fun onKgSelected(view: View) {
        wholePart = 69
        fraction = 0.9
        isKg = true
        binding.kgBtn.setBackgroundResource(R.drawable.round_blue_stroke_bg)
        binding.lbsBtn.setBackgroundResource(R.drawable.plain_bg)
        context?.let {
            binding.lbsBtn.setTextColor(ContextCompat.getColor(it, R.color.black))
            binding.kgBtn.setTextColor(ContextCompat.getColor(it, R.color.blue))
        }
        binding.lbsBtn.setPadding(dpToPx(22), dpToPx(5), dpToPx(22), dpToPx(5))
        binding.kgBtn.setPadding(dpToPx(22), dpToPx(5), dpToPx(22), dpToPx(5))
        updateWholePicker()
        updateFractionPicker()
    }

    /**
     * Both branches leave totalWeight in kilograms. They differ in the unit tag passed to
     * saveWeight, which loadDbValues later reads to pick the picker mode, and in the lbs branch
     * navigating directly rather than through a posted Main coroutine.
     */
    private fun onSaveClicked(view: View) {
        if (isKg) {
            // Example: 69 + 0.9 gives 69.9; a fraction picked on the wheel carries the Float
            // widening noted at onKgFractionChanged.
            totalWeight = wholePart + fraction
            StepMetrics.setWeight(totalWeight)
            context?.let {
                preferences?.saveWeight(it, "writeWeight", totalWeight.toFloat())
                // This coroutine is not tied to the fragment, so the writes continue after
                // navigation leaves this screen.
                CoroutineScope(Dispatchers.IO).launch {
                    // The weight is written before the step record. The record is keyed by today's
                    // epoch day, and its distance and calories are recomputed from the step count,
                    // including the 6000 fallback.
                    databaseViewModel.saveWeight(totalWeight.toFloat(),"kg")
                    // save record in Db Room
                    val record = StepRecord(
                        LocalDate.now().toEpochDay(),
                        userProfile?.steps ?: 6000,
                        StepMetrics.calcDistanceMetersInt((userProfile?.steps ?: 6000).toLong()),
                        StepMetrics.logCalories((userProfile?.steps ?: 6000).toLong()),
                        userProfile?.weeklySteps ?: 42000,
                        userProfile?.monthlySteps ?: 180000
                    )
                    databaseViewModel.saveRecord(record)
                }
                StringBuilder().append("Height : ").append(totalWeight).append(' ')
            }
            // Posted to Main, so this navigation runs after onSaveClicked returns and after the IO
            // work has been launched.
            CoroutineScope(Dispatchers.Main).launch {
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.setWeight) {
                    findNavController().navigate(
                        SetWeightDirections.actionSetWeightToSetGoalScreen()
                    )
                }
            }
        } else {
            // The lbs branch still stores kilograms. For example, 154 + 0.3 = 154.3 lbs ×
            // 0.45359237 ≈ 69.99 kg is what goes to StepMetrics and the preferences.
            totalWeight = lbsToKg(wholePart + fraction)
            StepMetrics.setWeight(totalWeight)
            StringBuilder().append("Selected 1 : ").append(wholePart).append("   and Selected 2 : ") .append(fraction)
            val currentDestination = findNavController().currentDestination
            if (currentDestination?.id == R.id.setWeight) {
                findNavController().navigate(
                    SetWeightDirections.actionSetWeightToSetGoalScreen()
                )
            }
            context?.let {
                preferences?.saveWeight(it, "writeWeight", totalWeight.toFloat())
                CoroutineScope(Dispatchers.IO).launch {
                    // save record in Db Room
                    databaseViewModel.saveWeight(totalWeight.toFloat(),"lbs")
                    val record = StepRecord(
                        LocalDate.now().toEpochDay(),
                        userProfile?.steps ?: 6000,
                        StepMetrics.calcDistanceMetersInt((userProfile?.steps ?: 6000).toLong()),
                        StepMetrics.logCalories((userProfile?.steps ?: 6000).toLong()),
                        userProfile?.weeklySteps ?: 42000,
                        userProfile?.monthlySteps ?: 180000
                    )
                    databaseViewModel.saveRecord(record)
                }
                StringBuilder().append("Weight : ").append(totalWeight).append(' ')
            }
        }
    }

    /**
     * Goes back to the height screen without saving anything, guarded by the same destination
     * check.
     */
    private fun onSkipClicked(view: View) {
        CoroutineScope(Dispatchers.Main).launch {
            val currentDestination = findNavController().currentDestination
            if (currentDestination?.id == R.id.setWeight) {
                findNavController().navigate(
                    SetWeightDirections.actionSetWeightToHeightScreen()
                )
            }
        }
    }

    /**
     * Each label is the number itself: 286 labels for 15..300 kg, or 631 for 33..663 lbs. Fonts
     * and wrapping are applied after the branch for both units.
     */
    private fun updateWholePicker() {
        val picker = binding.numberPicker1
        if (isKg) {
            // KG : 15–300 kg
            picker.minValue = 15
            picker.maxValue = 300
            picker.displayedValues = (15..300).map { it.toString() }.toTypedArray()
            picker.value = wholePart
            picker.setOnValueChangedListener { p, old, new ->
                onKgWholePartChanged(p, old, new)
            }
            picker.apply {
                context?.let { ctx ->
                    selectedTypeface = ResourcesCompat.getFont(ctx, R.font.poppins_bold)
                    typeface = ResourcesCompat.getFont(ctx, R.font.poppins_medium)
                }
                wrapSelectorWheel = true
            }
        } else {
            // LBS : 33–663 lbs (same as 15–300 kg)
            picker.minValue = 33
            picker.maxValue = 663
            picker.displayedValues = (33..663).map { it.toString() }.toTypedArray()
            picker.setOnValueChangedListener { p, old, new ->
                onLbsWholePartChanged(p, old, new)
            }
            picker.value = wholePart
        }
        picker.apply {
            context?.let { ctx ->
                selectedTypeface = ResourcesCompat.getFont(ctx, R.font.poppins_bold)
                typeface = ResourcesCompat.getFont(ctx, R.font.poppins_medium)
            }
            wrapSelectorWheel = true
        }
    }

    /**
     * Both units use indices 0..9 labelled .0 to .9, and both listeners store the same tenths, so
     * only the bound handler differs.
     */
    private fun updateFractionPicker() {
        val picked = binding.numberPicker2
        if (isKg) {
            picked.minValue = 0
            picked.maxValue = 9
            picked.displayedValues = arrayOf(".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9")
            picked.setOnValueChangedListener { p, old, new ->
                onKgFractionChanged(p, old, new)
            }
        } else {
            picked.minValue = 0
            picked.maxValue = 9
            picked.displayedValues = arrayOf(".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9")
            picked.setOnValueChangedListener { p, old, new ->
                onLbsFractionChanged(p, old, new)
            }
        }
        // Rounding instead of truncating absorbs Double error: 69.3 - 69 is 0.29999999999999716,
        // and times 10 that rounds to 3 where toInt would give 2.
        picked.value = (fraction * 10).roundToInt()
        picked.apply {
            context?.let { ctx ->
                selectedTypeface = ResourcesCompat.getFont(ctx, R.font.poppins_bold)
                typeface = ResourcesCompat.getFont(ctx, R.font.poppins_medium)
            }
            wrapSelectorWheel = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fields survive view recreation, so the unit is reset to match the kg layout that the
        // next onViewCreated builds; pound values go back to the kg defaults with it.
        if (!isKg) {
            wholePart = 69
            fraction = 0.9
        }
        isKg = true
        // The callback was registered with the activity as lifecycle owner. Without disabling and
        // removing it here, it would stay active after this view is gone and keep handling back
        // presses.
        callback.isEnabled = false
        callback.remove()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Layout resource this fragment supplies to BaseFragment for its binding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_set_weight

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        databaseViewModel
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for statusBarColor to take effect, and
        // LIGHT_STATUS_BAR then draws dark icons over the light background. The !! throws if the
        // fragment has no activity.
        activity?.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        context?.let { ctx ->
            activity?.window!!.statusBarColor = ContextCompat.getColor(ctx, R.color.background)
        }
        activity?.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Listeners and pickers are set up with the field defaults first so the screen works at
        // once; loadDbValues replaces those values when its reads return.
        setupClickListeners()
        updateWholePicker()
        updateFractionPicker()
        loadDbValues()
    }

    fun setupClickListeners() {
        binding.lbsBtn.setOnClickListener { onLbsSelected(it) }
        binding.kgBtn.setOnClickListener { onKgSelected(it) }
        binding.nextBtn.setOnClickListener(View.OnClickListener { onSaveClicked(it) })
        binding.backBtn.setOnClickListener { onSkipClicked(it) }
        // Created enabled, so from registration it handles every back press with the same
        // navigation as backBtn.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.setWeight) {
                    findNavController().navigate(
                        SetWeightDirections.actionSetWeightToHeightScreen()
                    )
                }
            }
        }
        val backPressedCallback = callback
        val androidXBackEventCompat = activity as? ComponentActivity
        // If the activity is not a ComponentActivity, the safe cast yields null and no back
        // handler is registered.
        androidXBackEventCompat?.onBackPressedDispatcher?.addCallback(androidXBackEventCompat, backPressedCallback)
        binding.crossBtn.setOnClickListener { onGoalNavigationClick(it) }
    }

    fun kgToLbs(kg: Double): Double {
        return kg * 2.20462
    }

    /**
     * 0.45359237 is the exact definition of the international pound; kgToLbs uses the rounded
     * 2.20462, so values don't round-trip exactly.
     */
    fun lbsToKg(lbs: Double): Double {
        return lbs * 0.45359237
    }

    /**
     * Scales by screen density and truncates: 22dp at density 2.75 is 60.5, which becomes 60px.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Both reads run on IO, then view updates hop to Main. userProfile is set before the user
     * record is fetched, so a save made before this finishes uses the step fallbacks.
     */
    fun loadDbValues(){
        CoroutineScope(Dispatchers.IO).launch {
            val stepsRecord = databaseViewModel.loadRecord(LocalDate.now().toEpochDay())
            userProfile = stepsRecord
            val result = databaseViewModel.fetchUserRecord()
            CoroutineScope(Dispatchers.Main).launch {
                // A null result leaves the defaults in place. A null weight or unit, or a unit
                // other than "kg" or "lbs", updates only totalWeight and leaves the pickers as
                // they are.
                result?.let { user ->
                    val weight = user.weight
                    val unit = user.unit
                    totalWeight = user.weight ?: 69.9
                    if (weight != null && unit != null) {
                       if (unit == "kg"){
                           binding.lbsBtn.setBackgroundResource(R.drawable.plain_bg)
                           binding.kgBtn.setBackgroundResource(R.drawable.round_blue_stroke_bg)
                           context?.let {
                               binding.kgBtn.setTextColor(ContextCompat.getColor(it, R.color.blue))
                               binding.lbsBtn.setTextColor(ContextCompat.getColor(it, R.color.black))
                           }
                           binding.kgBtn.setPadding(dpToPx(22), dpToPx(5), dpToPx(22), dpToPx(5))
                           binding.lbsBtn.setPadding(dpToPx(22), dpToPx(5), dpToPx(22), dpToPx(5))
                           isKg = true
                           // Example: 69.9 gives wholePart 69 and a fraction of
                           // 0.9000000000000057, which updateFractionPicker rounds to index 9.
                           wholePart = totalWeight.toInt()
                           fraction = totalWeight - wholePart
                           StringBuilder().append("selected 1 kg : ").append(wholePart).append(" and ").append(fraction).append(' ')
                           updateWholePicker()
                           updateFractionPicker()
                       }else if (unit == "lbs"){
                           binding.lbsBtn.setBackgroundResource(R.drawable.round_blue_stroke_bg)
                           binding.kgBtn.setBackgroundResource(R.drawable.plain_bg)
                           context?.let {
                               binding.lbsBtn.setTextColor(ContextCompat.getColor(it, R.color.blue))
                               binding.kgBtn.setTextColor(ContextCompat.getColor(it, R.color.black))
                           }
                           binding.kgBtn.setPadding(dpToPx(22), dpToPx(5), dpToPx(22), dpToPx(5))
                           binding.lbsBtn.setPadding(dpToPx(22), dpToPx(5), dpToPx(22), dpToPx(5))
                           isKg = false
                           // The stored weight is treated as kilograms and converted here for the
                           // lbs pickers, rounded to the pickers' tenths. For example, 69.9 kg ×
                           // 2.20462 ≈ 154.10 lbs gives wholePart 154 and a fraction of about 0.10;
                           // 155.0 lbs stored comes back as 154.9998 and is read as 155.0.
                           val kgToLbs = (kgToLbs(totalWeight) * 10).roundToInt() / 10.0
                           // Example: 154.1 gives wholePart 154 and a fraction of about 0.1, which
                           // the pickers show as 154 and .1.
                           wholePart = kgToLbs.toInt()
                           fraction = kgToLbs - wholePart
                           StringBuilder().append("selected 1 lbs : ").append(wholePart).append(" and ").append(fraction).append(' ')
                           updateWholePicker()
                           updateFractionPicker()
                       }
                    }
                }
            }
        }
    }
}
