/*
 * Shows one day's step totals beside a bar chart of the last 30 days, and lets the user move
 * between days, switch the chart's measure, change the step goal and pause or resume counting.
 * onResume and the day arrows call loadData, which asks DatabaseViewModel for the selected day's
 * data. The totals come back through the getDaySteps observer into showTotals. The chart rows go
 * through loadDayRecords and buildChartData into chartData, and then showChart draws them.
 * selectedDate, chartMode, chartData and stepGoal are shared by these steps, and stepGoal is also
 * copied into StepMetrics.targetSteps. The local broadcast receiver is registered in onViewCreated
 * and unregistered in onDestroyView, so both must stay paired.
 */
package com.base.architecture.io.ui.fragments

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.adapter.GraphBarAdapter
import app.binding.StatsBaseBinding
import app.di.BaseFragment
import app.dialog.StepGoalDialog
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.pedometer.stepcounter.caloriecounter.R
import model.DailyRecord
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.StepMetrics
import app.ui.StepServiceStarter
import model.StepRecord
import model.DayRecord
import model.StepEntry
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.max

class StepCounterDayFrag : BaseFragment<StatsBaseBinding, DatabaseViewModel>() {

    private val totalDays = 30 // days shown in the chart

    /**
     * Goal used as the max of all three progress bars and as the threshold for the goal-complete
     * navigation; it is only changed by applyStepSummary or TargetUpdateHandler.
     */
    var stepGoal: Long = 0L
    var targetTime: Double = 0.0
    var targetDistance: Double = 0.0
    var dialogShown: Boolean = false
    /**
     * User height read from preferences in onViewCreated and passed to every GraphBarAdapter.
     */
    var height: Float = 0f

    fun buildChartData(records: List<DayRecord>): List<StepEntry> {

        // Get last 30 days (including today)
        val today = LocalDate.now()
        // The range 0..29 gives 30 dates ending today. A day with no matching record gets a
        // zero-step DayRecord, and when two records share a day, find keeps the first.
        val last30 = (0L..(totalDays - 1))
            .map { today.minusDays(it) }
            .map { date ->
                records.find { it.day() == date.toEpochDay() }
                    ?: DayRecord(date.toEpochDay(), 0)
            }.sortedBy { it.day() } // oldest first

        // Split off the first 3 days and append the remaining 27
        val last3 = last30.take(3)
        // Joining these two slices back gives last30 in its original oldest-first order, so the
        // last entry is always today.
        val first27 = last30.drop(3)

        val chartData = last3 + first27

        // Each label is the month abbreviation and day number, for example "Mar 5".
        return chartData.map {date ->
            StepEntry(
                value = date.steps().toInt(),
                hour = LocalDate.ofEpochDay(date.day())
                    .format(DateTimeFormatter.ofPattern("MMM d")) ?: "N/A"
            )
        }
    }

    /**
     * Passes the 30-entry list to the callback; loadData uses this to store chartData and redraw.
     */
    private suspend fun loadDayRecords(callback: (List<StepEntry>) -> Unit, records: List<DayRecord>) {
        // Build chart data for the last 30 days
        val chartData = buildChartData(records)
        callback(chartData)
    }

    private suspend fun applyStepSummary(record: StepRecord?) {
        // A null record leaves the goal, time and distance fields unchanged.
        record?.let {
            stepGoal = it.steps.toLong()
            StepMetrics.targetSteps = it.steps.toLong()
            targetTime = it.calories.toDouble()
            targetDistance = it.distanceMeters.toDouble()
        }
    }

    /**
     * Arms the goal dialog one second after the call: the chartContainer click ignores taps while
     * dialogShown is false.
     */
    private suspend fun showSheetDelay (){
        delay(1000)
        dialogShown = true
    }

    /**
     * Runs on Dispatchers.IO from TargetUpdateHandler, so it reads targetDistance and targetTime
     * after invoke has recomputed them for the new goal.
     */
    private suspend fun saveTargetRecord(targetSteps: Long) {
        val db = getDatabaseViewModel()
        // The last two values are the goal times 7 and times 30, computed in Int, so a goal above
        // about 71 million overflows the last one.
        val todayRecord = StepRecord(
            LocalDate.now().toEpochDay(),
            targetSteps.toInt(),
            targetDistance.toInt(),
            targetTime.toInt(),
            targetSteps.toInt() * 7,
            targetSteps.toInt() * 30
        )
        db.saveRecord(todayRecord)
    }

    /**
     * Given to StepGoalDialog as its callback, which receives the newly chosen step goal.
     */
    inner class TargetUpdateHandler : (Long) -> Unit {
        override fun invoke(newTarget: Long) {
            stepGoal = newTarget
            StepMetrics.targetSteps = newTarget
            // Other local receivers learn the new goal through this broadcast and its
            // "TargetSteps_key" extra.
            val intent = Intent("update_Target")
            intent.putExtra("TargetSteps_key", newTarget)
            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }

            targetTime = StepMetrics.logCalories(stepGoal).toDouble()
            targetDistance = StepMetrics.calcDistanceMetersInt(stepGoal).toDouble()

            // Save new target goal in DB for today
            if (context != null) {
                // This scope is not tied to the fragment's lifecycle, so the save can still finish
                // after the view is destroyed.
                CoroutineScope(Dispatchers.IO).launch {
                    saveTargetRecord(newTarget)
                }
            }
            StepMetrics.calcDistanceKm(StepMetrics.todaySteps)
            StepMetrics.estimateCalories(StepMetrics.todaySteps)
            // Update UI hints with new target
            binding.fifthHint.text = "$stepGoal"
            // Progress bars take Int, so the Long goal is truncated here.
            binding.monthlyProgress.max = stepGoal.toInt()
            binding.dailyProgress.max = stepGoal.toInt()
            binding.weeklyProgress.max = stepGoal.toInt()

            binding.monthlyProgress.progress = StepMetrics.todaySteps.toInt()
            binding.dailyProgress.progress = StepMetrics.todaySteps.toInt()
            binding.weeklyProgress.progress = StepMetrics.todaySteps.toInt()
        }
    }

    /**
     * Puts the bars in a horizontal list and scrolls so today sits near the end of the visible
     * area; the next three helpers do the same steps.
     */
    private suspend fun populateGraphOne(
        chartData: List<StepEntry>,
        goal: Int,
        min: Int,
        ctx: Context,
        todayIndex: Int
    ) {
        val rv = (getBinding() as StatsBaseBinding).historyList

        // 1. Setup horizontal LayoutManager
        rv.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)

        // 2. Setup / update Adapter
        rv.adapter = GraphBarAdapter(
            chartData,
            goal,
            min,
            height,
            ctx
        )

        // 3. Scroll to a few days before the current day
        val lookBack = 3
        // With 30 entries today's index is 29, so the list scrolls to 26. For an index below 3 it
        // clamps to 0.
        val targetPosition = max(todayIndex - lookBack, 0)
        (rv.layoutManager as LinearLayoutManager).scrollToPosition(targetPosition)
    }

    private suspend fun populateGraphTwo(
        chartData: List<StepEntry>,
        goal: Int,
        min: Int,
        ctx: Context,
        todayIndex: Int
    ) {
        val rv = (getBinding() as StatsBaseBinding).historyList

        // 1. Setup horizontal LayoutManager
        rv.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)

        // 2. Setup / update Adapter
        rv.adapter = GraphBarAdapter(
            chartData,
            goal,
            min,
            height,
            ctx
        )

        // 3. Scroll to a few days before the current day
        val lookBack = 3
        val targetPosition = max(todayIndex - lookBack, 0)
        (rv.layoutManager as LinearLayoutManager).scrollToPosition(targetPosition)

    }

    private suspend fun populateGraphThree(
        chartData: List<StepEntry>,
        goal: Int,
        min: Int,
        ctx: Context,
        todayIndex: Int
    ) {
        val rv = (getBinding() as StatsBaseBinding).historyList

        // 1. Setup horizontal LayoutManager
        rv.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)

        // 2. Setup / update Adapter
        rv.adapter = GraphBarAdapter(
            chartData,
            goal,
            min,
            height,
            ctx
        )

        // 3. Scroll to a few days before the current day
        val lookBack = 3
        val targetPosition = max(todayIndex - lookBack, 0)
        (rv.layoutManager as LinearLayoutManager).scrollToPosition(targetPosition)

    }

    private suspend fun populateGraphFour(
        chartData: List<StepEntry>,
        goal: Int,
        min: Int,
        ctx: Context,
        todayIndex: Int
    ) {
        val rv = (getBinding() as StatsBaseBinding).historyList

        // 1. Setup horizontal LayoutManager
        rv.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)

        // 2. Setup / update Adapter
        rv.adapter = GraphBarAdapter(
            chartData,
            goal,
            min,
            height,
            ctx
        )

        // 3. Scroll to a few days before the current day
        val lookBack = 3
        val targetPosition = max(todayIndex - lookBack, 0)
        (rv.layoutManager as LinearLayoutManager).scrollToPosition(targetPosition)

    }

    /**
     * Day whose totals are shown. The forward arrow stops at today, so it never passes
     * LocalDate.now().
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Index of the chart tab, 0 to 4, matching the order of the tab views and the cases in
     * showChart.
     */
    private var chartMode = 0
    private var chartData: List<StepEntry> = emptyList()
    /** Today's steps as last shown (-1: none yet), so that reaching the goal is seen as it happens. */
    private var shownSteps = -1L
    /** What play_pause_btn shows: true while counting ("writePlaying"). */
    private var playing = true

    /** The midnight reset reloads the page; the service's step broadcast refreshes today's totals. */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only "reset_action" and "your_custom_action" pass the filter, so the else branch
            // handles the service's step updates.
            if (intent.action == "reset_action") {
                selectedDate = LocalDate.now()
                loadData()
            } else if (selectedDate == LocalDate.now()) {
                // Step updates for a past day are ignored, because only today's totals can change.
                viewLifecycleOwner.lifecycleScope.launch { databaseViewModel.getSingleDaySteps(selectedDate.toEpochDay()) }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_step_counter_day

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 5.58f is used both when preferences is null and as the stored default.
        height = preferences?.getHeight(requireContext(), "writeHeight", 5.58f) ?: 5.58f
        databaseViewModel.getDaySteps().observe(viewLifecycleOwner) { record: DailyRecord? -> showTotals(record) }
        val filter = IntentFilter("your_custom_action").apply { addAction("reset_action") }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, filter)
        // The first goal-dialog tap is only accepted once this delay has finished.
        viewLifecycleOwner.lifecycleScope.launch { showSheetDelay() }
        binding.chartContainer.setOnClickListener {
            if (dialogShown) {
                dialogShown = false
                // Clearing the flag and re-arming it afterwards blocks a second dialog from a
                // quick repeat tap.
                StepGoalDialog.factory.newInstance(TargetUpdateHandler()).show(childFragmentManager, null)
                viewLifecycleOwner.lifecycleScope.launch { showSheetDelay() }
            }
        }
        binding.fifthIcon.setOnClickListener {
            // Going back has no lower limit; days with no data show as zero totals.
            selectedDate = selectedDate.minusDays(1)
            loadData()
        }
        binding.secondBadge.setOnClickListener {
            if (selectedDate < LocalDate.now()) {
                selectedDate = selectedDate.plusDays(1)
                loadData()
            }
        }
        // The list position becomes the chart mode, so this order must match the tabs and selected
        // lists in showChart.
        listOf(binding.firstHint, binding.durationValue, binding.thirdValue, binding.title, binding.secondValue)
            .forEachIndexed { mode, tab -> tab.setOnClickListener { chartMode = mode; showChart() } }
        showPlaying(preferences?.getPlaying(requireContext(), "writePlaying", true) ?: true)
        // play_pause_btn: pausing stops the service (its onDestroy saves "writePlaying" false)
        binding.secondArrow.setOnClickListener {
            if (playing) {
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("stop_service"))
            } else {
                preferences?.savePlaying(requireContext(), "writePlaying", true)
                StepServiceStarter.startStepService(requireContext())
            }
            // The icon flips right away without waiting for the service to confirm.
            showPlaying(!playing)
        }
    }

    private fun showPlaying(counting: Boolean) {
        playing = counting
        binding.secondArrow.setImageResource(if (counting) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onViewCreated, so each view registers the receiver once.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so the page shows data that changed while it was hidden.
        loadData()
    }

    /** The selected day's goal and totals (its latest hourly row), and the last 30 days' chart. */
    private fun loadData() {
        val day = selectedDate.toEpochDay()
        binding.firstCaption.text = if (selectedDate == LocalDate.now()) getString(R.string.today)
            else selectedDate.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        viewLifecycleOwner.lifecycleScope.launch {
            // The suspending calls run one after another in this coroutine, so the record load
            // finishes before the totals and chart queries start.
            reloadDataCoroutine(databaseViewModel.loadRecord(day), this@StepCounterDayFrag)
            databaseViewModel.getSingleDaySteps(day)
            val today = LocalDate.now().toEpochDay()
            // Only the last row of each day counts. Days with no rows are dropped here and come
            // back as zero in buildChartData. The chart always ends today, whatever day is
            // selected.
            val days = (0L until totalDays).mapNotNull { databaseViewModel.getRecordsOfDay(today - it).lastOrNull() }
            loadDayRecords({ chartData = it; showChart() }, days.map { DayRecord(it.date, it.steps) })
        }
    }

    private fun showTotals(record: DailyRecord?) {
        // A null record shows zeros in every field instead of the previous day's values.
        val steps = record?.steps ?: 0L
        setScaledText(binding.secondHint, "$steps")
        binding.firstValue.text = formatDuration(record?.duration?.toLong() ?: 0L)
        binding.distanceValue.text = String.format(Locale.ENGLISH, "%.2f", record?.distance ?: 0.0)
        binding.subtitle.text = String.format(Locale.ENGLISH, "%.2f", record?.calories ?: 0.0)
        binding.secondCaption.text = String.format(Locale.ENGLISH, "%.2f", record?.points ?: 0.0)
        binding.fifthHint.text = "$stepGoal"
        val today = selectedDate == LocalDate.now()
        // Navigation fires only when the previous value for today was below the goal and the new
        // one is not. For example, with a goal of 6000, going from 5990 to 6010 navigates once.
        // The next update starts from 6010, so it does not navigate again. On first load
        // shownSteps is -1, so a goal that was already reached opens no screen, and a goal of 0
        // never does.
        if (today && shownSteps in 0 until stepGoal && steps >= stepGoal) findNavController().navigate(R.id.goalCompleteScreen)
        // Leaving today resets the marker, so coming back cannot trigger the navigation from stale
        // counts.
        shownSteps = if (today) steps else -1L
        listOf(binding.dailyProgress, binding.weeklyProgress, binding.monthlyProgress).forEach {
            it.max = stepGoal.toInt()
            it.progress = steps.toInt()
        }
    }

    /**
     * Draws the chart for the selected tab: 0 steps, 1 distance (m), 2 time (minutes), 3 kcal,
     * 4 points. The axis is split in six equal steps of 1, 2 or 5 times a power of ten.
     */
    private fun showChart() {
        val ctx = context ?: return
        val plotted = chartData.map {
            val s = it.value.toLong()
            when (chartMode) {
                1 -> StepMetrics.calcDistanceMeters(s)
                2 -> StepMetrics.calcDistanceScaled(s) / 60000.0
                3 -> StepMetrics.estimateCalories(s)
                4 -> StepMetrics.stepsToHundreds(s)
                else -> s.toDouble()
            }
        }
        // The largest plotted value divided by six becomes the minimum size of one axis step.
        val sixth = (plotted.maxOrNull() ?: 0.0) / 6
        var step = 1
        // Steps go 1, 2, 5, 10, 20, 50 and so on. For a highest day of 7000 steps, sixth is about
        // 1166.7, so step ends at 2000 and the axis reaches 12000.
        while (step < sixth) step = if ("$step".startsWith("2")) step / 2 * 5 else step * 2
        // Indexed by chartMode, so it has one unit per tab, in tab order.
        val unit = listOf("", getString(R.string.km), getString(R.string.hrs), getString(R.string.kcal), getString(R.string.pt))[chartMode]
        // Seven labels for i from 0 to 6, so the top label equals the goal passed to the adapter,
        // step * 6.
        listOf(binding.averageValue, binding.goalValue, binding.ninthHint, binding.ninthValue,
            binding.weekLabel, binding.monthLabel, binding.yearLabel).forEachIndexed { i, label ->
            label.text = when (chartMode) {
                // Distance is plotted in metres and labelled in km, so 2000 m at i = 1 shows "2.00
                // km".
                1 -> String.format(Locale.ENGLISH, "%.2f %s", i * step / 1000.0, unit)
                // Time is plotted in minutes and labelled in hours, so step 120 at i = 1 shows
                // "2.0 hrs".
                2 -> String.format(Locale.ENGLISH, "%.1f %s", i * step / 60.0, unit)
                else -> "${i * step} $unit".trim()
            }
        }
        val tabs = listOf(binding.firstHint, binding.durationValue, binding.thirdValue, binding.title, binding.secondValue)
        val selected = listOf(R.drawable.round_btn_background_blue, R.drawable.round_btn_bg_green,
            R.drawable.round_btn_bg_dark_yellow, R.drawable.round_btn_bg_yellow, R.drawable.round_btn_bg_red)
        tabs.forEachIndexed { i, tab ->
            tab.background = ContextCompat.getDrawable(ctx, if (i == chartMode) selected[i] else R.drawable.round_btn_background)
        }
        // Only the time tab replaces the bar values, turning them into whole minutes; every other
        // tab passes the step counts unchanged.
        val entries = if (chartMode == 2) chartData.zip(plotted) { e, m -> e.copy(value = m.toInt()) } else chartData
        // Today is the last entry because buildChartData sorts oldest first, so its index is size
        // - 1.
        populateGraphCoroutine(entries, this, ctx, step * 6, chartMode, entries.size - 1)
    }

    /** Sizes the step count to its length, as the week and month pages do. */
    private fun setScaledText(textView: TextView, text: String) {
        // For example, "12345" gets 52f. An empty string or eight or more characters get 22f.
        textView.textSize = when (text.length) { in 1..4 -> 62f; 5 -> 52f; 6 -> 42f; 7 -> 32f; else -> 22f }
        textView.text = text
    }

    private fun formatDuration(totalMillis: Long): String {
        val totalSeconds = totalMillis / 1000
        // For example, 3,725,000 ms is 3725 s, which shows as "01:02:05". Hours are not wrapped at
        // 24.
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60)
    }
}
