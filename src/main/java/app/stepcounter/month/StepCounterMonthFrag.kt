/*
 * Shows one month of step records: totals, progress against a monthly step goal, and a 31-bar
 * graph that can switch between steps, distance, time, calories and points. loadData takes the
 * month of selectedDate and reads the goals on a background coroutine. It then calls
 * loadMonthRecords, whose LiveData observer sums the records, rebuilds graphData and refreshes the
 * views. Tab clicks go to updateGraph, which raises that mode's axis maximum past the month's peak
 * day, writes seven axis labels and hands the bars to populateGraph. The month buttons, onResume
 * and two local broadcasts change selectedDate or reload through loadData, and the receivers live
 * from onViewCreated to onDestroyView.
 */
package app.stepcounter.month

import model.DailyRecord
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.adapter.RecordBarAdapter
import app.binding.MonthBaseBinding
import app.di.BaseFragment
import app.ui.StepMetrics
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.pedometer.stepcounter.caloriecounter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters
import java.util.Locale

class StepCounterMonthFrag :
    BaseFragment<MonthBaseBinding, DatabaseViewModel>() {

    /**
     * Monthly step goal. loadData sets it from the stored record, or to 180000 when there is none,
     * and it becomes the max of all three progress bars.
     */
    private var targetSteps = 0L
    /**
     * Alias for binding. Every view access in this class goes through it, so it is only usable
     * while the view exists.
     */
    private val mViewDataBinding: MonthBaseBinding get() = binding
    /**
     * Set in loadData to the stored record's calories times 30. It keeps its previous value when
     * no record is found.
     */
    private var targetCalories = 0L
    /**
     * Same rule as targetCalories, using distanceMeters. Here it is only logged and returned by
     * getTargetDistance.
     */
    private var targetDistance = 0L
    /**
     * Epoch day read from preferences in onViewCreated. It defaults to today's epoch day.
     */
    private var firstInstallDate: Long? = null
    /**
     * lateinit, assigned in onViewCreated or setInstallDate. Reading it before either has run
     * throws.
     */
    private lateinit var installDate: YearMonth

    /**
     * Passed to every RecordBarAdapter. onViewCreated replaces it from the "writeHeight"
     * preference, and 5.58f serves as both the start value and the preference default.
     */
    private var height = 5.58f

    /**
     * Any day inside the shown month. Only its year and month matter to loadData and to the month
     * label.
     */
    private var selectedDate = LocalDate.now()
    private var anchorDate = LocalDate.now()
    /**
     * Captured once when the fragment is created and never reassigned in this class.
     * onNextMonthClick compares against it.
     */
    private var today = LocalDate.now()

    /**
     * Empty until records load, then exactly 31 entries labelled "1" to "31". updateGraph reads it
     * for every mode.
     */
    private var graphData: List<DayRecord> = emptyList()

    // Step graph
    private var stepAxisMax = 12000
    /**
     * The axis maxima in these blocks only grow. updateGraph adds the step until the max passes
     * the peak value and never lowers it, so a busy month leaves a tall axis for later, quieter
     * months.
     */
    private val stepAxisStep = 3000

    // Distance graph
    private var distanceAxisMax = 6000.0
    /**
     * Distance axis values are metres. updateGraph divides by 1000 when it writes the km labels.
     */
    private val distanceAxisStep = 3000.0

    // Time graph
    private var timeAxisMax = 240
    /**
     * Time axis in minutes. Each growth step adds 60, one hour.
     */
    private var timeAxisStep = 60

    // Calories graph
    private var calorieAxisMax = 1200.0
    /**
     * With 1200 and 300, the six label steps are 200 kcal each. One growth step gives 1500, or 250
     * per label.
     */
    private val calorieAxisStep = 300.0

    // Points graph
    private var pointAxisMax = 240.0
    /**
     * With 240, each of the six labels steps 40 pt.
     */
    private var pointAxisStep = 60.0



    /**
     * Moves one month forward and reloads, but only while the selected month differs from today's
     * month. The log line runs whether or not it moved.
     */
    private fun onNextMonthClick() {

        // Forward navigation stops at the current month. onResume and the reset
        // broadcast both put it back to today.
        if (YearMonth.from(selectedDate) != YearMonth.from(today)) {
            selectedDate = selectedDate.plusMonths(1)
            loadData()
        }

        Log.d(
            "Month",
            "currentDate : $selectedDate " +
                    " Today current Date : $today "
        )
    }


    /**
     * There is no lower bound here. Each press goes one month back and reloads.
     */
    private fun onPreviousMonthClick() {
        selectedDate = selectedDate.minusMonths(1)
        loadData()
    }


    /**
     * Each tab handler redraws with its mode index (0 steps up to 4 points, as in updateGraph) and
     * then smooth-scrolls graphScroll to a fixed x. The offset is negative for the left-hand tabs
     * and positive for the right-hand ones.
     */
    private fun onStepsTabClick() {
        updateGraph(0)

        mViewDataBinding.graphScroll.smoothScrollTo(-500, 0)
    }

    private fun onDistanceTabClick() {
        updateGraph(1)
        mViewDataBinding.graphScroll.smoothScrollTo(-500, 0)
    }

    private fun onTimeTabClick() {
        updateGraph(2)
        mViewDataBinding.graphScroll.smoothScrollTo(-300, 0)
    }

    private fun onCaloriesTabClick() {
        updateGraph(3)
        mViewDataBinding.graphScroll.smoothScrollTo(300, 0)
    }

    private fun onPointsTabClick() {
        updateGraph(4)
        mViewDataBinding.graphScroll.smoothScrollTo(500, 0)
    }

    /**
     * These are the same receiver instances registered in onViewCreated, so unregistering here,
     * when the view goes, balances that registration.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(customActionReceiver)
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(resetReceiver)
        }
    }

    /**
     * Reloads the shown month when the action it was registered for in onViewCreated arrives. The
     * action check repeats the filter.
     */
    private val customActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "your_custom_action") {
                loadData()

            }
        }
    }

    /**
     * Returns to the current month in this order: label, then selectedDate, then loadData. The
     * observer in loadMonthRecords then writes the label again from selectedDate.
     */
    private val resetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "reset_action") {
                updateMonthLabelToday()
                setSelectedDate(LocalDate.now())
                loadData()
            }
        }
    }


    /**
     * Replaces the graph's adapter with bars for list, scaled to yAxisMax and drawn in the given
     * mode. Each call builds a new layout manager and adapter rather than updating the old ones.
     */
    private fun populateGraph(
        list: List<DayRecord>,
        yAxisMax: Int,
        mode: Int
    ) {

        // The work is posted to the main thread, where view changes must happen, so callers may be
        // on any coroutine.
        CoroutineScope(Dispatchers.Main).launch {


            Log.e("Month", "graph list :  $list ")

            // Today's day number, not one from the shown month, picks the scroll position below.
            val currentDay = LocalDate.now().dayOfMonth
            try {
                // With no data, 31 zero-valued bars labelled 1 to 31 are shown instead of an empty
                // list.
                val finalList = if (list.isEmpty()) {
                    listOf(DayRecord("1", 0),DayRecord("2", 0),
                        DayRecord("3", 0),DayRecord("4", 0),
                        DayRecord("5", 0),DayRecord("6", 0),
                        DayRecord("7", 0),DayRecord("8", 0),
                        DayRecord("9", 0),DayRecord("10", 0),
                        DayRecord("11", 0),DayRecord("12", 0),
                        DayRecord("13", 0),DayRecord("14", 0),
                        DayRecord("15", 0),DayRecord("16", 0),
                        DayRecord("17", 0),DayRecord("18", 0),
                        DayRecord("19", 0),DayRecord("20", 0),
                        DayRecord("21", 0),DayRecord("22", 0),
                        DayRecord("23", 0),DayRecord("24", 0),
                        DayRecord("25", 0),DayRecord("26", 0),
                        DayRecord("27", 0),DayRecord("28", 0),
                        DayRecord("29", 0),DayRecord("30", 0),
                        DayRecord("31", 0)

                    )
                } else {
                    list
                }
                context?.let { ctx ->
                    mViewDataBinding.graphRecycler.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                    context?.let { adapterCtx ->
                        mViewDataBinding.graphRecycler.adapter = RecordBarAdapter(finalList, yAxisMax, mode, height, adapterCtx)
                    }
                    // Starts the list a few bars before today's bar. On day 20 it scrolls to
                    // position 17, and on days 1 to 3 the result is clamped to 0.
                    val adjustedPosition = (currentDay - 3).coerceAtLeast(0)
                    (mViewDataBinding.graphRecycler.layoutManager as LinearLayoutManager).scrollToPosition(adjustedPosition)
                }
            } catch (e: Exception) {
                // Any failure while building the graph is printed and swallowed, so it does not
                // escape the coroutine.
                e.printStackTrace()
            }
        }
    }


    // ================= ADAPTIVE TEXT =================

    fun setSelectedDate(date: LocalDate) {
        // Only stores the date. A caller must then call loadData, as resetReceiver does, before
        // the new month shows.
        selectedDate = date
    }

    /**
     * Shrinks the text as it gets longer. "12345" gets 52, "1234567" gets 32, and eight or more
     * characters or an empty string get 22. setTextSize(float) takes sp units.
     */
    fun setAdaptiveText(textView: TextView, text: String) {
        val length = text.length

        val size = when {
            length in 1..4 -> 62f
            length == 5 -> 52f
            length == 6 -> 42f
            length == 7 -> 32f
            else -> 22f
        }

        textView.setTextSize(size)
        textView.setText(text)
    }

    fun setInstallDate(installMonth: YearMonth) {
        installDate = installMonth
    }

    fun setTargetCalories(value: Long) {
        targetCalories = value
    }

    fun setTargetDistance(value: Long) {
        targetDistance = value
    }

    fun setTargetSteps(value: Long) {
        targetSteps = value
    }

    /**
     * Switches the graph to one mode: 0 steps, 1 distance, 2 time, 3 calories, 4 points. Each
     * branch highlights its own button, fits that mode's axis maximum to the peak day of
     * graphData, writes axisLabel0 to axisLabel6 and rebuilds the bars with the same mode number.
     * Any other value does nothing.
     */
    private fun updateGraph(selected: Int) {

        when (selected) {

            0 -> { // STEPS

                // Setting a background can replace a view's padding with the drawable's own. For
                // that reason every button's padding is set again after its background.
                context?.let { ctx ->
                    mViewDataBinding.stepBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background_blue)
                    mViewDataBinding.distanceBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.timeBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.caloriesBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.pointsBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.stepBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.distanceBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.timeBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.caloriesBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.pointsBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                }

                // Peak daily steps, or 0 when graphData is empty.
                val actualMax = graphData.maxOfOrNull { it.value } ?: 0

                var newMax = stepAxisMax
                // A 13500-step peak raises 12000 to 15000. A peak of exactly 12000 also gives
                // 15000, because the test is <=.
                while (newMax <= actualMax) {
                    newMax += stepAxisStep
                }

                stepAxisMax = newMax

                mViewDataBinding.axisLabel0.text = "0"
                // Every max reachable here is a multiple of 3000, so dividing by 6 is exact: 12000
                // gives labels 2000, 4000 up to 12000.
                mViewDataBinding.axisLabel1.text = (stepAxisMax / 6).toString()
                mViewDataBinding.axisLabel2.text = (stepAxisMax / 6 * 2).toString()
                mViewDataBinding.axisLabel3.text = (stepAxisMax / 6 * 3).toString()
                mViewDataBinding.axisLabel4.text = (stepAxisMax / 6 * 4).toString()
                mViewDataBinding.axisLabel5.text = (stepAxisMax / 6 * 5).toString()
                mViewDataBinding.axisLabel6.text = (stepAxisMax / 6 * 6).toString()

                populateGraph(graphData, stepAxisMax, 0)
            }

            1 -> { // DISTANCE

                context?.let { ctx ->
                    mViewDataBinding.stepBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.distanceBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_bg_green)
                    mViewDataBinding.timeBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.caloriesBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.pointsBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.stepBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.distanceBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.timeBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.caloriesBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.pointsBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                }

                val actualSteps = graphData.maxOfOrNull { it.value } ?: 0
                // The axis is compared in metres against the peak day's steps converted by
                // StepMetrics, not against any stored distance.
                val actualDistanceMeters = StepMetrics.calcDistanceMeters(actualSteps.toLong())

                var newDistanceMax = distanceAxisMax
                while (newDistanceMax <= actualDistanceMeters) {
                    newDistanceMax += distanceAxisStep
                }

                distanceAxisMax = newDistanceMax

                // Kilometres per label step. A 6000 m max gives 1.0, so labels read 1.00 to 6.00
                // km; 9000 gives 1.50, 3.00 up to 9.00 km.
                val step6 = distanceAxisMax / 6000

                mViewDataBinding.axisLabel0.text = "0.0 ${getString(R.string.km)}"
                mViewDataBinding.axisLabel1.text = String.format(Locale.ENGLISH, "%.2f", 1 * step6) + " ${getString(R.string.km)}"
                mViewDataBinding.axisLabel2.text = String.format(Locale.ENGLISH, "%.2f", 2 * step6) + " ${getString(R.string.km)}"
                mViewDataBinding.axisLabel3.text = String.format(Locale.ENGLISH, "%.2f", 3 * step6) + " ${getString(R.string.km)}"
                mViewDataBinding.axisLabel4.text = String.format(Locale.ENGLISH, "%.2f", 4 * step6) + " ${getString(R.string.km)}"
                mViewDataBinding.axisLabel5.text = String.format(Locale.ENGLISH, "%.2f", 5 * step6) + " ${getString(R.string.km)}"
                mViewDataBinding.axisLabel6.text = String.format(Locale.ENGLISH, "%.2f", 6 * step6) + " ${getString(R.string.km)}"

                // graphData still holds step counts here. Only the mode and the metre maximum
                // differ from the steps call.
                populateGraph(graphData, distanceAxisMax.toInt(), 1)
            }

            2 -> { // TIME

                context?.let { ctx ->
                    mViewDataBinding.stepBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.distanceBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.timeBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_bg_dark_yellow)
                    mViewDataBinding.caloriesBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.pointsBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.stepBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.distanceBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.timeBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.caloriesBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.pointsBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                }
                val actualSteps = graphData.maxOfOrNull { it.value } ?: 0

                val actualDistanceMeters = StepMetrics
                    .calcDistanceScaled(actualSteps.toLong())

                val actualMinutes = actualDistanceMeters / 60000

                // Unlike the other modes, this grows timeAxisMax in place. At 240 minutes, a peak
                // of 250 raises it to 300.
                while (timeAxisMax <= actualMinutes) {
                    timeAxisMax += timeAxisStep
                }

                // The axis spans timeAxisMax minutes in six steps, so each step is timeAxisMax / 6
                // minutes, labelled in hours to one decimal: 240 gives 0.7, 1.3, ... 4.0 hrs.
                val step6 = timeAxisMax / 360.0

                mViewDataBinding.axisLabel0.text = "0 ${getString(R.string.hrs)}"
                mViewDataBinding.axisLabel1.text = "${String.format(java.util.Locale.ENGLISH, "%.1f", 1 * step6)} ${getString(R.string.hrs)}"
                mViewDataBinding.axisLabel2.text = "${String.format(java.util.Locale.ENGLISH, "%.1f", 2 * step6)} ${getString(R.string.hrs)}"
                mViewDataBinding.axisLabel3.text = "${String.format(java.util.Locale.ENGLISH, "%.1f", 3 * step6)} ${getString(R.string.hrs)}"
                mViewDataBinding.axisLabel4.text = "${String.format(java.util.Locale.ENGLISH, "%.1f", 4 * step6)} ${getString(R.string.hrs)}"
                mViewDataBinding.axisLabel5.text = "${String.format(java.util.Locale.ENGLISH, "%.1f", 5 * step6)} ${getString(R.string.hrs)}"
                mViewDataBinding.axisLabel6.text = "${String.format(java.util.Locale.ENGLISH, "%.1f", 6 * step6)} ${getString(R.string.hrs)}"

                // The per-day mapping runs off the main thread, and the result is posted back for
                // populateGraph. The labels above are already set by then.
                CoroutineScope(Dispatchers.Default).launch {

                    val timeGraphList = graphData.map {
                        DayRecord(
                            it.label,
                            StepMetrics.calcDistanceScaled(it.value.toLong()).toInt()
                        )
                    }

                    Log.e("AllRecord", "graphList : $graphData")

                    CoroutineScope(Dispatchers.Main).launch {
                        populateGraph(timeGraphList, timeAxisMax, 2)
                    }
                }
            }

            3 -> { // CALORIES

                context?.let { ctx ->
                    mViewDataBinding.stepBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.distanceBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.timeBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.caloriesBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_bg_yellow)
                    mViewDataBinding.pointsBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.stepBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.distanceBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.timeBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.caloriesBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.pointsBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                }

                // Peak daily steps again, this time turned into calories for the axis comparison.
                val actualSteps = graphData.maxOfOrNull { it.value } ?: 0
                val actualCalories = StepMetrics
                    .estimateCalories(actualSteps.toLong())

                var newCalorieMax = calorieAxisMax
                while (newCalorieMax <= actualCalories) {
                    newCalorieMax += calorieAxisStep
                }

                calorieAxisMax = newCalorieMax

                // Label step truncated to whole kcal: 1200 gives 200, 1500 gives 250.
                val step6 = (calorieAxisMax / 6).toInt()

                mViewDataBinding.axisLabel0.text = "0 ${getString(R.string.kcal)}"
                mViewDataBinding.axisLabel1.text = "${1 * step6} ${getString(R.string.kcal)}"
                mViewDataBinding.axisLabel2.text = "${2 * step6} ${getString(R.string.kcal)}"
                mViewDataBinding.axisLabel3.text = "${3 * step6} ${getString(R.string.kcal)}"
                mViewDataBinding.axisLabel4.text = "${4 * step6} ${getString(R.string.kcal)}"
                mViewDataBinding.axisLabel5.text = "${5 * step6} ${getString(R.string.kcal)}"
                mViewDataBinding.axisLabel6.text = "${6 * step6} ${getString(R.string.kcal)}"

                populateGraph(graphData, calorieAxisMax.toInt(), 3)
            }

            4 -> { // POINTS

                context?.let { ctx ->
                    mViewDataBinding.stepBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.distanceBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.timeBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.caloriesBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_background)
                    mViewDataBinding.pointsBtnGraph.background = ContextCompat.getDrawable(ctx, R.drawable.round_btn_bg_red)
                    mViewDataBinding.stepBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.distanceBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.timeBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.caloriesBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    mViewDataBinding.pointsBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                }

                // Peak daily steps, turned into points by StepMetrics for the axis comparison.
                val actualSteps = graphData.maxOfOrNull { it.value } ?: 0

                val actualPoints = StepMetrics
                    .stepsToHundreds(actualSteps.toLong())

                var newPointMax = pointAxisMax
                while (newPointMax <= actualPoints) {
                    newPointMax += pointAxisStep
                }

                pointAxisMax = newPointMax

                // 240 gives 40 pt per label, and one growth step to 300 gives 50.
                val step6 = (pointAxisMax / 6).toInt()

                mViewDataBinding.axisLabel0.text = "0  ${getString(R.string.pt)}"
                mViewDataBinding.axisLabel1.text = "${1 * step6}  ${getString(R.string.pt)}"
                mViewDataBinding.axisLabel2.text = "${2 * step6}  ${getString(R.string.pt)}"
                mViewDataBinding.axisLabel3.text = "${3 * step6}  ${getString(R.string.pt)}"
                mViewDataBinding.axisLabel4.text = "${4 * step6}  ${getString(R.string.pt)}"
                mViewDataBinding.axisLabel5.text = "${5 * step6}  ${getString(R.string.pt)}"
                mViewDataBinding.axisLabel6.text = "${6 * step6}  ${getString(R.string.pt)}"

                populateGraph(graphData, pointAxisMax.toInt(), 4)
            }
        }
    }

    /**
     * Shows the selected month as a short month name and a four-digit year. The pattern formatter
     * uses the default locale for the month name.
     */
    fun updateMonthLabel() {
        mViewDataBinding.monthLabel.text = YearMonth.of(
            selectedDate.year,
            selectedDate.month
        ).format(DateTimeFormatter.ofPattern("MMM yyyy"))
    }

    /**
     * Same format as updateMonthLabel, but for the current month whatever selectedDate holds.
     */
    fun updateMonthLabelToday() {
        mViewDataBinding.monthLabel.text = YearMonth.of(
            LocalDate.now().year,
            LocalDate.now().month
        ).format(DateTimeFormatter.ofPattern("MMM yyyy"))
    }

    /**
     * Attaches a fresh observer to the view model's month records, tied to the current view's
     * lifecycle. Every emission recomputes the totals and redraws the summary and graph. If the
     * fragment has no view at that moment, nothing is observed.
     */
    private fun loadMonthRecords() {
        CoroutineScope(Dispatchers.Main).launch {
            // The observer is tied to the fragment's view, so it goes with the view.
            viewLifecycleOwnerLiveData.value?.let { act ->
                databaseViewModel.getMonthRecords().removeObservers(act)
                // The observer is removed first so that this view owner holds only the new one on
                // the returned records. The counters below start at zero for each emission.
                databaseViewModel.getMonthRecords().observe(act){ list ->
                    Log.e("duration", "list : $list ")
                    var steps=0L
                    var duration=0
                    var distance=0.0
                    var calorie=0.0
                    var point=0.0

                    // A null or empty list takes the else branch, which zeroes every text and
                    // progress bar.
                    if (!list.isNullOrEmpty()){
                        list.forEach {
                            steps += it.steps
                            // Each duration is cut to Int and summed. formatDuration later reads
                            // the total as milliseconds.
                            duration+=it.duration.toInt()
                            distance+=it.distance
                            calorie+=it.calories
                            point+=it.points
                        }



                        val durationStr=formatDuration(duration.toLong())

                       // graphData is replaced before the queued UI block below reads it.
                       graphData = buildGraphList(list)

                        Log.e("Graph","graphListLoad : $graphData")


                        Log.e("Graph", "Month data : $list ")



                        // This block is queued as its own main-thread task and runs after the
                        // observer call returns.
                        CoroutineScope(Dispatchers.Main).launch {

                            mViewDataBinding.progressBar1.max=targetSteps.toInt()
                            mViewDataBinding.progressBar2.max=targetSteps.toInt()
                            mViewDataBinding.progressBar3.max=targetSteps.toInt()
                            mViewDataBinding.stepsTv.text=steps.toString()
                            mViewDataBinding.calorieText.text=String.format(java.util.Locale.ENGLISH, "%.2f",
                                calorie)
                            mViewDataBinding.distanceText.text=String.format(java.util.Locale.ENGLISH, "%.2f",
                                distance)
                            mViewDataBinding.pointsText.text=String.format(java.util.Locale.ENGLISH, "%.2f",
                                point.toFloat())

                            // progressBar1 stays empty until the total passes 24 steps. The other
                            // two bars show any count.
                            if (steps.toInt()>24)
                                mViewDataBinding.progressBar1.progress=steps.toInt()
                            else
                                mViewDataBinding.progressBar1.progress=0
                            mViewDataBinding.progressBar2.progress=steps.toInt()
                            mViewDataBinding.progressBar3.progress=steps.toInt()
                            mViewDataBinding.timeTv.text=durationStr

                            mViewDataBinding.targetStepsTv.text=targetSteps.toString()

                            // Replaces the stepsTv text set above and sizes it by its length.
                            setAdaptiveText(mViewDataBinding.stepsTv, steps.toString())

                            // The bars are first built with a fixed max of 16800. updateGraph(0)
                            // then rebuilds them with stepAxisMax and resets the tab to steps.
                            // Both post to the main thread in order, so the second adapter is the
                            // one left.
                            populateGraph(graphData, 16800, 0)
                            updateGraph(0)
                        }

                        Log.e("TAG", "Target Distance Month : $targetDistance   and  distance = $distance ")

                    }else{
                        // Empty month: populateGraph shows 31 zero placeholders, while the goal
                        // text and bar maxima still show targetSteps.
                        graphData= emptyList()
                        populateGraph(graphData, 16800, 0)
                        val ti= formatDuration(0L)



                        CoroutineScope(Dispatchers.Main).launch {
                            mViewDataBinding.targetStepsTv.text=targetSteps.toString()
                            mViewDataBinding.progressBar1.max=targetSteps.toInt()
                            mViewDataBinding.progressBar2.max=targetSteps.toInt()
                            mViewDataBinding.progressBar3.max=targetSteps.toInt()
                            mViewDataBinding.stepsTv.text="0"
                            mViewDataBinding.calorieText.text="0.00"
                            mViewDataBinding.distanceText.text="0.00"
                            mViewDataBinding.pointsText.text="0.00"
                            mViewDataBinding.progressBar1.progress=0
                            mViewDataBinding.progressBar2.progress=0
                            mViewDataBinding.progressBar3.progress=0
                            mViewDataBinding.timeTv.text=ti
                            populateGraph(emptyList(), 16800, 0)
                        }
                    }
                    // Runs in both branches, so the label follows selectedDate on every emission.
                    updateMonthLabel()

                }
            }

        }

    }

    override fun onPause() {
        super.onPause()
    }
    fun getHeight(): Float {
        return height
    }

    /**
     * Every return to the fragment jumps back to the current month and reloads, so a month browsed
     * to before pausing is not kept.
     */
    override fun onResume() {
        super.onResume()

        // FORCE current date always
        selectedDate = LocalDate.now()

        loadData()
    }

    fun getTargetSteps(): Long {
        return targetSteps
    }

    fun getTargetDistance(): Long {
        return targetDistance
    }

    /**
     * In minutes. It reflects any growth from earlier time-tab draws.
     */
    fun getTimeAxisMax(): Int {
        return timeAxisMax
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_step_counter_month
    }

    /**
     * Reads height and the install month from preferences, registers both receivers, loads the
     * month and wires the buttons. onResume follows and loads again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        databaseViewModel

        // preferences must be non-null here, otherwise the !! on the height read throws. 5.58f is the
        // default passed to getHeight.
        context?.let { ctx ->

            height =
                preferences?.getHeight(ctx, "writeHeight", 5.58f)!!

            // When nothing is stored, the default is today's epoch day, so installDate then
            // becomes the current month.
            firstInstallDate =
                preferences?.getFirstInstallDate(
                    ctx,
                    "writeFirstInstallDateKey",
                    LocalDate.now().toEpochDay()
                )

            // If preferences is null, the call above yields null and firstInstallDate!! throws.
            installDate = YearMonth.from(
                LocalDate.ofEpochDay(firstInstallDate!!)
            )

            // Registered for each new view. onDestroyView removes both receivers, so a recreated
            // view does not leave a second registration.
            LocalBroadcastManager.getInstance(ctx)
                .registerReceiver(
                    customActionReceiver,
                    IntentFilter("your_custom_action")
                )



            LocalBroadcastManager.getInstance(ctx)
                .registerReceiver(
                    resetReceiver,
                    IntentFilter("reset_action")
                )
        }

        // First load for this view, before the tab and month listeners are attached.
        loadData()

        setupTabClicks()

        mViewDataBinding.prevMonthBtn.setOnClickListener {
            onPreviousMonthClick()
        }

        mViewDataBinding.nextMonthBtn.setOnClickListener {
            onNextMonthClick()
        }

    }

    /**
     * Turns records into exactly 31 bars keyed by day of month, reading date as an epoch day. A
     * record on the 5th with 4200 steps fills bar "5" with 4200, and days with no record get 0.
     * Records that share a day of month collapse to the last one. Months shorter than 31 days
     * still show bars up to 31.
     */
    fun buildGraphList(records: List<DailyRecord>): List<DayRecord> {

        val stepMap = records.associate {
            LocalDate.ofEpochDay(it.date).dayOfMonth to
                    it.steps.toInt()
        }

        return (1..31).map { day ->
            DayRecord(day.toString(), stepMap[day] ?: 0)
        }
    }



    /**
     * Converts dp to pixels using the display density and truncates the result. At density 2.625,
     * 7 dp is 18.375, which becomes 18 px.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Splits milliseconds into zero-padded hours, minutes and seconds: 3723000 ms is 3723 s,
     * giving "01:02:03". Hours are not wrapped, so 100 hours prints as "100:00:00".
     */
    fun formatDuration(durationMs: Long): String {
        val totalSeconds = durationMs / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Maps each graph button to its tab handler. onViewCreated calls it once per view.
     */
    private fun setupTabClicks() {
        mViewDataBinding.stepBtnGraph.setOnClickListener {
            onStepsTabClick()
        }

        mViewDataBinding.distanceBtnGraph.setOnClickListener {
            onDistanceTabClick()
        }

        mViewDataBinding.timeBtnGraph.setOnClickListener {
            onTimeTabClick()
        }

        mViewDataBinding.caloriesBtnGraph.setOnClickListener {
            onCaloriesTabClick()
        }

        mViewDataBinding.pointsBtnGraph.setOnClickListener {
            onPointsTabClick()
        }
    }

    /**
     * Computes the first and last epoch days of selectedDate's month and reads the goals on a
     * background coroutine. It then starts loadMonthRecords, which switches to the main thread to
     * observe.
     */
    private fun loadData(){

        var start = selectedDate
            .with(TemporalAdjusters.firstDayOfMonth())
            .toEpochDay()

        var end = selectedDate
            .with(TemporalAdjusters.lastDayOfMonth())
            .toEpochDay()

        CoroutineScope(Dispatchers.Default).launch {

            // Passes the month's epoch-day range to the view model before the goals are read.
            databaseViewModel.getRecordsOfMonth(start, end)

            // The goal record is looked up by the month's last epoch day, for example day 30 of a
            // 30-day month.
            val record = end.let { databaseViewModel.loadRecord(it) }

            // Without a record or monthlySteps, the goal falls back to 180000 steps.
            targetSteps = record?.monthlySteps?.toLong() ?: 180000 * 1L

            if (record != null) {
                // Per-record values are multiplied by 30 whatever the month's length. With no
                // record, the previous goals stay.
                targetCalories = record.calories * 30L
            }

            if (record != null) {
                targetDistance = record.distanceMeters * 30L
            }



            // Called after the goals are set, so the observer's progress bars use the new
            // targetSteps.
            loadMonthRecords()
        }

    }

}
