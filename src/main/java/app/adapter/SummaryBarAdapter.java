/*
 * Draws one vertical bar per WeekRecord, each row inflated from item_graph_bar with a progress
 * bar, a text label and a coloured strip beneath. The data list, the bar maximum and a mode are
 * fixed at construction. onBindViewHolder turns the record's single value into all candidate
 * metrics through StepMetrics.instance, and the mode decides which one fills the bar and which
 * colour tints bar and strip. All rows of one adapter thus plot the same metric against the same
 * maxValue, each labelled with the record's getLabel text.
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
import app.stepcounter.month.WeekRecord;

import java.util.List;

public final class SummaryBarAdapter extends RecyclerView.Adapter<SummaryBarAdapter.SummaryBarViewHolder> {

    /**
     * Read by position on every bind and held as the caller's own list, so later changes show only
     * after the adapter is notified.
     */
    public final List<WeekRecord> items;
    /**
     * Shared bar maximum; ProgressBar clamps progress to it, so a larger value simply draws a full
     * bar.
     */
    public final int maxValue;
    public final float scale;
    public final Context context;
    /**
     * Chooses, for every row alike, the metric and colour used in onBindViewHolder; the handled
     * values are 0 through 4.
     */
    public final int mode;


    public SummaryBarAdapter(List<WeekRecord> data, int maxValue, int mode, float scale, Context context) {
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
    public static final class SummaryBarViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public final TextView hourText;
        public final View bottomView;


        public SummaryBarViewHolder(View itemView) {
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
    public SummaryBarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_graph_bar, parent, false);
        return new SummaryBarViewHolder(view);

    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(SummaryBarViewHolder holder, int position) {

        // The candidate metrics are all derived from the same raw value before the switch, and
        // each case uses one of them.
        final WeekRecord data = this.items.get(position);
        final int steps = data.getValue();
        final double distanceKm = StepMetrics.instance.calcDistanceMeters(data.getValue());
        final double calories = StepMetrics.instance.estimateCalories(data.getValue());
        final double kJoules = StepMetrics.instance.stepsToHundreds(data.getValue());

        // Both divisions are integer divisions: 3599999 gives 3599 and then 59, so remainders
        // below a full 60000 never round up.
        int totalMs = (int) (data.getValue() / 1000);
        final int min_total = totalMs / 60;

        // the mode picks the metric shown and the bar colour; other modes leave the row untouched
        switch (this.mode) {
            case 0 -> {
                holder.getProgressBar().setMax(this.maxValue);
                holder.getProgressBar().setProgress(steps);
                holder.getHourText().setText(data.getLabel());
                // SRC_IN swaps the drawable's colour while keeping its shape, so the bar and the
                // strip below always match.
                holder.getProgressBar().getProgressDrawable().setColorFilter(ContextCompat.getColor(this.context, R.color.blue), PorterDuff.Mode.SRC_IN);
                holder.getBottomView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.blue));

            }

            case 1 -> {

                holder.getProgressBar().setMax(this.maxValue);
                // The cast truncates toward zero, so 7.6 draws as 7 and a result between 0 and 1
                // leaves the bar empty.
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
