/*
 * Copies steps, calories and distance into the fragment's goal fields when both the record and its
 * steps are non-null; otherwise nothing changes.
 */
package com.base.architecture.io.ui.fragments

import model.StepRecord

fun reloadDataCoroutine(stepsRecord: StepRecord?, frag: StepCounterDayFrag) {
    stepsRecord?.steps?.let { goal ->
        frag.stepGoal = goal.toLong()
        frag.targetTime = stepsRecord.calories.toDouble()
        frag.targetDistance = stepsRecord.distanceMeters.toDouble()
    }
}
