/*
 * Shows a fixed sequence of static layouts, one item per resource id in the list. Each id doubles
 * as the item's view type, so onCreateViewHolder inflates it directly, and since the items carry
 * no data there is nothing to bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class LayoutIdAdapter extends RecyclerView.Adapter<LayoutIdAdapter.LayoutViewHolder> {


    public final List<Integer> layoutIds;

    public LayoutIdAdapter(List<Integer> Layouts) {

        super();
        this.layoutIds = Layouts;
    }


    public static final class LayoutViewHolder extends RecyclerView.ViewHolder {


        public LayoutViewHolder(View itemView) {
            super(itemView);

        }


    }

    @Override
    public int getItemCount() {
        return this.layoutIds.size();
    }


    // the layout resource id doubles as the view type
    @Override
    public int getItemViewType(int position) {
        // Equal ids share a view type, so their holders may be recycled between those positions
        // without harm, as no binding happens.
        return this.layoutIds.get(position);
    }

    @Override
    public LayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new LayoutViewHolder(view);

    }



    @Override
    public void onBindViewHolder(LayoutViewHolder holder, int position) {
    }


}
