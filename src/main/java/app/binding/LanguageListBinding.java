/*
 * Concrete binding for a language list layout built on the shared recycler sheet base. A static
 * map places the heading text, the language RecyclerView and the save button at slots 1 to 3, and
 * slot 0 holds the ConstraintLayout root. Construction marks the binding dirty and requests a
 * rebind. executeBindings only clears dirtyFlags, since the layout has no variables or observed
 * fields to push into views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pedometer.stepcounter.caloriecounter.R;

public class LanguageListBinding extends RecyclerSheetBaseBinding {
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray idMap;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.textView26, 1);
        idMap.put(R.id.recyclerViewLanguage, 2);
        idMap.put(R.id.saveBtn, 3);
    }

    public LanguageListBinding(DataBindingComponent bindingComponent, View view) {
        // The array size 4 must stay equal to the root slot plus the entries in idMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void initialize() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public LanguageListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[2] is the RecyclerView. bindings[3] (the saveBtn id) goes to saveBtn and
        // bindings[1] (textView26) goes to headingTv, by the base constructor's positions.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // -1 is overwritten with 1 by initialize before the constructor returns.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tag on the root before setRootTag stores this binding on view.
        constraintLayout.setTag(null);
        setRootTag(view);
        initialize();
    }

    @Override
    public void invalidateAll() {
        initialize();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base is given 0 observed fields, so there are no field changes
        // to handle.
        return false;
    }
}
