package model;

/** One day's step total for the day chart: the epoch day and its steps. */
public record DayRecord(long day, long steps) {
}
