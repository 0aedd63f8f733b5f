/*
 * Styles the status bar and wires three buttons. Next and Skip navigate to the step counter
 * destination through the navigation graph, and Back returns to the previous destination.
 * onViewCreated sets window flags, a white status bar and dark icons, then installs the listeners.
 * Nothing is read or stored.
 */
package com.base.architecture.io.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.di.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import com.base.architecture.io.datalayer.room_db.DatabaseViewModel;
import com.pedometer.stepcounter.caloriecounter.R;

import app.binding.ReminderBaseBinding;

import directions.ReminderScreenDirections;

public final class ReminderScreen extends BaseFragment<ReminderBaseBinding,DatabaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reminder_screen;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
       Activity activity = null;
       if (getActivity() != null){
           activity = getActivity();
       }

        Window window = activity != null ? activity.getWindow() : null;
        // Throws if the fragment has no activity, so the styling below can assume a window exists.
        Intrinsics.checkNotNull(window);
        window.addFlags(Integer.MIN_VALUE);
        Context context = getContext();
        // Without a context the color is left unchanged, but the light-status-bar flag below still
        // applies.
        if (context != null){
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
        }
        // Replaces all system UI visibility flags with only the light-status-bar flag, giving dark
        // icons on the white bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setupClickListeners();
    }


    /**
     * Runs after the window styling on every view creation. Both lambdas capture this fragment, so
     * navigation always starts from this screen. Skip shares Next's listener, storing nothing.
     */
    public final void setupClickListeners() {

        View.OnClickListener toStepCounter =
                (view) -> {Intrinsics.checkNotNullParameter(this, "this$0");
                    NavDirections action = ReminderScreenDirections.actionReminderScreenToStepCounter();
                    Intrinsics.checkNotNullExpressionValue(action, "actionReminderScreenToStepCounter()");
                    // findNavController throws IllegalStateException if this fragment is not
                    // inside a navigation host when tapped.
                    NavHostFragment.findNavController(this).navigate(action);};
        ((ReminderBaseBinding)getBinding()).nextBtn.setOnClickListener(toStepCounter);
        ((ReminderBaseBinding)getBinding()).skipBtn.setOnClickListener(toStepCounter);

        ((ReminderBaseBinding)getBinding()).backBtn.setOnClickListener(
                (view) -> {
                    Intrinsics.checkNotNullParameter(this, "this$0");
                    // navigateUp moves to the previous destination in the back stack rather than
                    // to a fixed target.
                    NavHostFragment.findNavController(this).navigateUp();
                });
    }



}
