/*
 * Base data binding type holding a done button, a RecyclerView and a subtitle text. They are set
 * once through the constructor, in the order RecyclerHeadingBinding uses when it passes mapped
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeadingBaseBinding extends ViewDataBinding {
    public final TextView doneBtn;
    public final RecyclerView recyclerView;
    public final TextView subtitleTv;



    public RecyclerHeadingBaseBinding(final Object obj, final View view, final int n, final TextView doneBtn, final RecyclerView recyclerView, final TextView subtitleTv) {
        super(obj, view, n);
        this.doneBtn = doneBtn;
        this.recyclerView = recyclerView;
        this.subtitleTv = subtitleTv;
    }
}
