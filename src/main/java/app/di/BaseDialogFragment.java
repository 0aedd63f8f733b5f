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

import androidx.databinding.ViewDataBinding;

import app.core.PreferencesManager;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends androidx.fragment.app.k_2 {

    public T binding;

    protected abstract int getLayoutId();

    public final ua.f_2 notifier = ua.g_2.a(new NotifierProvider());

    private final class NotifierProvider extends hb.m_2<PreferencesManager> implements gb.a_2<PreferencesManager> {
        NotifierProvider() {
            super(0);
        }

        /**
         * When w() returns null, no PreferencesManager is built and null is returned, so users of
         * notifier must handle null.
         */
        @Override
        public PreferencesManager b() {
            Context context = w();
            return context != null ? new PreferencesManager(context) : null;
        }
    }

    @Override
    public View A0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hb.l_2.f(inflater, "inflater");
        lc.a_2.a.a("onCreateView");
        // attachToRoot is false, so the returned view is not added to container here.
        T binding = androidx.databinding.g_2.e(inflater, getLayoutId(), container, false);
        hb.l_2.e(binding, "inflate(inflater, resLayout, container, false)");
        setBinding(binding);

        return getBinding().k();
    }

    public Dialog Z1(Bundle savedInstanceState) {
        Dialog dialog = super.Z1(savedInstanceState);
        hb.l_2.e(dialog, "super.onCreateDialog(savedInstanceState)");
        return dialog;
    }

    public void onCancel(DialogInterface dialog) {
        hb.l_2.f(dialog, "dialog");
        super.onCancel(dialog);
        lc.a_2.a.a("onCancel");
    }

    public void onDismiss(DialogInterface dialog) {
        hb.l_2.f(dialog, "dialog");
        super.onDismiss(dialog);
        lc.a_2.a.a("onDismiss");
    }

    @Override
    public void w0(Bundle savedInstanceState) {
        super.w0(savedInstanceState);
    }

    @Override
    public void R0() {
        super.R0();
        lc.a_2.a.a("onResume");

        // The dialog, its window and its attributes can each be missing, so every step checks for
        // null before use.
        Window window = null;
        WindowManager.LayoutParams layoutParams = null;
        Dialog dialog = X1();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            layoutParams = window.getAttributes();
        }

        // Every dialog gets the width from dimen_default_dialog and a height that wraps its
        // content.
        int dialogWidth = R().getDimensionPixelSize(com.pedometer.stepcounter.caloriecounter.R.dimen.dimen_default_dialog);

        if (layoutParams != null) {
            layoutParams.width = dialogWidth;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        Dialog dialog1 = X1();
        if (dialog1 != null) {
            Window window1 = dialog1.getWindow();
            if (window1 != null) {
                // The transparent background replaces the window default, so only the layout draws
                // behind the dialog content.
                window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window1.setAttributes((WindowManager.LayoutParams) layoutParams);
            }
        }
    }

    public void V0(View view, Bundle savedInstanceState) {
        hb.l_2.f(view, "view");
        super.V0(view, savedInstanceState);
        lc.a_2.a.a("onViewCreated");
    }

    /**
     * binding is set only in A0, so calling this earlier reaches the unset branch.
     */
    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        hb.l_2.s("binding");
        return null;
    }

    public final void setBinding(T binding) {
        hb.l_2.f(binding, "<set-?>");
        this.binding = binding;
    }
}
