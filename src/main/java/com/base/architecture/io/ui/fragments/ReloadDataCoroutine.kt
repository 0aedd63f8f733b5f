package com.base.architecture.io.ui.fragments

import entity.StepRecord

fun reloadDataCoroutine(stepsRecord: StepRecord?, frag: StepCounterDayFrag) {
    // Nothing changes when the record or its goal is null. Time and distance are set only together
    // with the goal.
    stepsRecord?.goal?.let { goal ->
        frag.setStepGoal(goal)
        frag.setTargetTime(stepsRecord.time)
        frag.setTargetDistance(stepsRecord.distance)
    }
}
