/*
 * Binds the goal-complete layout. mapBindings fills a sixteen-slot array with the root at slot 0
 * and the fifteen ids of VIEW_IDS at slots 1–15, and the constructor hands all sixteen to
 * GoalCompleteBaseBinding. It keeps no rootLayout field; the root reaches the base as
 * ScreenshotLayout. The layout binds no variables, so the dirty-flag methods only record whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pedometer.stepcounter.caloriecounter.R;

public class GoalCompleteBinding extends GoalCompleteBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.screenshot_layout, 1);
        VIEW_IDS.put(R.id.imageView9, 2);
        VIEW_IDS.put(R.id.textView24, 3);
        VIEW_IDS.put(R.id.textView25, 4);
        VIEW_IDS.put(R.id.TargetSteps_goalCompleteScreen, 5);
        VIEW_IDS.put(R.id.textView30, 6);
        VIEW_IDS.put(R.id.textView31, 7);
        VIEW_IDS.put(R.id.linearLayoutCompat3, 8);
        VIEW_IDS.put(R.id.setNewGoalBtn, 9);
        VIEW_IDS.put(R.id.continueWithSameBtn, 10);
        VIEW_IDS.put(R.id.textView28, 11);
        VIEW_IDS.put(R.id.instaBtn, 12);
        VIEW_IDS.put(R.id.whatsappBtn, 13);
        VIEW_IDS.put(R.id.shareBtn, 14);
        VIEW_IDS.put(R.id.goalCompleteAnim, 15);
    }

    public long dirtyFlags = -1L;

    public GoalCompleteBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 for the root plus the highest mapped slot, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    public GoalCompleteBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 0 (the root) goes to ScreenshotLayout and slot 1 (screenshot_layout) to
        // screenshotLayout. Both are cast to ConstraintLayout, so swapping them would compile and
        // bind the wrong view.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[10],
                (LottieAnimationView) bindings[15],
                (ImageView) bindings[2],
                (ImageView) bindings[12],
                (LinearLayoutCompat) bindings[8],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[9],
                (ImageView) bindings[14],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[13]);

        // ScreenshotLayout holds the root, so this clears the root's layout tag before setRootTag
        // stores this binding on root.
        ScreenshotLayout.setTag(null);
        setRootTag(root);
        markDirtyAndRebind();
    }

    // The layout has no bound variables, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Overwrites dirtyFlags with 1 instead of OR-ing it in, then calls requestRebind() after
     * leaving the lock.
     */
    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    /**
     * No variable id is accepted, so every call returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
