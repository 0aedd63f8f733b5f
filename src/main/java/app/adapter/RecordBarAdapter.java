/*
 * Draws one vertical bar per DayRecord, each row inflated from item_graph_bar with a progress bar,
 * a text label and a coloured strip beneath. The data list, the bar maximum and a mode are fixed
 * at construction. onBindViewHolder derives all candidate metrics from the record's single value
 * through StepMetrics.instance, and the mode selects the one that fills the bar and the colour of
 * bar and strip. Every row of one adapter therefore shows the same metric against the same
 * maxValue, labelled with the record's getLabel text.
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
import app.stepcounter.month.DayRecord;

import java.util.List;

public final class RecordBarAdapter extends RecyclerView.Adapter<RecordBarAdapter.RecordBarViewHolder> {

    /**
     * Read by position on every bind and held as the caller's own list, so later changes appear
     * only after the adapter is notified.
     */
    public final List<DayRecord> items;
    /**
     * Shared bar maximum; ProgressBar clamps progress to it, so a value above maxValue draws a
     * full bar.
     */
    public final int maxValue;
    public final float scale;
    public final Context context;
    /**
     * Chooses, for all rows alike, the metric and colour used in onBindViewHolder; the handled
     * values are 0 through 4.
     */
    public final int mode;


    public RecordBarAdapter(List<DayRecord> data, int maxValue, int mode, float scale, Context context) {
        this.items = data;
        this.maxValue = maxValue;
        this.mode = mode;
        this.scale = scale;
        this.context = context;

    }

    /**
     * Looks up the three views of item_graph_bar once per inflated row, so recycled rows rebind
     * without view searches.
     */
    public static final class RecordBarViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public final TextView hourText;
        public final View bottomView;


        public RecordBarViewHolder(View itemView) {
            super(itemView);


            progressBar = itemView.findViewById(R.id.vertical_progressbar);
            hourText = itemView.findViewById(R.id.hourTime);
            bottomView = itemView.findViewById(R.id.bottomView);

        }

        public final TextView getHourText() {
            return this.hourText;
        }


        public final ProgressBar getProgressBar() {
            return this.progressBar;
        }


        public final View getBottomView() {
            return this.bottomView;
        }


    }


    @Override
    public RecordBarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_graph_bar, parent, false);
        return new RecordBarViewHolder(view);

    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecordBarViewHolder holder, int position) {

        // The candidate metrics are all computed before the switch from the same raw value, and
        // each case uses one of them.
        final DayRecord data = this.items.get(position);
        final int steps = data.getValue();
        final double distanceKm = StepMetrics.instance.calcDistanceMeters(data.getValue());
        final double calories = StepMetrics.instance.estimateCalories(data.getValue());
        final double kJoules = StepMetrics.instance.stepsToHundreds(data.getValue());

        // Integer division at both steps drops remainders: a value of 150000 gives 150 and then 2,
        // and any value under 60000 gives 0.
        int totalMs = (int) (data.getValue() / 1000);
        final int min_total = totalMs / 60;

        // the mode picks the metric shown and the bar colour; other modes leave the row untouched
        switch (this.mode) {
            case 0 -> {
                holder.getProgressBar().setMax(this.maxValue);
                holder.getProgressBar().setProgress(steps);
                holder.getHourText().setText(data.getLabel());
                // SRC_IN replaces the drawable's colour while keeping its shape, so the bar and
                // the strip always match.
                holder.getProgressBar().getProgressDrawable().setColorFilter(ContextCompat.getColor(this.context, R.color.blue), PorterDuff.Mode.SRC_IN);
                holder.getBottomView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.blue));

            }

            case 1 -> {

                holder.getProgressBar().setMax(this.maxValue);
                // The cast truncates toward zero, so 4.8 draws as 4 and a result between 0 and 1
                // draws an empty bar.
                holder.getProgressBar().setProgress((int) distanceKm);
                holder.getHourText().setText(data.getLabel());
                holder.getProgressBar().getProgressDrawable().setColorFilter(ContextCompat.getColor(this.context, R.color.green), PorterDuff.Mode.SRC_IN);
                holder.getBottomView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.green));

            }


            case 2 -> {

                holder.getProgressBar().setMax(this.maxValue);
                holder.getProgressBar().setProgress(min_total);
                holder.getHourText().setText(data.getLabel());
                holder.getProgressBar().getProgressDrawable().setColorFilter(ContextCompat.getColor(this.context, R.color.dark_yellow), PorterDuff.Mode.SRC_IN);
                holder.getBottomView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.dark_yellow));


            }


            case 3 -> {


                holder.getProgressBar().setMax(this.maxValue);
                holder.getProgressBar().setProgress((int) calories);
                holder.getHourText().setText(data.getLabel());
                holder.getProgressBar().getProgressDrawable().setColorFilter(ContextCompat.getColor(this.context, R.color.yellow), PorterDuff.Mode.SRC_IN);
                holder.getBottomView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.yellow));

            }


            case 4 -> {

                holder.getProgressBar().setMax(this.maxValue);
                holder.getProgressBar().setProgress((int) kJoules);
                holder.getHourText().setText(data.getLabel());
                holder.getProgressBar().getProgressDrawable().setColorFilter(ContextCompat.getColor(this.context, R.color.red), PorterDuff.Mode.SRC_IN);
                holder.getBottomView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.red));

            }

        }

    }


}
