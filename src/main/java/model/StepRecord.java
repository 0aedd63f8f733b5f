package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The step goal set on a day, with the distance (m) and calories it stands for and the weekly and
 * monthly goals derived from it. It holds for that day and the days after, until a newer one.
 */
@Entity(tableName = "step_record")
public class StepRecord {
    /** Epoch day. */
    @PrimaryKey
    public long date;
    public int steps;
    public int distanceMeters;
    public int calories;
    public int weeklySteps;
    public int monthlySteps;

    public StepRecord(long date, int steps, int distanceMeters, int calories, int weeklySteps, int monthlySteps) {
        this.date = date;
        this.steps = steps;
        this.distanceMeters = distanceMeters;
        this.calories = calories;
        this.weeklySteps = weeklySteps;
        this.monthlySteps = monthlySteps;
    }
}
