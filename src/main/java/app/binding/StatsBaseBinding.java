/*
 * Holds forty-three views of a statistics layout, each passed to the constructor and kept in a
 * final public field, so users reach them without searching the tree. The class does no binding
 * work itself. Which view fills which parameter is decided by whatever concrete subclass calls the
 * constructor.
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

public abstract class StatsBaseBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    /**
     * The three CircularProgressIndicator fields share one type, so swapping any two of them in a
     * constructor call still compiles and only shows up at runtime.
     */
    public final CircularProgressIndicator dailyProgress;
    public final CircularProgressIndicator weeklyProgress;
    public final CircularProgressIndicator monthlyProgress;
    /**
     * summaryCard, statsCard and chartContainer are all ConstraintLayout and are just as
     * interchangeable by type.
     */
    public final ConstraintLayout summaryCard;
    public final ConstraintLayout statsCard;
    public final TextView firstCaption;
    public final TextView durationValue;
    public final TextView distanceValue;
    public final ConstraintLayout chartContainer;
    public final ImageView chartIcon;
    public final TextView averageValue;
    public final TextView goalValue;
    public final TextView ninthHint;
    public final TextView ninthValue;
    public final TextView weekLabel;
    public final TextView monthLabel;
    public final TextView yearLabel;
    /**
     * Seven ImageView fields and four LinearLayout fields (firstSection, secondSection,
     * thirdSection, tabRow) share types among themselves, so only argument position decides which
     * view lands where.
     */
    public final ImageView listIcon;
    public final HorizontalScrollView scrollView;
    public final LinearLayout firstSection;
    public final ImageView firstBadge;
    public final ImageView firstArrow;
    public final LinearLayout secondSection;
    public final LinearLayout thirdSection;
    public final LinearLayout tabRow;
    public final ImageView secondBadge;
    public final ImageView secondArrow;
    public final TextView secondValue;
    public final TextView secondCaption;
    public final ImageView fifthIcon;
    /**
     * Only a reference is kept; no adapter or layout manager is set here, so whoever uses this
     * list must attach them.
     */
    public final RecyclerView historyList;
    /**
     * firstHint through eighthHint arrive as consecutive TextView parameters, while ninthHint sits
     * earlier among the chart fields, so their positions must be matched by hand.
     */
    public final TextView firstHint;
    public final TextView secondHint;
    public final TextView thirdHint;
    public final TextView fourthHint;
    public final TextView fifthHint;
    public final TextView sixthHint;
    public final TextView seventhHint;
    public final TextView eighthHint;
    public final TextView thirdValue;
    public final TextView firstValue;

    /**
     * Parameters map one to one onto the fields of the same name, in declaration order. With
     * twenty-four TextView parameters, the compiler cannot catch a shifted argument, so callers
     * must keep positions aligned.
     */
    public StatsBaseBinding(Object bindingComponent, View rootView, int localFieldCount, TextView title, TextView subtitle, CircularProgressIndicator dailyProgress, CircularProgressIndicator weeklyProgress, CircularProgressIndicator monthlyProgress, ConstraintLayout summaryCard, ConstraintLayout statsCard, TextView firstCaption, TextView durationValue, TextView distanceValue, ConstraintLayout chartContainer, ImageView chartIcon, TextView averageValue, TextView goalValue, TextView ninthHint, TextView ninthValue, TextView weekLabel, TextView monthLabel, TextView yearLabel, ImageView listIcon, HorizontalScrollView scrollView, LinearLayout firstSection, ImageView firstBadge, ImageView firstArrow, LinearLayout secondSection, LinearLayout thirdSection, LinearLayout tabRow, ImageView secondBadge, ImageView secondArrow, TextView secondValue, TextView secondCaption, ImageView fifthIcon, RecyclerView historyList, TextView firstHint, TextView secondHint, TextView thirdHint, TextView fourthHint, TextView fifthHint, TextView sixthHint, TextView seventhHint, TextView eighthHint, TextView thirdValue, TextView firstValue) {
        // No null checks are made, so any view passed as null stays null in its field.
        super(bindingComponent, rootView, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.dailyProgress = dailyProgress;
        this.weeklyProgress = weeklyProgress;
        this.monthlyProgress = monthlyProgress;
        this.summaryCard = summaryCard;
        this.statsCard = statsCard;
        this.firstCaption = firstCaption;
        this.durationValue = durationValue;
        this.distanceValue = distanceValue;
        this.chartContainer = chartContainer;
        this.chartIcon = chartIcon;
        this.averageValue = averageValue;
        this.goalValue = goalValue;
        this.ninthHint = ninthHint;
        this.ninthValue = ninthValue;
        this.weekLabel = weekLabel;
        this.monthLabel = monthLabel;
        this.yearLabel = yearLabel;
        this.listIcon = listIcon;
        this.scrollView = scrollView;
        this.firstSection = firstSection;
        this.firstBadge = firstBadge;
        this.firstArrow = firstArrow;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.tabRow = tabRow;
        this.secondBadge = secondBadge;
        this.secondArrow = secondArrow;
        this.secondValue = secondValue;
        this.secondCaption = secondCaption;
        this.fifthIcon = fifthIcon;
        this.historyList = historyList;
        this.firstHint = firstHint;
        this.secondHint = secondHint;
        this.thirdHint = thirdHint;
        this.fourthHint = fourthHint;
        this.fifthHint = fifthHint;
        this.sixthHint = sixthHint;
        this.seventhHint = seventhHint;
        this.eighthHint = eighthHint;
        this.thirdValue = thirdValue;
        this.firstValue = firstValue;
    }
}
