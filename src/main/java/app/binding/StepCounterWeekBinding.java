/*
 * Abstract view holder for the week statistics layout, shaped like its month counterpart but with
 * a second ConstraintLayout, week navigation buttons and a week range label. It stores one public
 * final reference per view, taken positionally from a single constructor call. The binding
 * component, root and local field count from that call go to ViewDataBinding. It binds no data, so
 * filling the views is left to the code that holds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the views of the week statistics layout (fragment_step_counter_week).
 */
public abstract class StepCounterWeekBinding extends ViewDataBinding {
    public final TextView caloriesBtnGraph;
    public final TextView caloriesTv;
    /**
     * Three separate indicators, stored only; their progress is set by the binding's users.
     */
    public final CircularProgressIndicator stepsProgress1;
    public final CircularProgressIndicator stepsProgress2;
    public final CircularProgressIndicator stepsProgress3;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final TextView distanceBtnGraph;
    public final TextView distanceTv;
    /**
     * Seven labels indexed 0 to 6 in constructor order; filling them by a day index relies on that
     * order.
     */
    public final TextView axisLabel0;
    public final TextView axisLabel1;
    public final TextView axisLabel2;
    public final TextView axisLabel3;
    public final TextView axisLabel4;
    public final TextView axisLabel5;
    public final TextView axisLabel6;
    public final ImageView heart_iv;
    public final HorizontalScrollView graphScroll;
    public final ImageView kcal_iv;
    public final ImageView kilo_iv;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    /**
     * The week buttons are ImageViews, and no click handling is attached here.
     */
    public final ImageView nextWeekBtn;
    public final TextView pointsBtnGraph;
    public final TextView pointsTv;
    public final ImageView prevWeekBtn;
    /**
     * Held without an adapter or layout manager; its user must set both before the chart list
     * draws anything.
     */
    public final RecyclerView graphRv;
    public final TextView stepBtnGraph;
    public final TextView stepsTv;
    public final TextView textView;
    public final TextView textView12;
    /**
     * Takes the argument at the place of its layout id, textView6, which falls between textView12
     * and textView7.
     */
    public final TextView goalTv;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView timeBtnGraph;
    public final TextView timeTv;
    /**
     * Last in both the field list and the parameter list; a new view must be inserted at the same
     * position in the signature and in every call.
     */
    public final TextView weekRangeTv;

    /**
     * Parameters follow the layout ids in alphabetical order (caloriesBtnGraph first, weekTv last),
     * as WeekBinding passes them. Fields are named for their use: e.g. graphLabelLv0..6 are
     * axisLabel0..6, textView6 is goalTv, timeTv_weekFrag is timeTv, weekTv is weekRangeTv.
     */
    public StepCounterWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView caloriesBtnGraph, TextView caloriesTv, CircularProgressIndicator stepsProgress1, CircularProgressIndicator stepsProgress2, CircularProgressIndicator stepsProgress3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView distanceBtnGraph, TextView distanceTv, TextView axisLabel0, TextView axisLabel1, TextView axisLabel2, TextView axisLabel3, TextView axisLabel4, TextView axisLabel5, TextView axisLabel6, ImageView heart_iv, HorizontalScrollView graphScroll, ImageView kcal_iv, ImageView kilo_iv, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView nextWeekBtn, TextView pointsBtnGraph, TextView pointsTv, ImageView prevWeekBtn, RecyclerView graphRv, TextView stepBtnGraph, TextView stepsTv, TextView textView, TextView textView12, TextView goalTv, TextView textView7, TextView textView8, TextView textView9, TextView timeBtnGraph, TextView timeTv, TextView weekRangeTv) {
        // super must come first; ViewDataBinding keeps the root and sizes its observed-field
        // listener table from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored as given with no null check, so a view missing from the layout
        // leaves a null field.
        this.caloriesBtnGraph = caloriesBtnGraph;
        this.caloriesTv = caloriesTv;
        this.stepsProgress1 = stepsProgress1;
        this.stepsProgress2 = stepsProgress2;
        this.stepsProgress3 = stepsProgress3;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.distanceBtnGraph = distanceBtnGraph;
        this.distanceTv = distanceTv;
        // The labels share a type with most other arguments, so a reordered call compiles yet
        // binds each label to the wrong view.
        this.axisLabel0 = axisLabel0;
        this.axisLabel1 = axisLabel1;
        this.axisLabel2 = axisLabel2;
        this.axisLabel3 = axisLabel3;
        this.axisLabel4 = axisLabel4;
        this.axisLabel5 = axisLabel5;
        this.axisLabel6 = axisLabel6;
        this.heart_iv = heart_iv;
        this.graphScroll = graphScroll;
        this.kcal_iv = kcal_iv;
        this.kilo_iv = kilo_iv;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.nextWeekBtn = nextWeekBtn;
        this.pointsBtnGraph = pointsBtnGraph;
        this.pointsTv = pointsTv;
        this.prevWeekBtn = prevWeekBtn;
        this.graphRv = graphRv;
        this.stepBtnGraph = stepBtnGraph;
        this.stepsTv = stepsTv;
        this.textView = textView;
        this.textView12 = textView12;
        this.goalTv = goalTv;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.timeBtnGraph = timeBtnGraph;
        this.timeTv = timeTv;
        this.weekRangeTv = weekRangeTv;
    }
}
