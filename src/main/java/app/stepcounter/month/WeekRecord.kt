package app.stepcounter.month

/** One bar of the week chart: the day's label and its value. */
data class WeekRecord(val label: String, val value: Int)
