/*
 * Abstract view holder for the month statistics layout: it keeps a public final reference to each
 * view and does nothing else. A subclass finds the views and passes them in one positional call,
 * together with the binding component, root and local field count. The constructor hands those
 * first three to ViewDataBinding, then stores the views. Since the fields are final and set only
 * here, the set of views is fixed for the binding's lifetime.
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
 * Holds the views of the month statistics layout (fragment_step_counter_month).
 */
public abstract class MonthBaseBinding extends ViewDataBinding {
    public final TextView monthLabel;
    public final TextView caloriesBtnGraph;
    public final TextView calorieText;
    /**
     * Three separate indicators, stored only; this class never sets their progress, so that is
     * left to the binding's users.
     */
    public final CircularProgressIndicator progressBar1;
    public final CircularProgressIndicator progressBar2;
    public final CircularProgressIndicator progressBar3;
    public final ConstraintLayout constraintLayout;
    public final TextView distanceBtnGraph;
    public final TextView distanceText;
    /**
     * Seven labels indexed 0 to 6, in the order the constructor receives them; code that fills
     * them by position must keep that order.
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
     * Both month buttons are ImageViews, and no click handling is attached here.
     */
    public final ImageView nextMonthBtn;
    public final TextView pointsBtnGraph;
    public final TextView pointsText;
    public final ImageView prevMonthBtn;
    /**
     * Stored without an adapter or layout manager, both of which its user must set before the list
     * draws anything.
     */
    public final RecyclerView graphRecycler;
    public final TextView stepBtnGraph;
    public final TextView stepsTv;
    public final TextView textView;
    public final TextView textView12;
    /**
     * Its argument sits between textView12 and textView7, which is where its layout id falls in
     * the alphabetical parameter order.
     */
    public final TextView targetStepsTv;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView timeBtnGraph;
    public final TextView timeTv;

    /**
     * Parameters follow the layout ids in alphabetical order (MonthTv first, walking_time_month last),
     * as MonthBinding passes them. Fields are named for their use: e.g. MonthTv is monthLabel,
     * graphLabelLv0..6 are axisLabel0..6, textView6 is targetStepsTv, walking_time_month is timeTv.
     */
    public MonthBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView monthLabel, TextView caloriesBtnGraph, TextView calorieText, CircularProgressIndicator progressBar1, CircularProgressIndicator progressBar2, CircularProgressIndicator progressBar3, ConstraintLayout constraintLayout, TextView distanceBtnGraph, TextView distanceText, TextView axisLabel0, TextView axisLabel1, TextView axisLabel2, TextView axisLabel3, TextView axisLabel4, TextView axisLabel5, TextView axisLabel6, ImageView heart_iv, HorizontalScrollView graphScroll, ImageView kcal_iv, ImageView kilo_iv, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView nextMonthBtn, TextView pointsBtnGraph, TextView pointsText, ImageView prevMonthBtn, RecyclerView graphRecycler, TextView stepBtnGraph, TextView stepsTv, TextView textView, TextView textView12, TextView targetStepsTv, TextView textView7, TextView textView8, TextView textView9, TextView timeBtnGraph, TextView timeTv) {
        // super must come first; ViewDataBinding keeps the root and uses the local field count to
        // size its table of observed-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        // No argument is checked for null, so a view absent from the layout leaves a null field
        // rather than raising an error here.
        this.monthLabel = monthLabel;
        this.caloriesBtnGraph = caloriesBtnGraph;
        this.calorieText = calorieText;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.constraintLayout = constraintLayout;
        this.distanceBtnGraph = distanceBtnGraph;
        this.distanceText = distanceText;
        // Almost every argument is a TextView, so two swapped arguments still compile and silently
        // put each view in the other's field.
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
        this.nextMonthBtn = nextMonthBtn;
        this.pointsBtnGraph = pointsBtnGraph;
        this.pointsText = pointsText;
        this.prevMonthBtn = prevMonthBtn;
        this.graphRecycler = graphRecycler;
        this.stepBtnGraph = stepBtnGraph;
        this.stepsTv = stepsTv;
        this.textView = textView;
        this.textView12 = textView12;
        this.targetStepsTv = targetStepsTv;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.timeBtnGraph = timeBtnGraph;
        this.timeTv = timeTv;
    }
}
