/*
 * Shows a bottom sheet that asks the user to confirm, and reports only a positive answer. A caller
 * gets an instance through Factory.newInstance, which stores its callback in a static field shared
 * by every instance. The lifecycle then inflates the layout in onCreateView and wires the two
 * buttons in onViewCreated. Pressing yes calls the callback with true and closes the sheet, while
 * pressing no just closes it, so the callback never receives false.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.AutostartBottomSheetBinding;

import com.pedometer.stepcounter.caloriecounter.R;

import app.di.BottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends BottomSheetFragment {
    public static final Factory factory = new Factory(null);
    /**
     * Static, so it holds whatever the latest newInstance call stored and is read by whichever
     * instance handles a click; when it is null, pressing yes only dismisses.
     */
    public static Function1<? super Boolean, Unit> selectCallback;
    public AutostartBottomSheetBinding binding;

    public static final void setSelectCallback(Function1 function1) {
        selectCallback = function1;
    }

    public static final void onNoClicked(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public static final void onYesClicked(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function1<? super Boolean, Unit> callback = selectCallback;
        if (callback != null) {
            callback.invoke(true);
        }
        dialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AutostartBottomSheetBinding inflate = AutostartBottomSheetBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        // Stored before returning so that onViewCreated, which runs after this method, can reach
        // the buttons through getBinding.
        setBinding(inflate);
        return getBinding().getRoot();
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when called before
     * onCreateView has set the binding, so wiring listeners earlier in the lifecycle would fail
     * here.
     */
    public final AutostartBottomSheetBinding getBinding() {
        AutostartBottomSheetBinding autostartBottomSheetBinding = this.binding;
        if (autostartBottomSheetBinding != null) {
            return autostartBottomSheetBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(AutostartBottomSheetBinding autostartBottomSheetBinding) {
        Intrinsics.checkNotNullParameter(autostartBottomSheetBinding, "<set-?>");
        this.binding = autostartBottomSheetBinding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Applied in onAttach, which runs before onCreateView, so the style is in place before the
        // sheet's content is created.
        setStyle(0, R.style.BottomSheetDialogStyle);
    }

    public final void bindClickListeners() {
        // The close icon counts as no and the Allow button counts as yes.
        getBinding().closeIcon.setOnClickListener(view -> onNoClicked(this, view));
        getBinding().saveText.setOnClickListener(view -> onYesClicked(this, view));
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Replaces any callback stored by an earlier call, so both the dialog returned here and
         * any older instance still showing report to this callback.
         */
        public final ConfirmDialog newInstance(Function1<? super Boolean, Unit> onSelectedCallback) {
            Intrinsics.checkNotNullParameter(onSelectedCallback, "onSelectedCallback");
            ConfirmDialog.setSelectCallback(onSelectedCallback);
            return new ConfirmDialog();
        }
    }
}
