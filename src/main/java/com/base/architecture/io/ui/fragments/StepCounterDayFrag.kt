package com.base.architecture.io.ui.fragments

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.GraphBarAdapter
import app.binding.StatsBaseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.StepMetrics
import entity.StepRecord
import model.DayRecord
import model.StepEntry
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.max

class StepCounterDayFrag : BaseFragment() {

    private val totalDays = 30 // days shown in the chart

    var stepGoal: Long = 0L
    var targetTime: Double = 0.0
    var targetDistance: Double = 0.0
    var dialogShown: Boolean = false
    var height: Float = 0f

    fun buildChartData(records: List<DayRecord>): List<StepEntry> {

        // Get last 30 days (including today)
        val today = LocalDate.now()
        // Offsets 0..29 give the last 30 days including today. A day with no record becomes a
        // zero-step entry. When several records share a day, find keeps the first one. After
        // sorting, today is the last index (29).
        val last30 = (0L..(totalDays - 1))
            .map { today.minusDays(it) }
            .map { date ->
                records.find { it.timestamp() == date.toEpochDay() }
                    ?: DayRecord(date.toEpochDay(), 0)
            }.sortedBy { it.timestamp() } // oldest first

        // Split off the first 3 days and append the remaining 27
        val last3 = last30.take(3)
        val first27 = last30.drop(3)

        val chartData = last3 + first27

        // The "MMM d" pattern uses the default locale, so a date renders like "Mar 5".
        return chartData.map {date ->
            StepEntry(
                preference = date.preference().toInt(),
                timestamp = LocalDate.ofEpochDay(date.timestamp())
                    .format(DateTimeFormatter.ofPattern("MMM d")) ?: "N/A"
            )
        }
    }

    private suspend fun loadDayRecords(callback: (List<StepEntry>) -> Unit, records: List<DayRecord>) {
        // Build chart data for the last 30 days
        val chartData = buildChartData(records)
        callback(chartData)
    }

    /**
     * A null record leaves the current goal, time and distance unchanged.
     */
    private suspend fun applyStepSummary(record: StepRecord?) {
        record?.let {
            stepGoal = it.steps.toLong()
            StepMetrics.totalSteps = it.steps.toLong()
            targetTime = it.timeSeconds.toDouble()
            targetDistance = it.distanceMeters.toDouble()
        }
    }

    /**
     * The caller's coroutine suspends for one second before dialogShown becomes true.
     */
    private suspend fun showSheetDelay (){
        delay(1000)
        dialogShown = true
    }

    private suspend fun saveTargetRecord(targetSteps: Long) {
        val db = getDatabaseViewModel()
        val todayRecord = StepRecord(
            date = LocalDate.now().toEpochDay(),
            steps = targetSteps.toInt(),
            distanceMeters =  targetDistance.toInt(),
            timeSeconds = targetTime.toInt(),
            weeklySteps = targetSteps.toInt() * 7,
            monthlySteps = targetSteps.toInt() * 30
        )
        db.saveRecord(todayRecord)
    }

    /**
     * This handler touches view bindings, so it must be invoked on the main thread. It broadcasts
     * "update_Target" with the new goal under "TargetSteps_key" to receivers in this process.
     */
    inner class TargetUpdateHandler : (Long) -> Unit {
        override fun invoke(newTarget: Long) {
            stepGoal = newTarget
            StepMetrics.totalSteps = newTarget
            val intent = Intent("update_Target")
            intent.putExtra("TargetSteps_key", newTarget)
            // Nothing is broadcast while the fragment has no context.
            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }

            // These fields must be set before the save is launched below, because saveTargetRecord
            // reads them.
            targetTime = StepMetrics.logCalories(stepGoal)
            targetDistance = StepMetrics.calcDistanceMetersInt(stepGoal)

            // Save new target goal in DB for today
            if (context != null) {
                // This scope is not tied to the fragment, so the save can finish after the UI
                // updates below or after the view is gone.
                CoroutineScope(Dispatchers.IO).launch {
                    saveTargetRecord(newTarget)
                }
            }
            StepMetrics.calcDistanceKm(StepMetrics.stepGoal)
            StepMetrics.estimateCalories(StepMetrics.stepGoal)
            // Update UI hints with new target
            val bindig = getBinding() as StatsBaseBinding
            bindig.fifthHint.text = "$stepGoal"
            // All three bars use the daily goal as their max and currentSteps as their progress.
            bindig.monthlyProgress.max = stepGoal.toInt()
            bindig.dailyProgress.max = stepGoal.toInt()
            bindig.weeklyProgress.max = stepGoal.toInt()

            bindig.monthlyProgress.progress = StepMetrics.stepGoal
            bindig.dailyProgress.progress = StepMetrics.stepGoal
            bindig.weeklyProgress.progress = StepMetrics.stepGoal
        }
    }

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
            stepCounts = chartData,
            goal = goal,
            arrowMin = min,
            height = height,
            context = ctx
        )

        // 3. Scroll to a few days before the current day
        val lookBack = 3
        // With todayIndex 29 the list opens at position 26. With todayIndex 2 the position is
        // clamped to 0.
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
            stepCounts = chartData,
            goal = goal,
            arrowMin = min,
            height = height,
            context = ctx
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
            stepCounts = chartData,
            goal = goal,
            arrowMin = min,
            height = height,
            context = ctx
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
            stepCounts = chartData,
            goal = goal,
            arrowMin = min,
            height = height,
            context = ctx
        )

        // 3. Scroll to a few days before the current day
        val lookBack = 3
        val targetPosition = max(todayIndex - lookBack, 0)
        (rv.layoutManager as LinearLayoutManager).scrollToPosition(targetPosition)

    }
}
