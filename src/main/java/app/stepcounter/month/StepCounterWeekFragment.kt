/*
 * Shows one Monday-to-Sunday week of step records: totals, a goal, three progress bars, a week
 * range label and a bar chart that switches between steps, distance, time, calories and points.
 * loadData works out the week's epoch-day bounds from queryDate and asks DatabaseViewModel for the
 * records and the goal. updateViews then observes getWeekRecords on the main thread, sums the
 * list, builds seven day entries and draws the chart through updateGraph and populateGraph.
 * queryDate is the shared state: the arrow buttons move it by whole weeks, while onResume and the
 * two local broadcasts put it back on today. The axis maxima are fields that updateGraph raises in
 * fixed increments until the week's largest value fits below them.
 */
package app.stepcounter.month

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SummaryBarAdapter
import app.binding.StepCounterWeekBinding
import app.di.BaseFragment
import model.DailyRecord
import app.ui.StepMetrics
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.pedometer.stepcounter.caloriecounter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters
import java.util.Locale

class StepCounterWeekFragment : BaseFragment<StepCounterWeekBinding, DatabaseViewModel>(){
    /**
     * Set by loadData from the weeklySteps of the record for the week's Sunday, or to 42000 when
     * that record is missing. updateViews uses it as the max of all three progress bars and as the
     * goal text.
     */
    var stepGoal: Long = 0L
    var weekGoal: Long = 0L
    var monthGoal: Long = 0L
    private var firstInstallDate: Long? = null
    /**
     * Reference point for goToNextWeek, which stops moving forward once queryDate equals it. It is
     * taken from the clock here, in onResume and in customActionReceiver.
     */
    private var todayDate: LocalDate = LocalDate.now()
    /**
     * Any day inside the week on show. Every range here is derived from it with
     * previousOrSame(MONDAY) and nextOrSame(SUNDAY), so the weekday it holds does not matter.
     */
    private var queryDate: LocalDate = LocalDate.now()

    private var startDate: LocalDate = LocalDate.now()
    /**
     * Passed to each SummaryBarAdapter. onViewCreated replaces it with the stored height, using
     * the same 5.58 as the default.
     */
    var height: Float = 5.58f

    /**
     * Seven day entries built by buildWeekEntries, or an empty list when the week has no rows.
     * updateGraph reads its largest value to size each axis.
     */
    private var records: List<WeekRecord>? = emptyList()
    /**
     * The axis maxima start at these values and are only raised, each by its increment, in
     * updateGraph. Nothing here lowers them, so a larger week keeps the wider scale for later
     * weeks while this fragment lives.
     */
    private var stepAxisMax = 12000
    private val stepAxisIncrement = 3000
    private var distanceAxisMax = 8000.0
    private val distanceAxisIncrement = 2000.0
    var timeAxisMax = 240
    private var timeAxisIncrement = 60
    private var calorieAxisMax = 1200.0
    private val calorieAxisIncrement = 300.0
    private var pointsAxisMax = 240.0
    private var pointsAxisIncrement = 60.0

    /**
     * On its action, takes both todayDate and queryDate from the clock again so the arrows work
     * from the current week, rewrites the label at once and reloads. Other actions are ignored.
     */
    private val customActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "your_custom_action") {

                todayDate = LocalDate.now()
                queryDate = LocalDate.now()
                // Reset label
                formatQueryWeekLabel()

                // Immediately reload data
                loadData()
            }
        }
    }

    /**
     * Puts the label on the current week straight away, before the reload. Unlike
     * customActionReceiver, it leaves todayDate as it was.
     */
    private val resetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "reset_action") {
                resetWeekLabel()
                queryDate= LocalDate.now()
                loadData()
            }
        }
    }

    /**
     * Undoes the two registrations made in onViewCreated. When no context is attached, nothing is
     * unregistered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(customActionReceiver)
            LocalBroadcastManager.getInstance(it).unregisterReceiver(resetReceiver)
        }
    }


    /**
     * Runs on Dispatchers.Default. For a queryDate on a Wednesday, the range runs from the Monday
     * two days before to the Sunday four days after, both as epoch days; on a Sunday, the range
     * ends on that same day. The goal comes from the record of the range's last day: weeklySteps
     * becomes stepGoal (42000 if there is no record), while weekGoal and monthGoal change only
     * when a record exists. updateViews comes last, so the goal fields are already set when the
     * observer fills the progress bars.
     */
    private fun loadData() {
        CoroutineScope(Dispatchers.Default).launch {
            val startDate = queryDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toEpochDay()
            val endDate = queryDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).toEpochDay()
            databaseViewModel.last7DaysRecord(startDate, endDate)
            val targetSteps = databaseViewModel.loadRecord(endDate)
            stepGoal = targetSteps?.weeklySteps?.toLong() ?: 42000L
            if (targetSteps != null) {
                weekGoal = targetSteps.steps * 7L
            }
            if (targetSteps != null) {
                monthGoal = targetSteps.monthlySteps * 30L
            }
            updateViews()

        }

    }


    /**
     * Only moves forward while queryDate differs from todayDate. After stepping back n weeks and
     * forward n weeks, it equals todayDate again, which stops further moves forward.
     */
    private fun goToNextWeek() {
        if (queryDate != todayDate) {
            queryDate = queryDate.plusWeeks(1) // move forward 1 week
            loadData()
        }
    }


    /**
     * Has no lower bound: each press moves one week back and reloads.
     */
    private fun goToPrevWeek() {
        queryDate = queryDate.minusWeeks(1) // go back 1 week
        loadData()
    }

    /**
     * Picks a size in sp from the text length so longer numbers fit. Four or fewer characters get
     * 62, "12345" gets 52, seven characters get 32, and eight or more, as well as an empty string,
     * get 22.
     */
    fun setScaledText(textView: TextView, text: String) {
        val length = text.length

        val textSize = when (length) {
            in 1..4 -> 62f
            5 -> 52f
            6 -> 42f
            7 -> 32f
            else -> 22f // fallback
        }

        textView.textSize = textSize
        textView.text = text
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * mode 0 to 4 selects steps, distance, time, calories or points; any other value changes
     * nothing. Each branch highlights its own button, sizes its axis from the largest value in
     * records (0 when empty), writes seven evenly spaced labels and hands the bars to
     * populateGraph with that axis max.
     */
    private fun updateGraph(mode: Int) {
        when (mode) {
            0 -> { // 0 -> steps
                context?.let {
                    binding.stepBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background_blue)
                    binding.distanceBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.timeBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.caloriesBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.pointsBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    // Padding is set again after the backgrounds because setting a background
                    // drawable can replace a view's padding with the drawable's own.
                    binding.stepBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.distanceBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.timeBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.caloriesBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.pointsBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                }
                // Example: a week whose best day is 12000 steps pushes the axis from 12000 to
                // 15000, because the loop runs while the max is less than or equal to the peak;
                // that gives labels 0, 2500 … 15000. A best day of 9000 leaves the max at 12000,
                // with a label every 2000.
                val maxSteps = records?.maxOfOrNull { it.value } ?: 0
                while (stepAxisMax <= maxSteps) {
                    stepAxisMax += stepAxisIncrement // increase by 3000

                }
                // Both 12000 and 3000 divide by 6, so this integer division is exact and the top
                // label equals stepAxisMax.
                val stepSize = stepAxisMax / 6

                binding.axisLabel0.text = "0"
                binding.axisLabel1.text = "$stepSize"
                binding.axisLabel2.text = "${stepSize * 2}"
                binding.axisLabel3.text = "${stepSize * 3}"
                binding.axisLabel4.text = "${stepSize * 4}"
                binding.axisLabel5.text = "${stepSize * 5}"
                binding.axisLabel6.text = "${stepSize * 6}"

                populateGraph(records, stepAxisMax, 0)

            }
            1 -> { // 1 -> distance
                context?.let {
                    binding.stepBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.distanceBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_bg_green)
                    binding.timeBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.caloriesBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.pointsBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.stepBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.distanceBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.timeBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.caloriesBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.pointsBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                }
                // The peak step count is turned into meters with StepMetrics.calcDistanceMeters.
                // The axis then grows in 2000 m steps until that distance lies below it.
                val maxSteps = records?.maxOfOrNull { it.value } ?: 0
                val distanceValues =
                    StepMetrics.calcDistanceMeters(maxSteps.toLong())
                while (distanceAxisMax <= distanceValues) {
                    distanceAxisMax += distanceAxisIncrement
                }

                val distStep = distanceAxisMax / 6000 // one sixth of the axis, in km

                binding.axisLabel0.text = "0.0 " + getString(R.string.km)
                // With the starting 8000, distStep is 1.333…, so the labels read 1.33, 2.67, 4.00,
                // 5.33, 6.67 and 8.00 km. Locale.ENGLISH keeps the decimal separator a dot.
                binding.axisLabel1.text = String.format(Locale.ENGLISH, "%.2f", 1 * distStep) + " " + getString(R.string.km)
                binding.axisLabel2.text = String.format(Locale.ENGLISH, "%.2f", 2 * distStep) + " " + getString(R.string.km)
                binding.axisLabel3.text = String.format(Locale.ENGLISH, "%.2f", 3 * distStep) + " " + getString(R.string.km)
                binding.axisLabel4.text = String.format(Locale.ENGLISH, "%.2f", 4 * distStep) + " " + getString(R.string.km)
                binding.axisLabel5.text = String.format(Locale.ENGLISH, "%.2f", 5 * distStep) + " " + getString(R.string.km)
                binding.axisLabel6.text = String.format(Locale.ENGLISH, "%.2f", distStep * 6) + " " + getString(R.string.km)



                // The bars get the axis in meters, truncated to Int.
                populateGraph(records, distanceAxisMax.toInt(), 1)
            }

            2 -> { // 2 -> time
                context?.let {
                    binding.stepBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.distanceBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.timeBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_bg_dark_yellow)
                    binding.caloriesBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.pointsBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.stepBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.distanceBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.timeBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.caloriesBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.pointsBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                }
                val maxSteps = records?.maxOfOrNull { it.value } ?: 0
                // This value, the scaled figure for the peak divided by 60000, is what timeAxisMax
                // must exceed; the loop adds 60 at a time.
                val maxTime = (StepMetrics.calcDistanceScaled(maxSteps.toLong()) / 60000)

                while (timeAxisMax <= maxTime) {
                    timeAxisMax += timeAxisIncrement
                }

                // The axis spans timeAxisMax minutes in six steps, so each step is timeAxisMax / 6
                // minutes, labelled in hours to one decimal: 240 gives 0.7, 1.3, ... 4.0 hrs.
                val timeStep = timeAxisMax / 360.0

                binding.axisLabel0.text = "0 " + getString(R.string.hrs)
                binding.axisLabel1.text = String.format(Locale.ENGLISH, "%.1f ", timeStep) + getString(R.string.hrs)
                binding.axisLabel2.text = String.format(Locale.ENGLISH, "%.1f ", timeStep * 2) + getString(R.string.hrs)
                binding.axisLabel3.text = String.format(Locale.ENGLISH, "%.1f ", timeStep * 3) + getString(R.string.hrs)
                binding.axisLabel4.text = String.format(Locale.ENGLISH, "%.1f ", timeStep * 4) + getString(R.string.hrs)
                binding.axisLabel5.text = String.format(Locale.ENGLISH, "%.1f ", timeStep * 5) + getString(R.string.hrs)
                binding.axisLabel6.text = String.format(Locale.ENGLISH, "%.1f ", timeStep * 6) + getString(R.string.hrs)
                // For this mode, the bars are built from StepMetrics.calcDistanceScaled of each
                // day rather than from raw steps, on Dispatchers.Default. populateGraph switches
                // to Dispatchers.Main itself, so launching it from Dispatchers.IO still touches
                // the views on the main thread.
                CoroutineScope(Dispatchers.Default).launch {
                    val distanceData = ArrayList<WeekRecord>()
                    records!!.forEach {
                        distanceData.add(
                            WeekRecord(
                                it.label,
                                StepMetrics.calcDistanceScaled(it.value.toLong())
                            )
                        )
                    }

                    CoroutineScope(Dispatchers.IO).launch {
                        populateGraph(distanceData, timeAxisMax, 2)
                    }

                }

            }

            3 -> { // 3 -> calories
                context?.let {
                    binding.stepBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.distanceBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.timeBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.caloriesBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_bg_yellow)
                    binding.pointsBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.stepBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.distanceBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.timeBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.caloriesBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.pointsBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                }
                val maxSteps = records?.maxOfOrNull { it.value } ?: 0
                // Peak calories come from StepMetrics.estimateCalories, and the axis grows by 300
                // until it is above them.
                val calorieValues=StepMetrics.estimateCalories(maxSteps.toLong())
                while (calorieAxisMax <= calorieValues) {
                    calorieAxisMax += calorieAxisIncrement
                }
                // Starting at 1200 gives 200 kcal per label; after one raise to 1500, each label
                // step is 250. Both 1200 and 300 divide by 6, so toInt loses nothing.
                val calorieStep = (calorieAxisMax / 6).toInt()

                binding.axisLabel0.text = "0 " + getString(R.string.kcal)
                binding.axisLabel1.text = "${calorieStep} " + getString(R.string.kcal)
                binding.axisLabel2.text = "${calorieStep * 2} " + getString(R.string.kcal)
                binding.axisLabel3.text = "${calorieStep * 3} " + getString(R.string.kcal)
                binding.axisLabel4.text = "${calorieStep * 4} " + getString(R.string.kcal)
                binding.axisLabel5.text = "${calorieStep * 5} " + getString(R.string.kcal)
                binding.axisLabel6.text = "${calorieStep * 6} " + getString(R.string.kcal)

                populateGraph(records, calorieAxisMax.toInt(), 3)
            }

            4 -> { // 4 -> points
                context?.let {
                    binding.stepBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.distanceBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.timeBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.caloriesBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_background)
                    binding.pointsBtnGraph.background = ContextCompat.getDrawable(it, R.drawable.round_btn_bg_red)
                    binding.stepBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.distanceBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.timeBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.caloriesBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                    binding.pointsBtnGraph.setPadding(dpToPx(15), dpToPx(7), dpToPx(15), dpToPx(5))
                }
                val maxSteps = records?.maxOfOrNull { it.value } ?: 0

                // StepMetrics.stepsToHundreds of the peak is the value the points axis (240, then
                // 300, 360 …) must exceed.
                val defaultPoints=StepMetrics.stepsToHundreds(maxSteps.toLong())

                while (pointsAxisMax <= defaultPoints) {
                    pointsAxisMax += pointsAxisIncrement
                }



                // With the starting 240, each label step is 40 points.
                val pointStep = (pointsAxisMax / 6).toInt()

                binding.axisLabel0.text = "0  " + getString(R.string.pt)
                binding.axisLabel1.text = "$pointStep  " + getString(R.string.pt)
                binding.axisLabel2.text = "${(pointStep * 2)}  " + getString(R.string.pt)
                binding.axisLabel3.text = "${(pointStep * 3)}  " + getString(R.string.pt)
                binding.axisLabel4.text = "${(pointStep * 4)}  " + getString(R.string.pt)
                binding.axisLabel5.text = "${(pointStep * 5)}  " + getString(R.string.pt)
                binding.axisLabel6.text = "${(pointStep * 6)}  " + getString(R.string.pt)

                populateGraph(records, pointsAxisMax.toInt(), 4)
            }
        }
    }

    /**
     * Always runs on Dispatchers.Main, whatever thread calls it. An empty list draws seven zero
     * bars named by the mon..sun string resources; null sets a null adapter, leaving the graph
     * empty; any other list is drawn as given. Each call sets a fresh horizontal
     * LinearLayoutManager and adapter, so the last call to reach the main thread decides what is
     * shown. Exceptions are printed and dropped.
     */
    private fun populateGraph(list: List<WeekRecord>?, maxValue: Int, mode: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                context?.let { ctx ->
                    val graph: RecyclerView
                    val adapter: SummaryBarAdapter?
                    if (list != null && list.isEmpty()) {
                        // empty week: show every day with zero
                        val emptyWeek = listOf(
                            WeekRecord(getString(R.string.mon), 0),
                            WeekRecord(getString(R.string.tue), 0),
                            WeekRecord(getString(R.string.wed), 0),
                            WeekRecord(getString(R.string.thu), 0),
                            WeekRecord(getString(R.string.fri), 0),
                            WeekRecord(getString(R.string.sat), 0),
                            WeekRecord(getString(R.string.sun), 0)
                        )
                        binding.graphRv.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                        graph = binding.graphRv
                        adapter = SummaryBarAdapter(emptyWeek, maxValue, mode, height, ctx)
                    } else {
                        binding.graphRv.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
                        graph = binding.graphRv
                        adapter = if (list != null) {
                            SummaryBarAdapter(list, maxValue, mode, height, ctx)
                        } else {
                            null
                        }
                    }
                    graph.adapter = adapter
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts to the main thread and observes getWeekRecords with the view's lifecycle owner; if
     * there is no owner yet, nothing is observed. Old observers are removed first, so repeated
     * loadData calls leave exactly one.
     */
    private fun updateViews() {
        CoroutineScope(Dispatchers.Main).launch {
            // Observed for the view's lifetime, so the observer goes with the view.
            viewLifecycleOwnerLiveData.value?.let {
                databaseViewModel.getWeekRecords().removeObservers(it)
                databaseViewModel.getWeekRecords().observe(it) { list ->

                    var stepSum = 0L
                    var weekDistance = 0.0
                    var weekDuration = 0
                    var weekCalories = 0.0
                    var weekPoints = 0.0
                    if (list != null && list.isNotEmpty()) {
                        list.forEach { record ->
                            stepSum += record.steps
                            weekDuration += record.duration
                            weekDistance += record.distance
                            weekCalories += record.calories
                            weekPoints += record.points
                        }
                        val timeDuration=formatDuration(weekDuration.toLong())

                        // buildWeekEntries places the rows by date into Monday to Sunday of
                        // queryDate's week, with 0 for missing days.
                        records = buildWeekEntries(queryDate, list)
                        val stepMax = 16800
                        // This first draw with a fixed max of 16800 is followed by updateGraph(0),
                        // which sets the step labels and posts a second adapter with stepAxisMax.
                        // That second adapter is posted later on the main thread, so it is the one
                        // left in place.
                        populateGraph(records, stepMax, 0)
                        updateGraph(0)
                        // The bars take stepGoal as their max, so progress is shown against the
                        // goal read in loadData.
                        binding.stepsProgress1.max = stepGoal.toInt()
                        binding.stepsProgress2.max = stepGoal.toInt()
                        binding.stepsProgress3.max = stepGoal.toInt()

                        binding.stepsTv.text = "$stepSum"
                        binding.distanceTv.text = String.format(Locale.ENGLISH, "%.2f", weekDistance)
                        binding.caloriesTv.text = String.format(Locale.ENGLISH, "%.2f", weekCalories)
                        binding.pointsTv.text = String.format(Locale.ENGLISH, "%.2f", weekPoints.toFloat())


                        binding.timeTv.text = timeDuration

                        binding.goalTv.text = "${stepGoal.toString()}"


                        // Set progress safely
                        if (stepSum.toInt() > 24) {
                            binding.stepsProgress1.setProgress(stepSum.toInt())
                        } else
                            binding.stepsProgress1.setProgress(0)
                        binding.stepsProgress2.setProgress(stepSum.toInt())
                        binding.stepsProgress3.setProgress(stepSum.toInt())
                        setScaledText(binding.stepsTv, "$stepSum")
                    }
                    else {
                        // No rows: every figure is zeroed, the time reads 00:00:00, and records
                        // becomes empty, so the graph shows seven zero days from populateGraph's
                        // empty-week branch.
                        val timeDuration=formatDuration(0)

                        binding.stepsProgress1.max = stepGoal.toInt()
                        binding.stepsProgress2.max = stepGoal.toInt()
                        binding.stepsProgress3.max = stepGoal.toInt()
                        binding.stepsTv.text = "0"
                        binding.distanceTv.text = "0.00"
                        binding.caloriesTv.text = "0.00"
                        binding.pointsTv.text = "0.00"
                        binding.goalTv.text = "${stepGoal.toString()}"
                        binding.stepsProgress1.setProgress(0)
                        binding.stepsProgress2.setProgress(0)
                        binding.stepsProgress3.setProgress(0)
                        binding.timeTv.text = timeDuration
                        records= emptyList()
                        val stepMax = 16800
                        populateGraph(records, stepMax, 0)
                        updateGraph(0)



                    }

                    // Runs on every emission, so the label follows queryDate after each load.
                    formatQueryWeekLabel()


                }

            }
        }
    }


    /**
     * Shows Monday and Sunday of queryDate's week as a two-digit day and a short month name. The
     * month name follows the device's default locale, unlike the figures that use Locale.ENGLISH.
     */
    private fun formatQueryWeekLabel(){
        val monthFormatter = DateTimeFormatter.ofPattern("dd MMM")
        val startDate = queryDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val endDate = queryDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        binding.weekRangeTv.text = "${startDate.format(monthFormatter)} - ${endDate.format(monthFormatter)}"
    }

    override fun onResume() {
        super.onResume()
        // Every resume returns to the current week, so a week picked with the arrows is not kept.
        // today is taken again too, in case the day changed while the app was away.
        todayDate = LocalDate.now()
        queryDate = LocalDate.now()
        loadData()
    }

    /**
     * Same label as formatQueryWeekLabel, but for the current week read from the clock, so it is
     * right even before queryDate has been reset.
     */
    private fun resetWeekLabel() {
        val monthFormatter = DateTimeFormatter.ofPattern("dd MMM")
        val startDate = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val endDate = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        binding.weekRangeTv.text = "${startDate.format(monthFormatter)} - ${endDate.format(monthFormatter)}"
    }


    override fun getLayoutId(): Int =
        R.layout.fragment_step_counter_week


    /**
     * Reads the stored height, registers both receivers for in-process broadcasts through
     * LocalBroadcastManager, loads the week, and wires up the graph and arrow buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // access the view model before anything else uses it
        databaseViewModel
        context?.let {
            height = preferences?.getHeight(it, "writeHeight", 5.58f)!!
            firstInstallDate = preferences?.getFirstInstallDate(it, "writeFirstInstallDateKey", LocalDate.now().toEpochDay())
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(customActionReceiver, IntentFilter("your_custom_action"))
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(resetReceiver, IntentFilter("reset_action"))

        }
        loadData()
        setupClickListeners()

        binding.prevWeekBtn.setOnClickListener {
            goToPrevWeek()
        }
        binding.nextWeekBtn.setOnClickListener {
            goToNextWeek()
        }

    }

    /**
     * Always returns exactly seven entries, Monday first, whatever weekday startDate falls on.
     * Each day takes the first row whose date equals its epoch day, so a duplicate row for that
     * day and rows outside the week are not used; days with no row get 0. Steps are narrowed to
     * Int for the bars.
     */
    private fun buildWeekEntries(startDate: LocalDate, dbList: List<DailyRecord>): List<WeekRecord> {
        val entries = mutableListOf<WeekRecord>()

        val startOfWeek = startDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) // start from Monday
        for (i in 0 until 7) {
            val date = startOfWeek.plusDays(i.toLong())
            val epochDay = date.toEpochDay()

            // check if DB has a record for this day
            val record = dbList.find { it.date == epochDay }

            val dayName = formatDay(date) // full day name, e.g. "Monday"
            if (record != null) {
                entries.add(WeekRecord(dayName, record.steps.toInt()))
            } else {
                entries.add(WeekRecord(dayName, 0)) // empty if no data
            }
        }

        return entries
    }





    /**
     * Converts using the display density, then truncates: 15 dp at a density of 2.625 is 39.375
     * px, which becomes 39.
     */
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Example: 3725000 ms is 3725 s, which gives 1 hour, 2 minutes and 5 seconds, shown as
     * "01:02:05". Hours do not wrap at 24, so 90000 s prints "25:00:00", and any remainder below a
     * second is dropped.
     */
    fun formatDuration(totalMillis: Long): String {
        val totalSeconds = totalMillis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return String.format(Locale.ENGLISH,"%02d:%02d:%02d", hours, minutes, seconds) // hh:mm:ss
    }



    /**
     * Returns the full weekday name in the default locale; these names are the labels of the week
     * bars built by buildWeekEntries.
     */
    private fun formatDay(date: LocalDate): String {
        val formatter = DateTimeFormatter.ofPattern("EEEE") // Monday, Tuesday...
        return date.format(formatter)
    }


    /**
     * Each graph button redraws the chart in its own mode, then smooth-scrolls graphScroll to a
     * fixed x for that button, with later buttons set further right.
     */
    private fun setupClickListeners() {
        binding.stepBtnGraph.setOnClickListener {
            updateGraph(0)
            binding.graphScroll.smoothScrollTo(-500, 0)
        }
        binding.distanceBtnGraph.setOnClickListener {
            updateGraph(1)
            binding.graphScroll.smoothScrollTo(-500, 0)
        }

        binding.timeBtnGraph.setOnClickListener {
            updateGraph(2)
            binding.graphScroll.smoothScrollTo(-300, 0)

        }

        binding.caloriesBtnGraph.setOnClickListener {
            updateGraph(3)
            binding.graphScroll.smoothScrollTo(300, 0)
        }

        binding.pointsBtnGraph.setOnClickListener {
            updateGraph(4)
            binding.graphScroll.smoothScrollTo(500, 0)
        }


    }

}
