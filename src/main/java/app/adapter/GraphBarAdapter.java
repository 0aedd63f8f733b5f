/*
 * Draws one vertical bar per StepEntry in a RecyclerView, each row inflated from item_graph_bar
 * with a progress bar, an hour label and a coloured strip beneath. The caller fixes the data list,
 * the bar maximum and a mode at construction. onBindViewHolder derives every candidate metric from
 * the entry's single value through StepMetrics.instance. The mode then picks which metric fills
 * the bar and which colour tints both the bar and the strip. Because mode never changes after
 * construction, every row of one adapter shows the same metric against the same maxValue.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pedometer.stepcounter.caloriecounter.R;

import app.ui.StepMetrics;
import model.StepEntry;

import java.util.List;

public final class GraphBarAdapter extends RecyclerView.Adapter<GraphBarAdapter.BarViewHolder> {

    /**
     * Read by position on every bind and held as the caller's own list, so later changes to it
     * appear only after the adapter is notified.
     */
    public final List<StepEntry> items;
    /**
     * Shared bar maximum for all rows; ProgressBar clamps progress to it, so a value of 12000
     * against a maxValue of 10000 draws a full bar.
     */
    public final int maxValue;
    public final float scale;
    public final Context context;
    /**
     * Chooses, for every row alike, the metric and colour used in onBindViewHolder; the handled
     * values are 0 through 4.
     */
    public final int mode;


    public GraphBarAdapter(List<StepEntry> data, int maxValue, int mode, float scale, Context context) {
        this.items = data;
        this.maxValue = maxValue;
        this.mode = mode;
        this.scale = scale;
        this.context = context;

    }

    /**
     * Looks up the three views of item_graph_bar once per inflated row, so rebinding a recycled
     * row does no view search.
     */
    public static final class BarViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public final TextView hourText;
        public final View bottomView;


        public BarViewHolder(View itemView) {
            super(itemView);


            progressBar = itemView.findViewById(R.id.vertical_progressbar);
            hourText = itemView.findViewById(R.id.hourTime);
            bottomView = itemView.findViewById(R.id.bottomView);

        }

        public final ProgressBar getProgressBar() {
            return this.progressBar;
        }


        public final TextView getHourText() {
            return this.hourText;
        }


        public final View getBottomView() {
            return this.bottomView;
        }


    }


    @Override
    public BarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_graph_bar, parent, false);
        return new BarViewHolder(view);

    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(BarViewHolder holder, int position) {

        // All candidate metrics come from the same raw value and are computed before the switch,
        // so each case only picks one of them.
        final StepEntry data = this.items.get(position);
        final int steps = data.getValue();
        final double distanceKm = StepMetrics.instance.calcDistanceMeters(data.getValue());
        final double calories = StepMetrics.instance.estimateCalories(data.getValue());
        final double kJoules = StepMetrics.instance.stepsToHundreds(data.getValue());

        final int totalMs = data.getValue();
        // Mode 2 plots the raw value unchanged here: min_total is the same integer as steps,
        // whereas the record and summary adapters divide it by 1000 and by 60.
        final int min_total = totalMs;

        // the mode picks the metric shown and the bar colour; other modes leave the row untouched
        switch (this.mode) {
            case 0 -> {
                holder.getProgressBar().setMax(this.maxValue);
                holder.getProgressBar().setProgress(steps);
                holder.getHourText().setText(data.getHour().toString());
                // SRC_IN keeps the drawable's shape but replaces its colour, so the bar and the
                // strip below it always share the mode's colour.
                holder.getProgressBar().getProgressDrawable().setColorFilter(ContextCompat.getColor(this.context, R.color.blue), PorterDuff.Mode.SRC_IN);
                holder.getBottomView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.blue));

            }

            case 1 -> {

                holder.getProgressBar().setMax(this.maxValue);
                // The cast truncates toward zero, so a result of 2.9 draws as 2 and a result
                // between 0 and 1 draws an empty bar.
                holder.getProgressBar().setProgress((int) distanceKm);
                holder.getHourText().setText(data.getHour().toString());
                holder.getProgressBar().getProgressDrawable().setColorFilter(ContextCompat.getColor(this.context, R.color.green), PorterDuff.Mode.SRC_IN);
                holder.getBottomView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.green));

            }


            case 2 -> {
                holder.getProgressBar().setMax(this.maxValue);
                holder.getProgressBar().setProgress((min_total));
                holder.getHourText().setText(data.getHour().toString());
                holder.getProgressBar().getProgressDrawable().setColorFilter(ContextCompat.getColor(this.context, R.color.dark_yellow), PorterDuff.Mode.SRC_IN);
                holder.getBottomView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.dark_yellow));
            }


            case 3 -> {

                holder.getProgressBar().setMax(this.maxValue);
                holder.getProgressBar().setProgress((int) calories);
                holder.getHourText().setText(data.getHour().toString());
                holder.getProgressBar().getProgressDrawable().setColorFilter(ContextCompat.getColor(this.context, R.color.yellow), PorterDuff.Mode.SRC_IN);
                holder.getBottomView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.yellow));

            }


            case 4 -> {

                holder.getProgressBar().setMax(this.maxValue);
                holder.getProgressBar().setProgress((int) kJoules);
                holder.getHourText().setText(data.getHour().toString());
                holder.getProgressBar().getProgressDrawable().setColorFilter(ContextCompat.getColor(this.context, R.color.red), PorterDuff.Mode.SRC_IN);
                holder.getBottomView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.red));

            }

        }

    }


}
