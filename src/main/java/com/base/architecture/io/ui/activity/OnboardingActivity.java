/*
 * Supplies the activity_onboarding layout to BaseActivity with MainViewModel as its ViewModel;
 * Hilt_OnboardingActivity performs injection, and onCreate adds nothing beyond the superclass.
 */
package com.base.architecture.io.ui.activity;

import android.os.Bundle;

import com.base.architecture.io.datalayer.main_data.MainViewModel;
import com.pedometer.stepcounter.caloriecounter.R;

import app.binding.OnBoardingBaseBinding;

public final class OnboardingActivity extends Hilt_OnboardingActivity<OnBoardingBaseBinding, MainViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_onboarding;
    }

}
