/*
 * Binds the month statistics layout. A static table maps 38 view ids to slots 1–38, and
 * mapBindings fills a 39-slot array from the inflated tree. The constructor casts each slot into
 * MonthBaseBinding's parameter order and keeps the root ScrollView. The dirty mask is 0x1 after
 * construction, so a pass is pending until executeBindings zeroes it. No variables or observable
 * fields are handled, and executeBindings sets no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pedometer.stepcounter.caloriecounter.R;

public class MonthBinding extends MonthBaseBinding {
    
    /**
     * Each value is the slot mapBindings writes the matching view into. The values must stay
     * unique and below 39, and slot 0 is reserved for the root.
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
        // Example: R.id.walking_time_month maps to 10, so that view reaches the base constructor
        // as bindings[10], the last argument, cast to TextView.
        sViewsWithIds.put(R.id.walking_time_month, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.distanceTv, 13);
        sViewsWithIds.put(R.id.kilo_iv, 14);
        sViewsWithIds.put(R.id.caloriesTv, 15);
        sViewsWithIds.put(R.id.kcal_iv, 16);
        sViewsWithIds.put(R.id.pointsTv, 17);
        sViewsWithIds.put(R.id.heart_iv, 18);
        sViewsWithIds.put(R.id.textView12, 19);
        sViewsWithIds.put(R.id.horizontalScrollView, 20);
        sViewsWithIds.put(R.id.stepBtnGraph, 21);
        sViewsWithIds.put(R.id.distanceBtnGraph, 22);
        sViewsWithIds.put(R.id.timeBtnGraph, 23);
        sViewsWithIds.put(R.id.caloriesBtnGraph, 24);
        sViewsWithIds.put(R.id.pointsBtnGraph, 25);
        sViewsWithIds.put(R.id.linearLayout2, 26);
        sViewsWithIds.put(R.id.graphLabelLv6, 27);
        sViewsWithIds.put(R.id.graphLabelLv5, 28);
        sViewsWithIds.put(R.id.graphLabelLv4, 29);
        sViewsWithIds.put(R.id.graphLabelLv3, 30);
        sViewsWithIds.put(R.id.graphLabelLv2, 31);
        sViewsWithIds.put(R.id.graphLabelLv1, 32);
        sViewsWithIds.put(R.id.graphLabelLv0, 33);
        sViewsWithIds.put(R.id.linearLayout3, 34);
        sViewsWithIds.put(R.id.recyclerViewGraph, 35);
        sViewsWithIds.put(R.id.MonthTv, 36);
        sViewsWithIds.put(R.id.prevMonthBtn, 37);
        sViewsWithIds.put(R.id.nextMonthBtn, 38);
    }
    /**
     * The initializer runs after the super constructor. Its all-ones value is replaced by 0x1 when
     * the constructor calls invalidateAll, so hasPendingBindings is true from the start.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.ScrollView scrollView;

    public MonthBinding(DataBindingComponent bindingComponent, View root) {
        // 39 covers the root at slot 0 plus the 38 table entries. Null means no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    public MonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[36], the MonthTv view. Adding an id means updating the
        // table, the array length and this list together. A type mismatch at any slot throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Removes the layout tag from the root after mapping; setRootTag then ties this binding to
        // root for later lookup from the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock; requestRebind() is called after the lock is released.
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
            // The read is taken under the lock that also guards the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so change callbacks are never handled.
        return false;
    }
}
