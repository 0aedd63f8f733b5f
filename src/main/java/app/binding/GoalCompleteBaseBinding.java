/*
 * Holds the sixteen view references of the goal-complete screen, supplied once by a subclass's
 * constructor and fixed afterwards. Besides plain TextViews and ImageViews there is a Lottie
 * animation view and a LinearLayoutCompat. There are also two ConstraintLayout fields whose names
 * differ only in the case of their first letter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract: instances come from a concrete subclass that maps the layout's views, such as
 * GoalCompleteBinding.
 */
public abstract class GoalCompleteBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView TargetStepsGoalCompleteScreen;

    /**
     * GoalCompleteBinding passes its root view (slot 0) here and the view with id
     * screenshot_layout (slot 1) to screenshotLayout below, so the two fields name different
     * views.
     */
    @NonNull
    public final ConstraintLayout ScreenshotLayout;

    @NonNull
    public final TextView continueWithSameBtn;

    /**
     * A LottieAnimationView from the Lottie library; nothing in this class starts or stops its
     * animation.
     */
    @NonNull
    public final LottieAnimationView goalCompleteAnim;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView instaBtn;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat3;

    @NonNull
    public final ConstraintLayout screenshotLayout;

    @NonNull
    public final TextView setNewGoalBtn;

    @NonNull
    public final ImageView shareBtn;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final ImageView whatsappBtn;

    /**
     * GoalCompleteBinding supplies arguments in exactly this order. Eight TextViews, four
     * ImageViews and two ConstraintLayouts share types, so a misplaced argument still compiles and
     * swaps views.
     */
    public GoalCompleteBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   @NonNull TextView TargetStepsGoalCompleteScreen,
                                   @NonNull ConstraintLayout ScreenshotLayout,
                                   @NonNull TextView continueWithSameBtn,
                                   @NonNull LottieAnimationView goalCompleteAnim,
                                   @NonNull ImageView imageView9,
                                   @NonNull ImageView instaBtn,
                                   @NonNull LinearLayoutCompat linearLayoutCompat3,
                                   @NonNull ConstraintLayout screenshotLayout,
                                   @NonNull TextView setNewGoalBtn,
                                   @NonNull ImageView shareBtn,
                                   @NonNull TextView textView24,
                                   @NonNull TextView textView25,
                                   @NonNull TextView textView28,
                                   @NonNull TextView textView30,
                                   @NonNull TextView textView31,
                                   @NonNull ImageView whatsappBtn) {
        // localFieldCount is forwarded unchanged; GoalCompleteBinding passes 0 because it observes
        // no fields.
        super(bindingComponent, root, localFieldCount);
        this.TargetStepsGoalCompleteScreen = TargetStepsGoalCompleteScreen;
        this.ScreenshotLayout = ScreenshotLayout;
        this.continueWithSameBtn = continueWithSameBtn;
        this.goalCompleteAnim = goalCompleteAnim;
        this.imageView9 = imageView9;
        this.instaBtn = instaBtn;
        this.linearLayoutCompat3 = linearLayoutCompat3;
        this.screenshotLayout = screenshotLayout;
        this.setNewGoalBtn = setNewGoalBtn;
        this.shareBtn = shareBtn;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView28 = textView28;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.whatsappBtn = whatsappBtn;
    }
}
