package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSheetBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView subtitleTv;
    public final TextView titleTv;

    /**
     * Arguments are positional: textView becomes titleTv and textView2 becomes subtitleTv.
     * Subclasses depend on this order.
     */
    public RecyclerSheetBaseBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleTv = textView;
        this.subtitleTv = textView2;
    }
}
