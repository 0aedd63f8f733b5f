/*
 * Binds the week statistics layout. A static table maps 39 view ids to slots 1–39, and mapBindings
 * fills a 40-slot array from the inflated view tree. The constructor casts each slot into
 * StepCounterWeekBinding's parameter order and keeps the root ScrollView. The dirty mask is 0x1
 * once built, so a pass is pending until executeBindings zeroes it. No variables or observed
 * fields are handled, and executeBindings writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pedometer.stepcounter.caloriecounter.R;

public class WeekBinding extends StepCounterWeekBinding {
    
    /**
     * Values are the array slots mapBindings fills for each id. They must be unique and below 40,
     * and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.circularProgressIndicator, 2);
        sViewsWithIds.put(R.id.circularProgressIndicator2, 3);
        sViewsWithIds.put(R.id.circularProgressIndicator3, 4);
        sViewsWithIds.put(R.id.stepsTv, 5);
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.timeTv_weekFrag, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.distanceTv, 13);
        sViewsWithIds.put(R.id.kilo_iv, 14);
        sViewsWithIds.put(R.id.caloriesTv, 15);
        sViewsWithIds.put(R.id.kcal_iv, 16);
        sViewsWithIds.put(R.id.pointsTv, 17);
        sViewsWithIds.put(R.id.heart_iv, 18);
        sViewsWithIds.put(R.id.textView12, 19);
        sViewsWithIds.put(R.id.constraintLayout2, 20);
        sViewsWithIds.put(R.id.horizontalScrollView, 21);
        sViewsWithIds.put(R.id.stepBtnGraph, 22);
        sViewsWithIds.put(R.id.distanceBtnGraph, 23);
        sViewsWithIds.put(R.id.timeBtnGraph, 24);
        sViewsWithIds.put(R.id.caloriesBtnGraph, 25);
        sViewsWithIds.put(R.id.pointsBtnGraph, 26);
        sViewsWithIds.put(R.id.linearLayout2, 27);
        sViewsWithIds.put(R.id.graphLabelLv6, 28);
        sViewsWithIds.put(R.id.graphLabelLv5, 29);
        sViewsWithIds.put(R.id.graphLabelLv4, 30);
        sViewsWithIds.put(R.id.graphLabelLv3, 31);
        sViewsWithIds.put(R.id.graphLabelLv2, 32);
        sViewsWithIds.put(R.id.graphLabelLv1, 33);
        sViewsWithIds.put(R.id.graphLabelLv0, 34);
        sViewsWithIds.put(R.id.linearLayout3, 35);
        sViewsWithIds.put(R.id.recyclerViewGraph, 36);
        // Example: R.id.weekTv maps to 37, so that view is passed last to the base constructor as
        // bindings[37], cast to TextView.
        sViewsWithIds.put(R.id.weekTv, 37);
        sViewsWithIds.put(R.id.prevWeekBtn, 38);
        sViewsWithIds.put(R.id.nextWeekBtn, 39);
    }
    /**
     * Java assigns this value after the super constructor returns. The constructor's invalidateAll
     * then sets it to 0x1, so the binding reports pending work at once.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.ScrollView scrollView;

    public WeekBinding(DataBindingComponent bindingComponent, View root) {
        // 40 slots hold the root at index 0 plus the 39 table entries. Null means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    public WeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. A view whose
        // real type differs from its cast throws ClassCastException, and an id missing from the
        // layout leaves its slot null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag once mapBindings has used it; setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 while holding the lock, then calls requestRebind() after leaving it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check reads the mask under the same lock that guards the writes in invalidateAll
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing every bit is the whole pass; no view value is written, so hasPendingBindings
            // turns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and every callback returns
        // unhandled.
        return false;
    }
}
