package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the splash layout's progress bar and its three text views.
 */
public abstract class StepProgressBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView5;

    /**
     * Parameters follow the id names alphabetically: progressBar, textView14, textView15, textView5.
     */
    public StepProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView textView14, TextView textView15, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView5 = textView5;
    }
}
