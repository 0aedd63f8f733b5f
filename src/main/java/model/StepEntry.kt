package model

/** One bar of the day chart: its value and the label under it. */
data class StepEntry(val value: Int, val hour: String)
