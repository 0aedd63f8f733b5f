package app.ui;

import model.DailySummary;

import android.content.Context;
import android.content.res.Configuration;

public final class StepMetrics {
    public static double weight=69.9;
    /**
     * Height is in feet. The formulas below turn it into meters with 0.3048 or by dividing by
     * 3.28.
     */
    public static double height=5.58;
    public static DailySummary profile = new DailySummary();
    public static long targetSteps;
    public static long todaySteps;
    public static long steps;
    public static String language="English";
    public static boolean darkMode;
    /**
     * The setters write static fields, so every instance shares the same values.
     */
    public static final StepMetrics instance = new StepMetrics();

    // Converts feet to centimeters
    public static double feetToCm(double feet) {
        // For example, 5.58 ft gives about 170.08 cm.
        return feet * 30.48;
    }

    // Public getters and setters
    public static long getTodaySteps() {
        return todaySteps;
    }

    public static void setTodaySteps(long todaySteps) {
        StepMetrics.todaySteps = todaySteps;
    }

    public static void setHeight(double height) {
        StepMetrics.height = height;
    }

    public static void setDarkMode(boolean darkMode) {
        StepMetrics.darkMode = darkMode;
    }

    public static long getSteps() {
        return steps;
    }

    public static long getTargetSteps() {
        return targetSteps;
    }

    public static void setTargetSteps(long targetSteps) {
        StepMetrics.targetSteps = targetSteps;
    }

    public static void setWeight(double weight) {
        StepMetrics.weight = weight;
    }

    // Public method to estimate calories burned based on steps and user characteristics
    public static double estimateCalories(long steps) {
        // At the default height, 5.58 × 0.3048 × 0.415 ≈ 0.706 m per step.
        double strideLengthMeters = height * 0.3048 * 0.415; // Convert height to meters and multiply by 0.415 (typical stride length coefficient)
        double distanceMeters = steps * strideLengthMeters;
        double caloriesPerMeter = 0.035; // Rough estimate of calories burned per meter
        // For 1000 steps at the defaults, 705.8 m × 0.035 ≈ 24.7, plus 1000 × 0.035 × 69.9 / 200 ≈
        // 12.2, for a total of about 36.9.
        double caloriesBurned = distanceMeters * caloriesPerMeter + (steps * caloriesPerMeter * weight / 200); // Weight term is scaled by the step count
        return caloriesBurned;
    }

    // Public method to calculate distance covered in kilometers based on steps and user's height
    public static double calcDistanceKm(long steps) {
        // At the default height, 5.58 × 0.413 / 3.28 ≈ 0.703 m per step, so 10000 steps ≈ 7.03 km.
        // This stride is slightly shorter than the one used for calories.
        double distanceMeters = steps * (height * 0.413 / 3.28); // Stride length from height in feet (0.413 ratio), converted at 3.28 feet per meter
        double distanceKm = distanceMeters / 1000.0; // Convert meters to kilometers
        return distanceKm;
    }

    // Public method to calculate distance covered in meters based on steps and user's height
    public static double calcDistanceMeters(long steps) {
        double distanceMeters = steps * (height * 0.413 / 3.28); // Stride length from height in feet (0.413 ratio), converted at 3.28 feet per meter
        return distanceMeters;
    }

    // Public method to convert steps to hundreds of steps
    public static double stepsToHundreds(long steps) {
        // Floating-point division, so 250 steps give 2.5 rather than 2.
        double standard = steps / 100.00;
        return standard;
    }

    // Public method to calculate calories burned, truncated to an int
    public static int logCalories(long steps) {
        double strideLengthMeters = height * 0.3048 * 0.415; // Convert height to meters and multiply by 0.415 (typical stride length coefficient)
        double distanceMeters = steps * strideLengthMeters;
        double caloriesPerMeter = 0.035; // Rough estimate of calories burned per meter
        double caloriesBurned = (distanceMeters * caloriesPerMeter) + (steps * caloriesPerMeter * weight / 200); // Weight term is scaled by the step count
        // The cast truncates toward zero, so 36.94 becomes 36.
        return (int) caloriesBurned;
    }

    // Public method to check if night mode is active
    public static boolean isNightMode(Context context) {
        // The mask drops the other uiMode bits. This reads the system configuration, not the
        // darkMode field.
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    // Public method to calculate distance covered in meters based on steps and user's height (integer version)
    public static int calcDistanceMetersInt(long steps) {
        double distanceMeters = steps * (height * 0.413 / 3.28); // Stride length from height in feet (0.413 ratio), converted at 3.28 feet per meter
        return (int) distanceMeters;
    }

    // Public method to calculate scaled distance based on steps and user's height
    public static int calcDistanceScaled(long steps) {
        // The cast comes before the multiply by 1000, so the result is always a multiple of 1000.
        // For example, 1000 steps: 2304.5 / 4 → 576 → 576000.
        int distance = (int) (steps * (height * 0.413) / 4); // Height in feet times the 0.413 stride ratio
        return distance * 1000;
    }
}
