/*
 * Base data binding type for a sheet with a RecyclerView, a heading and a save button. The
 * constructor stores them by position, and LanguageListBinding maps its slots to that order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSheetBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView headingTv;
    public final TextView saveBtn;

    /**
     * Subclasses depend on this argument order.
     */
    public RecyclerSheetBaseBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, TextView saveBtn, TextView headingTv) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.saveBtn = saveBtn;
        this.headingTv = headingTv;
    }
}
