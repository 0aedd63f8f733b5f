/*
 * Gives the fragment's history list a horizontal layout and a GraphBarAdapter of bars, then
 * scrolls so the active bar sits a few items in from the start.
 */
package com.base.architecture.io.ui.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.GraphBarAdapter

import model.StepEntry

import kotlin.math.max

fun populateGraphCoroutine(
    historyItems: List<StepEntry>,
    frag: StepCounterDayFrag,
    context: Context,
    maxValue: Int,
    mode: Int,
    activeIndex: Int
) {
    frag.binding.historyList.layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    frag.binding.historyList.adapter =
        GraphBarAdapter(
            historyItems,
            maxValue,
            mode,
            frag.height, context
        )

    // Example: activeIndex 5 scrolls to position 2, and activeIndex 1 clamps to 0 instead of a
    // negative position.
    val desiredPosition = max(activeIndex - 3, 0)

    val lm = frag.binding.historyList.layoutManager as LinearLayoutManager

    lm.scrollToPosition(desiredPosition)
}
