package model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One hourly sample: the day's running step total and its derived values at that hour. The
 * service keeps one row per date and hour.
 */
@Entity(tableName = "daily_record", indices = {@Index(value = {"date", "hour"}, unique = true)})
public class DailyRecord {
    @PrimaryKey(autoGenerate = true)
    public long id;
    /** Epoch day. */
    public long date;
    /** Wall-clock time of the sample in ms. */
    public long timestamp;
    public int hour;
    public long steps;
    /** Walking time in ms. */
    public int duration;
    /** Distance in km. */
    public double distance;
    public double calories;
    /** Steps / 100. */
    public double points;

    public DailyRecord(long id, long date, long timestamp, int hour, long steps, int duration, double distance, double calories, double points) {
        this.id = id;
        this.date = date;
        this.timestamp = timestamp;
        this.hour = hour;
        this.steps = steps;
        this.duration = duration;
        this.distance = distance;
        this.calories = calories;
        this.points = points;
    }
}
