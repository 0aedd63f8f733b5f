/*
 * Base for data-binding dialog fragments. onCreateView inflates the subclass layout into binding,
 * and preferences builds a PreferencesManager lazily from the current context. onResume sizes the
 * dialog window to a dimension resource with wrap-content height on a transparent background.
 * Lifecycle callbacks log through Timber.
 */
package app.di;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

import app.core.PreferencesManager;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    public T binding;

    protected abstract int getLayoutId();

    /**
     * Lazy, so the PreferencesManager is built on the first read and that result, null or not, is
     * kept for later reads.
     */
    public final Lazy preferences = LazyKt.lazy(new PreferencesProvider());

    /**
     * Initializer for preferences; it runs on the first read of the lazy.
     */
    private final class PreferencesProvider extends Lambda<PreferencesManager> implements Function0<PreferencesManager> {
        PreferencesProvider() {
            super(0);
        }

        /**
         * When getContext() returns null, no PreferencesManager is built and null is returned, so users of
         * preferences must handle null.
         */
        @Override
        public PreferencesManager invoke() {
            Context context = getContext();
            return context != null ? new PreferencesManager(context) : null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Timber.d("onCreateView");
        // Inflated with attachToParent false, so the root is returned unattached for the fragment
        // to place.
        T binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, resLayout, container, false)");
        setBinding(binding);

        return getBinding().getRoot();
    }

    /**
     * Returns the framework dialog unchanged; the check only asserts it is non-null.
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        return dialog;
    }

    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        Timber.d("onCancel");
    }

    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Timber.d("onDismiss");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");

        // Window and attributes are both absent when there is no dialog yet; nulls are carried
        // through instead of failing.
        Window window = null;
        WindowManager.LayoutParams layoutParams = null;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            layoutParams = window.getAttributes();
        }

        // Resolved even when there is no dialog; the value is applied only if layout params were
        // found.
        int dialogWidth = getResources().getDimensionPixelSize(com.pedometer.stepcounter.caloriecounter.R.dimen.dimen_default_dialog);

        if (layoutParams != null) {
            // Width is in pixels, because getDimensionPixelSize converts the dimension for the
            // current display density.
            layoutParams.width = dialogWidth;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            Window window1 = dialog1.getWindow();
            if (window1 != null) {
                window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Writing the edited attributes back applies the new width and height to the
                // window.
                window1.setAttributes((WindowManager.LayoutParams) layoutParams);
            }
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
    }

    /**
     * binding is set only in onCreateView, so calling this earlier reaches the unset branch.
     */
    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(T binding) {
        // Null is rejected, so once set, binding stays non-null for getBinding.
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
