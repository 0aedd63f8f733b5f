package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user's profile, a single row. Height is stored in feet and weight in kg; the units record
 * what the user picked for display.
 */
@Entity(tableName = "profile")
public class DailySummary {
    @PrimaryKey
    public int id = 1;
    public String gender = "";
    public float height = 5.58f;
    public String heightUnit = "ft";
    public double weight = 69.9;
    public String unit = "kg";

    public DailySummary() {
    }

    public float getHeight() {
        return height;
    }

    public double getWeight() {
        return weight;
    }
}
