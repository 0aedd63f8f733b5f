/*
 * Binds the home layout by letting mapBindings fill a twenty-slot array: slot 0 holds the tagged
 * root LinearLayout, and slots 1–19 come from the view IDs listed in viewIds. The constructor
 * hands those slots to the base class, clears the root's tag, registers itself on the root and
 * marks itself dirty. The layout has no variables or observed fields, so executeBindings only
 * resets dirtyFlags, which hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pedometer.stepcounter.caloriecounter.R;

import me.relex.circleindicator.CircleIndicator3;

public class HomeBinding extends HomeBaseBinding {
    /**
     * Every ID maps to its own slot from 1 to 19, and slot 0 is left for the root, which is why 20
     * is passed as the array size. Adding a view needs an unused index and a larger size.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray viewsArray = new SparseIntArray();
        viewIds = viewsArray;
        viewsArray.put(R.id.textView2, 1);
        viewIds.put(R.id.imageView3, 2);
        viewIds.put(R.id.todayDate, 3);
        viewIds.put(R.id.imageView5, 4);
        viewIds.put(R.id.tabLayout, 5);
        viewIds.put(R.id.shadow, 6);
        viewIds.put(R.id.viewPager, 7);
        viewIds.put(R.id.placeHolder_layout, 8);
        viewIds.put(R.id.imageView4, 9);
        viewIds.put(R.id.textView16, 10);
        viewIds.put(R.id.textView17, 11);
        viewIds.put(R.id.Allow_Permission_btn, 12);
        viewIds.put(R.id.setting_icon, 13);
        viewIds.put(R.id.permission_layout, 14);
        viewIds.put(R.id.permission_viewpager, 15);
        viewIds.put(R.id.nextBtn, 16);
        viewIds.put(R.id.cross_btn, 17);
        viewIds.put(R.id.back_btn, 18);
        viewIds.put(R.id.indicator, 19);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 20, null, viewIds));
    }

    public HomeBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Each cast reads the slot assigned in viewIds. For example, R.id.Allow_Permission_btn
        // maps to 12, so bindings[12] becomes the first argument. Changing either side without the
        // other wires views to the wrong fields or fails a cast.
        super(bindingComponent, rootView, 0, (TextView) bindings[12], (ImageView) bindings[18], (ImageView) bindings[17], (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[4], (CircleIndicator3) bindings[19], (TextView) bindings[16], (ConstraintLayout) bindings[14], (ViewPager2) bindings[15], (ConstraintLayout) bindings[8], (ImageView) bindings[13], (View) bindings[6], (TabLayout) bindings[5], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[3], (ViewPager2) bindings[7]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        // Stores this binding on the root view, so the binding can be found again from that view.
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
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flag is written under the lock, but requestRebind is called outside it, so scheduling
     * never happens while the lock is held.
     */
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
