/*
 * Concrete binding for the language bottom sheet with a FrameLayout root. Its static table maps
 * six ids to slots 1 to 6, and mapBindings fills a seven-slot array. The constructor casts each
 * slot into the base fields before marking everything dirty. Rebinding has nothing to copy into
 * views, so the dirty flag is the only state: initialize sets it to 1, requestRebind leads to
 * executeBindings, and that clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pedometer.stepcounter.caloriecounter.R;

public class LanguageSheetBinding extends LanguageSheetBaseBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slots begin at 1 because slot 0 is the root read in the constructor.
        sparseIntArray.put(R.id.view, 1);
        sViewIds.put(R.id.textView4, 2);
        sViewIds.put(R.id.recyclerViewLanguages, 3);
        sViewIds.put(R.id.linearLayout4, 4);
        sViewIds.put(R.id.cancelBtnLanguage, 5);
        sViewIds.put(R.id.saveBtnLanguage, 6);
    }

    public LanguageSheetBinding(DataBindingComponent bindingComponent, View view) {
        // 7 covers the root slot and the six ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewIds));
    }

    @Override
    public void executeBindings() {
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

    public void initialize() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public LanguageSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 (cancelBtnLanguage) goes first as cancelBtn, slot 6 becomes saveBtn, slot 2
        // becomes titleTv and slot 1 becomes the divider.
        super(bindingComponent, view, 0, (TextView) bindings[5], (LinearLayout) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (View) bindings[1]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        initialize();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag back to 1 and requests a new binding pass.
        initialize();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
