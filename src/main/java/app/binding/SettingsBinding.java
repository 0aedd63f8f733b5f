/*
 * Concrete binding for the settings layout that maps views and binds no data. A static table gives
 * 39 view ids the slots 1 to 39. The two-argument constructor has mapBindings fill a 40-slot array
 * from the inflated tree, with the root in slot 0. The three-argument constructor casts each slot
 * to the type the parent constructor expects. The only state is mDirtyFlags: initialize sets it to
 * 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pedometer.stepcounter.caloriecounter.R;

/**
 * Binds fragment_settings_screen. Each view's id equals its ProfileLayoutBinding field name, and
 * slots 1 to 39 follow the ProfileLayoutBinding constructor's parameter order.
 */
public class SettingsBinding extends ProfileLayoutBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    /**
     * Nonzero means a rebind is pending; in this class it is only read or written inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Filled from slot 0, so the layout's root must be a ScrollView or the constructor's cast
     * throws ClassCastException.
     */
    public final ScrollView rootScroll;

    static {
        // Slots must be unique and at most 39, the highest index of the 40-slot array;
        // SparseIntArray keeps only the last put for a repeated id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Each slot must agree with the cast and argument position used for that index below:
        // textView1 maps to 11, which is cast to TextView and passed as the eleventh view.
        sparseIntArray.put(R.id.imageView1, 1);
        sViewIds.put(R.id.imageView2, 2);
        sViewIds.put(R.id.imageView3, 3);
        sViewIds.put(R.id.imageView4, 4);
        sViewIds.put(R.id.imageView5, 5);
        sViewIds.put(R.id.imageView6, 6);
        sViewIds.put(R.id.constraintLayout1, 7);
        sViewIds.put(R.id.imageView7, 8);
        sViewIds.put(R.id.constraintLayout2, 9);
        sViewIds.put(R.id.imageView8, 10);
        sViewIds.put(R.id.textView1, 11);
        sViewIds.put(R.id.linearLayoutCompat1, 12);
        sViewIds.put(R.id.constraintLayout3, 13);
        sViewIds.put(R.id.imageView9, 14);
        sViewIds.put(R.id.textView2, 15);
        sViewIds.put(R.id.imageView10, 16);
        sViewIds.put(R.id.constraintLayout4, 17);
        sViewIds.put(R.id.imageView11, 18);
        sViewIds.put(R.id.textView3, 19);
        sViewIds.put(R.id.linearLayoutCompat2, 20);
        sViewIds.put(R.id.linearLayoutCompat3, 21);
        sViewIds.put(R.id.constraintLayout5, 22);
        sViewIds.put(R.id.imageView12, 23);
        sViewIds.put(R.id.constraintLayout6, 24);
        sViewIds.put(R.id.imageView13, 25);
        sViewIds.put(R.id.constraintLayout7, 26);
        sViewIds.put(R.id.imageView14, 27);
        sViewIds.put(R.id.constraintLayout8, 28);
        sViewIds.put(R.id.imageView15, 29);
        sViewIds.put(R.id.textView4, 30);
        sViewIds.put(R.id.textView5, 31);
        sViewIds.put(R.id.constraintLayout9, 32);
        sViewIds.put(R.id.imageView16, 33);
        sViewIds.put(R.id.textView6, 34);
        sViewIds.put(R.id.textView7, 35);
        sViewIds.put(R.id.textView8, 36);
        sViewIds.put(R.id.constraintLayout10, 37);
        sViewIds.put(R.id.imageView17, 38);
        sViewIds.put(R.id.textView9, 39);
    }

    /**
     * Walks the view tree once through mapBindings and passes the filled array to the constructor
     * below.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View view) {
        // 40 slots: 39 ids from sViewIds, plus the root at 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, null, sViewIds));
    }

    /**
     * An id absent from the layout leaves a null slot, which the casts pass through as a null
     * field; only slot 0 must hold a view, since setTag is called on it.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (LinearLayoutCompat) bindings[20]
            , (LinearLayoutCompat) bindings[21]
            , (ConstraintLayout) bindings[22]
            , (ImageView) bindings[23]
            , (ConstraintLayout) bindings[24]
            , (ImageView) bindings[25]
            , (ConstraintLayout) bindings[26]
            , (ImageView) bindings[27]
            , (ConstraintLayout) bindings[28]
            , (ImageView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (ConstraintLayout) bindings[32]
            , (ImageView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (ConstraintLayout) bindings[37]
            , (ImageView) bindings[38]
            , (TextView) bindings[39]
            );
        // Every bit set means dirty until initialize runs.
        this.mDirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) bindings[0];
        this.rootScroll = scrollView;
        // Clears the tag consumed by mapBindings, then stores this binding on the root.
        scrollView.setTag(null);
        setRootTag(view);
        // Runs after every field is assigned, so the rebind it requests finds a complete binding.
        initialize();
    }

    @Override
    public void executeBindings() {
        // No data is bound, so executing only clears the flag; after that, hasPendingBindings
        // returns false until initialize runs again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * requestRebind runs after the lock is released, so the monitor is not held while the rebind
     * is scheduled.
     */
    public void initialize() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        initialize();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound here, so every id is refused; false tells the caller the value
        // was not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, meaning no field change calls for a rebind.
        return false;
    }
}
