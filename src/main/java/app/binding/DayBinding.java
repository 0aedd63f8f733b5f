/*
 * Binds the day statistics layout. A static table maps 43 view ids to slots 1–43, and mapBindings
 * fills a 44-slot array from the inflated tree. The constructor casts each slot and hands it to
 * StatsBaseBinding, keeping only the root ScrollView itself. After construction the dirty mask is
 * 0x1, so hasPendingBindings reports true until executeBindings clears it. No variables or
 * observable fields are bound, and executeBindings writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pedometer.stepcounter.caloriecounter.R;

/**
 * Its only own state is the dirty mask and the root ScrollView; every other view reference is
 * passed up to StatsBaseBinding.
 */
public class DayBinding extends StatsBaseBinding {
    
    /**
     * Keys are layout view ids and values are slots in the array mapBindings returns. Each value
     * must be below the 44 given to mapBindings and must match the index read in the
     * three-argument constructor. Slot 0 is absent because it holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.circularProgressIndicator, 2);
        sViewsWithIds.put(R.id.circularProgressIndicator2, 3);
        sViewsWithIds.put(R.id.circularProgressIndicator3, 4);
        sViewsWithIds.put(R.id.play_pause_btn, 5);
        sViewsWithIds.put(R.id.stepsTv, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        // Example: R.id.editGoalBtn maps to 8, so the view with that id lands in bindings[8] and
        // reaches the base constructor cast to ConstraintLayout.
        sViewsWithIds.put(R.id.editGoalBtn, 8);
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.textView8, 10);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.editImg, 12);
        sViewsWithIds.put(R.id.timeTv, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.distanceTv, 16);
        sViewsWithIds.put(R.id.kilo_iv, 17);
        sViewsWithIds.put(R.id.caloriesTv, 18);
        sViewsWithIds.put(R.id.kcal_iv, 19);
        sViewsWithIds.put(R.id.pointsTv, 20);
        sViewsWithIds.put(R.id.heart_iv, 21);
        sViewsWithIds.put(R.id.textView12, 22);
        sViewsWithIds.put(R.id.constraintLayout4, 23);
        sViewsWithIds.put(R.id.horizontalScrollView, 24);
        sViewsWithIds.put(R.id.itemContainer, 25);
        sViewsWithIds.put(R.id.stepsBtnGraph, 26);
        sViewsWithIds.put(R.id.distanceBtnGraph, 27);
        sViewsWithIds.put(R.id.timeBtnGraph, 28);
        sViewsWithIds.put(R.id.caloriesBtnGraph, 29);
        sViewsWithIds.put(R.id.pointsBtnGraph, 30);
        sViewsWithIds.put(R.id.linearLayout2, 31);
        sViewsWithIds.put(R.id.graphLabelLv6, 32);
        sViewsWithIds.put(R.id.graphLabelLv5, 33);
        sViewsWithIds.put(R.id.graphLabelLv4, 34);
        sViewsWithIds.put(R.id.graphLabelLv3, 35);
        sViewsWithIds.put(R.id.graphLabelLv2, 36);
        sViewsWithIds.put(R.id.graphLabelLv1, 37);
        sViewsWithIds.put(R.id.graphLabelLv0, 38);
        sViewsWithIds.put(R.id.linearLayout3, 39);
        sViewsWithIds.put(R.id.recyclerViewGraph, 40);
        sViewsWithIds.put(R.id.dateTv, 41);
        sViewsWithIds.put(R.id.prevDayBtn, 42);
        sViewsWithIds.put(R.id.nextDayBtn, 43);
    }
    /**
     * Java runs this initializer only after the super constructor returns. The constructor's
     * invalidateAll() then narrows the all-ones value to 0x1, so a new binding reports pending
     * work.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.ScrollView scrollView2;

    public DayBinding(DataBindingComponent bindingComponent, View root) {
        // 44 is the array length: slot 0 for the root plus slots 1–43 from sViewsWithIds. Null
        // passes no included-layout mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    public DayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of StatsBaseBinding's constructor parameters, not slot order.
        // A view whose type differs from its cast, such as an ImageView under R.id.distanceTv,
        // throws ClassCastException here. A local field count of 0 means no observables are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            );
        this.scrollView2 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag after mapBindings has read it; setRootTag then records this
        // binding on root so it can be found from the view.
        this.scrollView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock, then calls requestRebind() outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the 64-bit mask under the same lock that invalidateAll and executeBindings write
        // it with, so the check sees a complete value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every dirty bit, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller the id was not accepted; every id reaches this line because the
        // layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered for change callbacks, so each one is
        // reported as unhandled.
        return false;
    }
}
