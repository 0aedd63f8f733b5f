/*
 * Runs the onboarding screen where the user picks a daily step goal and saves it as a StepRecord.
 * When the view is created, it styles the status bar and registers a back handler. It also reads
 * the stored weight and height in the background, passes them to StepMetrics, and wires up the
 * buttons and the picker. Moving the picker updates stepGoal. Next saves a record built from
 * stepGoal, and Skip saves one built from a fixed 6000. Both clear the first-login flag, then open
 * StartActivity with a reminder flag and finish the current activity.
 */
package com.base.architecture.io.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import app.binding.GoalPickerBaseBinding
import app.di.BaseFragment
import app.stepcounter.month.SetGoalScreenDirections
import app.ui.StepMetrics
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.base.architecture.io.ui.activity.StartActivity
import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker
import com.pedometer.stepcounter.caloriecounter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.StepRecord
import org.threeten.bp.LocalDate

class SetGoalScreen : BaseFragment<GoalPickerBaseBinding, DatabaseViewModel>() {
    lateinit var appDatabase: AppDatabase
    /**
     * Starts at 6000 to match picker position 12, so pressing Next without touching the picker
     * still saves 6000.
     */
    var stepGoal = 6000
        private set
    var weight = 69.9
    var height = 5.58
    /**
     * Registered with the activity in onViewCreated and removed in onDestroyView; being lateinit,
     * onDestroyView relies on onViewCreated having run first.
     */
    lateinit var callback: OnBackPressedCallback
    override fun getLayoutId(): Int = R.layout.fragment_set_goal_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The force-unwrap throws if the fragment is not attached to an activity at this point.
        val window = activity?.window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        context?.let {
            window.statusBarColor = ContextCompat.getColor(it, R.color.background)
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Enabled from the start, so it consumes every back press while registered; when this
        // screen is not the current destination it does nothing, and the press is simply
        // swallowed.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentID = findNavController().currentDestination?.id
                if (currentID == R.id.setGoalScreen) {
                    val action = SetGoalScreenDirections.actionSetGoalScreenToSetWeight()
                    findNavController().navigate(action)
                }
            }
        }
        // Bound to the activity's lifecycle rather than the view's, which is why onDestroyView has
        // to remove it by hand.
        activity?.let { it.onBackPressedDispatcher.addCallback(it, callback) }
        context?.let {
            appDatabase = AppDatabase.getInstance(it)
            // Until this read finishes, weight and height keep their 69.9 and 5.58 defaults.
            CoroutineScope(Dispatchers.Default).launch {
                val dailySummary = appDatabase.stepCounterDao().getSummary()
                weight = dailySummary.weight
                height = dailySummary.height.toDouble()
                // StepMetrics only gets the stored values here, so a save that runs before this
                // finishes computes distance and calories from whatever StepMetrics held before.
                StepMetrics.setHeight(height)
                StepMetrics.setWeight(weight)
            }
        }
        clickListeners()

        setUpNumberPicker()
    }

    fun clickListeners() {
        binding.skipBtn.setOnClickListener { this.onFinishClick(it) }
        binding.backBtn.setOnClickListener { this.onWeightClick(it) }
    }

    fun setUpNumberPicker() {
        val picker = binding.goalPicker

        // Positions 1 to 40 index the 40 labels below, so position n shows n times 500 steps;
        // position 12 shows 6000.
        picker.minValue = 1
        picker.maxValue = 40

        val stepList = arrayOf(
            "500", "1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000",
            "5500", "6000", "6500", "7000", "7500", "8000", "8500", "9000", "9500", "10000",
            "10500", "11000", "11500", "12000", "12500", "13000", "13500", "14000", "14500", "15000",
            "15500", "16000", "16500", "17000", "17500", "18000", "18500", "19000", "19500", "20000"
        )

        picker.displayedValues = stepList
        picker.value = 12

        picker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
            onPickerValueChanged(picker, oldVal, newVal)
        })
        picker.selectedTypeface = ResourcesCompat.getFont(picker.context, R.font.poppins_bold)
        picker.typeface = ResourcesCompat.getFont(picker.context, R.font.poppins_medium)

        picker.wrapSelectorWheel = true

        binding.nextBtn.setOnClickListener { this.onSaveClick(it) }


    }

    fun onSaveClick(view: View) {
        // view is unused here
        context?.let { ctx ->
            preferences?.saveFirstLogin(ctx, "writeFirstLoginKey",false)
            CoroutineScope(Dispatchers.Default).launch {
                // The record's date is today's date expressed as a count of days since the epoch.
                val date: Long = LocalDate.now().toEpochDay()
                val stepsDelta = stepGoal.toLong()

                // Weekly and monthly totals are the daily goal times 7 and times 30; for 6000
                // these are 42000 and 180000, computed as Long and narrowed to Int.
                val stepWeekly = stepsDelta * 7
                val stepMonthly = stepsDelta * 30
                appDatabase.stepCounterDao().insertRecord(
                    StepRecord(
                        date,
                        stepGoal,
                        StepMetrics.calcDistanceMetersInt(stepGoal.toLong()),
                        StepMetrics.logCalories(stepGoal.toLong()),
                        stepWeekly.toInt(),
                        stepMonthly.toInt()
                    )
                )
            }
        }

        // This code does not wait for the insert launched above; the check lets the button act
        // only while this screen is the current destination.
        val currentID = findNavController().currentDestination?.id
        if (currentID == R.id.setGoalScreen) {
            activity?.let { act ->
                val intent = Intent(act, StartActivity::class.java)
                intent.putExtra("showReminder", true)
                act.startActivity(intent)
                act.finish()
            }
        }
    }

    fun onPickerValueChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // each picker position stands for 500 steps
        stepGoal = picker.value * 500
    }

    fun onFinishClick(view: View) {
        // view is unused here
        context?.let { ctx ->
            preferences?.saveFirstLogin(ctx, "writeFirstLoginKey",false)
        }
        CoroutineScope(Dispatchers.Default).launch {
            val date: Long = LocalDate.now().toEpochDay()
            // Skip ignores the picker and stores the 6000 default; the products below are 42000
            // and 180000, placed in the same StepRecord slots that Next fills with its weekly and
            // monthly totals.
            val stepsDelta = 6000
            val stepDailyAvg = stepsDelta * 7
            val weeklyAvg = stepsDelta * 30
            val distMeters = StepMetrics.calcDistanceMetersInt(stepsDelta.toLong())
            val calories = StepMetrics.logCalories(stepsDelta.toLong())
            appDatabase.stepCounterDao().insertRecord(
                StepRecord(
                    date,
                    stepsDelta,
                    distMeters,
                    calories,
                    stepDailyAvg,
                    weeklyAvg
                )
            )
        }

        val currentID = findNavController().currentDestination?.id
        if (currentID == R.id.setGoalScreen) {
            activity?.let { act ->
                val intent = Intent(act, StartActivity::class.java)
                intent.putExtra("showReminder", true)
                act.startActivity(intent)
                act.finish()
            }
        }
    }

    /**
     * Uses the same guarded navigation as the back callback, so this button and the system back
     * press both lead to the weight screen.
     */
    fun onWeightClick(view: View) {
        // view is unused here
        val currentID = findNavController().currentDestination?.id
        if (currentID == R.id.setGoalScreen) {
            val action = SetGoalScreenDirections.actionSetGoalScreenToSetWeight()
            findNavController().navigate(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // disable and unregister the back-press callback
        callback.isEnabled = false
        // Removing the callback stops it from intercepting back presses after the view is gone
        // while the activity lives on.
        callback.remove()
    }


}
