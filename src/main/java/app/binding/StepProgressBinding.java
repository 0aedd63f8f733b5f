/*
 * Binds the step progress layout. mapBindings fills a five-slot array with the root
 * ConstraintLayout at 0 and, by ID, three text views at 1–3 and a ProgressBar at 4. The
 * constructor passes the progress bar and texts to the base class, keeps the root, then marks the
 * binding dirty. The layout has no variables, so executeBindings only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pedometer.stepcounter.caloriecounter.R;

public class StepProgressBinding extends StepProgressBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray viewsArray = new SparseIntArray();
        viewIds = viewsArray;
        viewsArray.put(R.id.textView5, 1);
        viewIds.put(R.id.textView14, 2);
        viewIds.put(R.id.textView15, 3);
        viewIds.put(R.id.progressBar, 4);
    }

    public StepProgressBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIds));
    }

    public StepProgressBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments do not follow slot order: bindings[4], the progress bar, comes first, then
        // slots 2 and 3, and finally slot 1, so the base class receives textView5 last.
        super(bindingComponent, rootView, 0, (ProgressBar) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(rootView);
        initializeBinding();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that initializeBinding and executeBindings use to
        // write it, so a caller never sees a half-written long.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void initializeBinding() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        initializeBinding();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
