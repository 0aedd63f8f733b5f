/*
 * Shows an exit bottom sheet that may carry a native ad and reports when the user taps its exit
 * button. Factory.newInstance stores the caller's callback in a static field. The lifecycle then
 * inflates the layout in onCreateView, and in onViewCreated it first places any cached ad into its
 * holder and then wires the button. Tapping it calls the callback with true and dismisses the
 * sheet; no path reports false. The binding is read through null checks rather than a throwing
 * getter.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdController;
import app.ads.NativeAdLoader;

import app.binding.BottomSheetExitBinding;

import com.pedometer.stepcounter.caloriecounter.R;

import app.di.BottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExitAdDialog extends BottomSheetFragment {
    public static final Factory factory = new Factory(null);
    /**
     * Shared by all instances and overwritten by each newInstance call; when it is null, a tap
     * only dismisses.
     */
    public static Function1<? super Boolean, Unit> selectCallback;
    public BottomSheetExitBinding binding;

    public static final void setSelectCallback(Function1 function1) {
        selectCallback = function1;
    }

    public static final void onYesClicked(ExitAdDialog dialog, View view) {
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
        // Kept in the field so that loadNativeAd and bindClickListeners, called later from
        // onViewCreated, see the same binding.
        this.binding = BottomSheetExitBinding.inflate(inflater);
        BottomSheetExitBinding bottomSheetExitBinding = this.binding;
        // Throws a NullPointerException if inflation gave no binding, rather than returning a null
        // root view.
        Intrinsics.checkNotNull(bottomSheetExitBinding);
        ConstraintLayout root = bottomSheetExitBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        loadNativeAd();
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        setStyle(0, R.style.BottomSheetDialogStyle);
    }

    /**
     * Does nothing when the view has not been created or AdController holds no ad. Otherwise it
     * inflates the exit ad layout into layoutNativeHolder using the host activity; requireActivity
     * throws if the fragment is not attached.
     */
    public final void loadNativeAd() {
        BottomSheetExitBinding bottomSheetExitBinding = this.binding;
        if (bottomSheetExitBinding != null) {
            com.google.android.gms.ads.nativead.NativeAd nativeAd = AdController.getNativeAd();
            if (nativeAd != null) {
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                FrameLayout frameLayout = bottomSheetExitBinding.layoutNativeHolder;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "it.layoutNativeHolder");
                NativeAdLoader.inflateNativeAd(requireActivity, frameLayout, R.layout.exit_native_ad_layout, nativeAd);
            }
        }
    }

    public final void bindClickListeners() {
        BottomSheetExitBinding bottomSheetExitBinding = this.binding;
        // A missing binding or button leaves the sheet without a tap handler, so it can then only
        // be closed by other means of the sheet itself.
        if (bottomSheetExitBinding != null) {
            View exitButton = bottomSheetExitBinding.tapToExitBtn;
            if (exitButton != null) {
                exitButton.setOnClickListener(view -> onYesClicked(this, view));
            }
        }
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ExitAdDialog newInstance(Function1<? super Boolean, Unit> onSelectedCallback) {
            Intrinsics.checkNotNullParameter(onSelectedCallback, "onSelectedCallback");
            ExitAdDialog.setSelectCallback(onSelectedCallback);
            return new ExitAdDialog();
        }
    }
}
