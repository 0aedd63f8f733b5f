package app.stepcounter.month

/** One bar of the month chart: the day of the month and its value. */
data class DayRecord(val label: String, val value: Int)
