/*
 * Fills AutostartBottomSheetBinding from a layout whose ids view, textView4, linearLayoutCompat,
 * linearLayout4, saveBtnPermission, cancelBtnPermission and imageView10 map to slots 1–7, and
 * keeps the FrameLayout root in rootLayout. Construction maps the views, clears the root's layout
 * tag, registers this binding on the root and marks it dirty. With no variables, executeBindings
 * only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pedometer.stepcounter.caloriecounter.R;

/**
 * Binding implementation for the auto-start bottom sheet layout, with a FrameLayout root.
 */
public class PermissionDialogBinding extends AutostartBottomSheetBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.view, 1);
        VIEW_IDS.put(R.id.textView4, 2);
        VIEW_IDS.put(R.id.linearLayoutCompat, 3);
        VIEW_IDS.put(R.id.linearLayout4, 4);
        VIEW_IDS.put(R.id.saveBtnPermission, 5);
        VIEW_IDS.put(R.id.cancelBtnPermission, 6);
        VIEW_IDS.put(R.id.imageView10, 7);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public PermissionDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root at slot 0 plus the seven mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    /**
     * By base parameter position, cancelBtnPermission (6) becomes closeIcon, imageView10 (7)
     * shieldIcon, linearLayout4 (4) actionRow, textView4 (2) titleText, linearLayoutCompat (3)
     * bodyText, saveBtnPermission (5) saveText and view (1) divider.
     */
    public PermissionDialogBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are passed in the base's declaration order: 6, 7, 4, 2, 3, 5, 1. Each cast must
        // match the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (LinearLayout) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (View) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding on root for
        // DataBindingUtil.getBinding(root).
        rootLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered (localFieldCount is 0), so there is never a field change
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
