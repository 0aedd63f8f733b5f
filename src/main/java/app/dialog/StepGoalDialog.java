/*
 * Lets the user choose a step goal from 500 to 20000, in steps of 500, with a number picker in a
 * bottom sheet, then passes the goal as a Long to a caller's callback. Factory.newInstance stores
 * that callback statically. onCreateView inflates the layout, and onViewCreated configures the
 * picker and buttons through setupViews. Each picker change rewrites stepCount; Save sends
 * stepCount and resets it to 500, and Cancel closes without sending anything.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import app.binding.EditGoalBottomSheetBinding;

import com.base.architecture.io.ui.utilities_layouts.vertical_item_picker.NumberPicker;
import com.pedometer.stepcounter.caloriecounter.R;

import app.di.BottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StepGoalDialog extends BottomSheetFragment {
    public static final Factory factory = new Factory(null);
    /**
     * Static and replaced by each newInstance call; when it is null, Save still resets stepCount
     * and dismisses.
     */
    public static Function1<? super Long, Unit> stepCallback;
    public EditGoalBottomSheetBinding binding;
    /**
     * Holds the goal in steps, starting at 500, the value for picker position 1, until the picker
     * reports a change.
     */
    public int stepCount = 500;

    public static final void onCloseClicked(StepGoalDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public static final void onConfirmClicked(StepGoalDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function1<? super Long, Unit> callback = stepCallback;
        if (callback != null) {
            // Widened to long for the callback; the largest value, 40 * 500 = 20000, fits easily
            // in an int.
            callback.invoke((long) dialog.stepCount);
        }
        // Reset so that a later confirm without moving the picker sends 500 rather than the
        // previous choice.
        dialog.stepCount = 500;
        dialog.dismiss();
    }

    public static final void setStepCallback(Function1 function1) {
        stepCallback = function1;
    }

    /**
     * Ignores oldVal and newVal and reads the picker's current value; for example, position 20
     * gives 20 * 500 = 10000, the same number the wheel displays there.
     */
    public static final void onValueChanged(StepGoalDialog dialog, NumberPicker numberPicker, int oldVal, int newVal) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Each picker position stands for a step of 500.
        dialog.stepCount = numberPicker.getValue() * 500;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = EditGoalBottomSheetBinding.inflate(inflater);
        EditGoalBottomSheetBinding editGoalBottomSheetBinding = this.binding;
        Intrinsics.checkNotNull(editGoalBottomSheetBinding);
        View root = editGoalBottomSheetBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        setStyle(0, R.style.BottomSheetDialogStyle);
    }

    public final void setupViews() {
        NumberPicker numberPicker;
        EditGoalBottomSheetBinding editGoalBottomSheetBinding = this.binding;
        // Skipped when the view or picker is missing, which leaves stepCount at its current value.
        if (!(editGoalBottomSheetBinding == null || (numberPicker = editGoalBottomSheetBinding.goalPicker) == null)) {
            numberPicker.setMinValue(1);
            // Positions 1 to 40 map in order onto the 40 labels below, so position n shows n * 500
            // and position 40 shows 20000.
            numberPicker.setMaxValue(40);
            numberPicker.setDisplayedValues(new String[]{"500", "1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000", "5500", "6000", "6500", "7000", "7500", "8000", "8500", "9000", "9500", "10000", "10500", "11000", "11500", "12000", "12500", "13000", "13500", "14000", "14500", "15000", "15500", "16000", "16500", "17000", "17500", "18000", "18500", "19000", "19500", "20000"});
            // The listener is attached after the range and labels are set, so every reported
            // position already lies within 1 to 40.
            numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onValueChanged(this, picker, oldVal, newVal));
            Typeface selectedFont = ResourcesCompat.getFont(numberPicker.getContext(), R.font.poppins_bold);
            numberPicker.setSelectedTypeface(selectedFont);
            Typeface font = ResourcesCompat.getFont(numberPicker.getContext(), R.font.poppins_medium);
            numberPicker.setTypeface(font);
            // Stops at 500 and 20000 instead of wrapping from one end to the other.
            numberPicker.setWrapSelectorWheel(false);
        }
        EditGoalBottomSheetBinding editGoalBottomSheetBinding2 = this.binding;
        if (editGoalBottomSheetBinding2 != null) {
            // Cancel closes without a result, and Save confirms the goal.
            editGoalBottomSheetBinding2.cancelText.setOnClickListener(view -> onCloseClicked(this, view));
            editGoalBottomSheetBinding2.saveText.setOnClickListener(view -> onConfirmClicked(this, view));
        }
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Overwrites the stored callback, so the dialog returned here reports its goal to
         * onSelectedCallback.
         */
        public final StepGoalDialog newInstance(Function1<? super Long, Unit> onSelectedCallback) {
            Intrinsics.checkNotNullParameter(onSelectedCallback, "onSelectedCallback");
            StepGoalDialog.setStepCallback(onSelectedCallback);
            return new StepGoalDialog();
        }
    }
}
