package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base view binding for the gender picker layout.
 * crossButton: close/cross view.
 * femaleCard: card layout for the female option.
 * femaleText: TextView label for the female option.
 * headerIcon: ImageView at the top of the layout.
 * maleCard: card layout for the male option.
 * maleText: TextView label for the male option.
 * nextButton: "Next" / continue button.
 * titleTextLine1: first title line TextView.
 * titleTextLine2: second title line TextView.
 */
public abstract class GenderPickerBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView crossButton;

    @NonNull
    public final LinearLayout femaleCard;

    @NonNull
    public final TextView femaleText;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final LinearLayout maleCard;

    @NonNull
    public final TextView maleText;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView titleTextLine1;

    @NonNull
    public final TextView titleTextLine2;

    /**
     * Parameters are in alphabetical field-name order. Eight of the nine share a type with another
     * parameter (six TextViews, two LinearLayouts), so swapped arguments still compile and only
     * put the wrong view behind a field.
     */
    public GenderPickerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   @NonNull TextView crossButton,
                                   @NonNull LinearLayout femaleCard,
                                   @NonNull TextView femaleText,
                                   @NonNull ImageView headerIcon,
                                   @NonNull LinearLayout maleCard,
                                   @NonNull TextView maleText,
                                   @NonNull TextView nextButton,
                                   @NonNull TextView titleTextLine1,
                                   @NonNull TextView titleTextLine2) {
        // localFieldCount goes to ViewDataBinding unchanged. The subclass passes 0 because it
        // observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.crossButton = crossButton;
        this.femaleCard = femaleCard;
        this.femaleText = femaleText;
        this.headerIcon = headerIcon;
        this.maleCard = maleCard;
        this.maleText = maleText;
        this.nextButton = nextButton;
        this.titleTextLine1 = titleTextLine1;
        this.titleTextLine2 = titleTextLine2;
    }
}
