/*
 * Shows the user's profile settings (gender, height, weight, step goal, language) and links to
 * mail, sharing, feedback, privacy policy and terms. When the view is created, the fragment sets
 * the status bar colour, asks the view model to load the user record and wires every row's click
 * listener. Profile values arrive through the view model's user-record LiveData and are formatted
 * into the height, weight and gender rows; today's step record and the saved language fill the
 * other rows. Each profile row opens one bottom sheet at a time, tracked in bottomSheet and
 * guarded by a per-dialog flag that ignores taps for one second after opening.
 */
package com.base.architecture.io.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pedometer.stepcounter.caloriecounter.R
import app.binding.ProfileLayoutBinding
import model.StepRecord
import app.dialog.BottomSheetWeight
import feedback.FeedbackDialog
import app.dialog.GenderDialogFragment
import dialog.HeightDialog
import app.dialog.LanguageDialog
import app.dialog.StepGoalDialog
import app.di.BaseFragment
import com.base.architecture.io.anchors.model_classes.Language
import app.ui.StepMetrics
import java.time.LocalDate
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The base class supplies binding, databaseViewModel and preferences, which every method here uses
 * directly.
 */
class SettingsScreen : BaseFragment<ProfileLayoutBinding, DatabaseViewModel>() {
    /**
     * Assigned in setupClicks, which runs from onViewCreated, so it is set before onStop reads it.
     */
    private lateinit var callback: OnBackPressedCallback
    /**
     * The last dialog shown; each row dismisses it before opening its own, so only one sheet stays
     * open.
     */
    private var bottomSheet: BottomSheetDialogFragment? = null
    /**
     * Each of these flags turns false when its dialog opens and back to true one second later, so
     * repeated taps in that window open nothing.
     */
    private var genderEnabled = true
    private var stepGoalEnabled = true

    private var heightEnabled = true
    private var weightEnabled = true

    private var languageEnabled = true
    /**
     * Height in decimal feet and weight in kilograms; both are overwritten by each user record the
     * observer receives.
     */
    private var height = 5.58F
    private var weight = 69.9
    override fun getLayoutId(): Int = R.layout.fragment_settings_screen

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = activity?.window!!
        // The status bar colour set next takes effect only while the window draws the system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        context?.let {
            window.statusBarColor = ContextCompat.getColor(it, R.color.blue_setting)
        }
        databaseViewModel
        // The setViews call below triggers the same load again and then observes the LiveData.
        CoroutineScope(Dispatchers.IO).launch {


            databaseViewModel.getUserRecord()

        }
        setupClicks()
        setViews()
        setupGenderClick()
        setupStepGoalClick()
        setupHeightClick()
        setupWeightClick()
        setupLanguageClick()
    }

    override fun onStop() {
        super.onStop()
        callback.isEnabled = false
        callback.remove()

    }

    private fun setupClicks() {
        // This row only shows a toast, with no other action.
        binding.textView5.setOnClickListener {
            context?.let { context ->
                Toast.makeText(context,getString(R.string.we_are_working_on_this_feature), Toast.LENGTH_SHORT).show()
            }
        }
        binding.imageView1.setOnClickListener { findNavController().navigateUp() }

        // Back presses on this screen move up the navigation stack, like the back arrow above.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }

        // The activity is the lifecycle owner. If the activity is null, setupClicks returns here
        // and the mail, share, privacy, terms and feedback rows get no listeners.
        activity?.onBackPressedDispatcher?.addCallback(this.activity ?: return, callback)

        binding.constraintLayout1.setOnClickListener {
            try {
                // A SENDTO intent with a mailto URI matches only apps that handle mail, so
                // resolveActivity returns null when none is installed and a toast is shown
                // instead.
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:contact@mail.example")
                }
                context?.let { activityContext ->
                    if (emailIntent.resolveActivity(activityContext.packageManager) != null) {
                        startActivity(emailIntent)
                    } else {
                        Toast.makeText(activityContext, getString(R.string.no_email_client_found), Toast.LENGTH_SHORT)
                            .show()

                    }
                }
            } catch (e: Exception) {
                // Any exception raised while building or starting the intent ends in this toast,
                // not a crash.
                context?.let { activityContext ->
                    Toast.makeText(activityContext, "An unexpected error occured", Toast.LENGTH_SHORT)
                        .show()
                }

            }

        }

        binding.constraintLayout7.setOnClickListener {
            shareApp()
        }

        // The privacy row only logs a failed launch, while the terms row below shows a toast.
        binding.constraintLayout5.setOnClickListener {
            context?.let { context ->
                try {

                    openPrivacyPolicy(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        binding.constraintLayout9.setOnClickListener {
            context?.let { context ->
                try {
                    openTermsConditions(context)
                } catch (e: Exception) {
                    Toast.makeText(context, "An unexpected error occured", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        binding.constraintLayout6.setOnClickListener {
            showFeedback()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViews() {
        // Skipped while the fragment is not attached, because the coroutines below touch the view
        // model, the view and the activity.
        if (this.isAdded) {
            CoroutineScope(Dispatchers.IO).launch {


                databaseViewModel.getUserRecord()

                // LiveData observers must be registered on the main thread, so this step switches
                // from the IO scope.
                CoroutineScope(Dispatchers.Main).launch {

                    // Observed for the view's lifetime, so a later visit does not add to the
                    // observers of an earlier one.
                    val owner = viewLifecycleOwnerLiveData.value ?: return@launch
                    // The activity provides the unit strings; without it no observer is
                    // registered.
                    activity?.let { activityIO ->
                        databaseViewModel.getUserRecordLiveData().observe(owner) { record -> record ?: return@observe
                            binding.textView1.text = record.gender
                            // Both values are kept in fields, so the latest record's numbers stay
                            // after the callback returns.
                            height = record.height!!
                            weight = record.weight!!

                            // Units are compared as exact strings; a unit other than "ft"/"cm" or
                            // "kg"/"lbs" leaves that row unchanged.
                            val weightUnit = record.unit
                            val heightUnit = record.heightUnit

                            // Height is kept in decimal feet; it is rounded to whole inches,
                            // shown as feet, a dot and the inches left over. For example, 5.58
                            // gives 66.96, which rounds to 67 and shows "5.7 ft"; 5.97 gives 72,
                            // "6.0 ft".
                            if (heightUnit == "ft") {
                                val totalInches = (height * 12).roundToInt()
                                val feetPart = totalInches / 12
                                val roundedInches = totalInches % 12

                                binding.textView2.text = "$feetPart" + "." + "$roundedInches" + " " + activityIO.getString(R.string.stringft)
                            } else if (heightUnit == "cm") {
                                // The stored value stays in feet; only the displayed value is
                                // converted and rounded to whole centimetres.
                                val cmValue = StepMetrics.feetToCm(height.toDouble())
                                val roundedCm = cmValue.roundToInt()

                                binding.textView2.text = "$roundedCm" + " " + activityIO.getString(R.string.stringcm)
                            }

                            if (weightUnit == "kg") {
                                // Locale.ENGLISH keeps a dot as the decimal separator whatever the
                                // device locale; 69.9 kg shows as "69.90 kg".
                                val formattedWeight = String.format(Locale.ENGLISH, "%.2f", weight)
                                binding.textView9.text = formattedWeight + " " + activityIO.getString(R.string.kg)

                            } else if (weightUnit == "lbs") {
                                // Weight is stored in kilograms and converted only for display:
                                // 69.9 kg gives 154.102938, shown as "154.10 lbs".
                                val convertedWeight = kgToLbs(weight)
                                val formattedWeight = String.format(Locale.ENGLISH, "%.2f", convertedWeight)
                                binding.textView9.text = formattedWeight + " " + activityIO.getString(R.string.lbs)

                            }

                        }
                    }


                }
            }

            context?.let { context ->
                CoroutineScope(Dispatchers.IO).launch {
                    // Reads the record keyed by today's epoch day, the same key the step goal
                    // dialog saves under.
                    val stepDay = databaseViewModel.loadRecord(LocalDate.now().toEpochDay())
                    CoroutineScope(Dispatchers.Main).launch {
                        // With no record for today, stepDay is null and the row keeps the
                        // layout's dash.
                        stepDay?.let { binding.textView4.text = it.steps.toString() }
                    }
                }

                // When nothing has been saved, the default is English with code "en". If preferences
                // is null, the label falls back to "English".
                val language = preferences?.getLanguage(
                    context,
                    "setLanguage",
                    Language(R.drawable.uk, "English", "English", "en", true)
                )

                // If preferences or the stored language is null, the row still shows "English".
                binding.textView3.text = language?.name ?: "English"

            }

        }
    }

    /**
     * Multiplies by 2.20462 pounds per kilogram, so 70.0 returns 154.3234.
     */
    private fun kgToLbs(kg: Double): Double {
        val conversionFactor = 2.20462
        return kg * conversionFactor
    }


    private fun setupLanguageClick() {
        binding.constraintLayout4.setOnClickListener {
            // After a pick, the language is stored under "setLanguage" and its code saved
            // separately, and the activity is then recreated. The rebuilt screen reads the stored
            // language in setViews.
            val languageDialog = LanguageDialog.factory.newInstance { language ->
                context?.let { context ->
                    preferences?.saveLanguage(context, "setLanguage", language)

                    preferences?.let { preferences -> preferences.saveSelectedLanguageCode(language.code) }

                    // Retrieve the saved language code
                    preferences?.getSelectedLanguageCode()

                    activity?.recreate()
                }
                // Updated even when context is null and nothing was saved, so the label can differ
                // from the stored choice.
                binding.textView3.text = (language.name)
            }
            // Closes whichever sheet was opened last before this one is shown.
            bottomSheet?.dismiss()

            if (!languageDialog.isAdded) {
                if (languageEnabled) {
                    languageEnabled = false
                    // Not cancelable, so the sheet closes only through its own controls or through
                    // a later dismiss from this fragment.
                    languageDialog.isCancelable = false
                    languageDialog.show(childFragmentManager, null)
                    // Ignore repeated taps until the delay has passed
                    CoroutineScope(Dispatchers.IO).launch {
                        // The flag is reset on an IO thread after one second, re-enabling this
                        // row.
                        delay(1000)
                        languageEnabled = true
                    }

                    bottomSheet = languageDialog
                }
            }
        }
    }

    private fun setupWeightClick() {
        binding.constraintLayout10.setOnClickListener {
            // The callback is empty, so the weight row is not refreshed from here; it changes only
            // through the user-record observer.
            val weightDialog = BottomSheetWeight.newInstance {

            }

            bottomSheet?.dismiss()

            if (!weightDialog.isAdded) {
                if (weightEnabled) {
                    weightEnabled = false
                    weightDialog.isCancelable = false
                    weightDialog.show(childFragmentManager, null)
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(1000)
                        weightEnabled = true
                    }

                    bottomSheet = weightDialog
                }
            }
        }

    }


    @SuppressLint("SetTextI18n")
    private fun setupStepGoalClick() {
        binding.constraintLayout8.setOnClickListener {
            // The chosen goal is saved as today's record on an IO thread, and a local broadcast
            // carries it to any receiver listening for "update_Target".
            val stepGoalDialog = StepGoalDialog.factory.newInstance { step ->
                context?.let { stepContext ->
                    CoroutineScope(Dispatchers.IO).launch {
                        val steps = step
                        // The last two fields are derived directly from the goal: 5000 steps
                        // stores 35000 and 150000. Distance and calories come from StepMetrics.
                        databaseViewModel.saveRecord(
                            StepRecord(
                                LocalDate.now().toEpochDay(),
                                steps.toInt(),
                                StepMetrics.calcDistanceMetersInt(steps),
                                StepMetrics.logCalories(steps),
                                steps.toInt() * 7,
                                steps.toInt() * 30
                            )
                        )
                    }

                    val intent = Intent("update_Target").apply {
                        putExtra("TargetSteps_key", step)
                    }
                    // The extra "TargetSteps_key" holds the goal value as the dialog returned it,
                    // without conversion.
                    context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
                }
                // Set right away on the calling thread, before the IO save finishes.
                binding.textView4.text = step.toString()
            }

            bottomSheet?.dismiss()

            if (!stepGoalDialog.isAdded) {
                if (stepGoalEnabled) {
                    stepGoalEnabled = false
                    stepGoalDialog.isCancelable = false
                    stepGoalDialog.show(childFragmentManager, null)

                    CoroutineScope(Dispatchers.IO).launch {
                        delay(1000)
                        stepGoalEnabled = true
                    }

                    bottomSheet = stepGoalDialog
                }
            }
        }
    }

    private fun setupGenderClick() {
        binding.constraintLayout2.setOnClickListener {
            // Only the label changes here; the gender is not written to the database by this
            // callback.
            val genderDialog = GenderDialogFragment.newInstance { gender ->
                binding.textView1.text = gender
            }

            bottomSheet?.dismiss()

            if (!genderDialog.isAdded) {
                if (genderEnabled) {
                    genderEnabled = false
                    genderDialog.isCancelable = false
                    genderDialog.show(childFragmentManager, null)
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(1000)
                        genderEnabled = true
                    }

                    bottomSheet = genderDialog
                }
            }
        }
    }


    private fun setupHeightClick() {
        binding.constraintLayout3.setOnClickListener {
            // The chosen height is shown as whole feet, a dot and the remaining inches rounded to
            // nearest: 5.5 gives 5 and 6, shown as "5.6 ft". The unit string is fixed here,
            // whatever unit the record uses.
            val heightDialog = HeightDialog.factory { height ->
                val feetPart = height.toInt()
                val inchesPart = Math.rint((height - feetPart) * 12).toInt()
                binding.textView2.text = "$feetPart" + "." + "$inchesPart" + " " + "ft"
            }

            bottomSheet?.dismiss()

            if (!heightDialog.isAdded) {
                if (heightEnabled) {
                    heightEnabled = false
                    heightDialog.isCancelable = false
                    heightDialog.show(childFragmentManager, null)
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(1000)
                        heightEnabled = true
                    }

                    bottomSheet = heightDialog
                }
            }
        }
    }

    /**
     * A new dialog is created for each tap; this row has no tap guard or bottomSheet tracking.
     */
    private fun showFeedback() {
        val feedbackDialog = FeedbackDialog()
        feedbackDialog.show(childFragmentManager, null)

    }


    private fun shareApp() {
        val myAppId = "com.pedometer.stepcounter.caloriecounter"
        // The share text is the app-promotion string, a line break and the store page link built
        // from the package id.
        val myAppLink = "https://play.google.com/store/apps/details?id=$myAppId"
        val shareBody = "${getString(R.string.getApp)} \n $myAppLink"

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareBody)
        }

        // The chooser lets the user pick any app that accepts plain-text sends.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_app)))
    }

    /**
     * Opens the terms page through ACTION_VIEW; any failure to start it goes to the catch block in
     * the click listener.
     */
    private fun openTermsConditions(context: Context) {
        val termsUrl = "https://policies.example/2023/09/step-counter-terms-conditions.html"
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl))
        startActivity(browserIntent)

    }

    /**
     * Opens the privacy page through ACTION_VIEW; the click listener catches any failure to start
     * it and prints the stack trace.
     */
    private fun openPrivacyPolicy(context: Context) {
        val privacyPolicyUrl = "https://policies.example/2023/09/steps-counter-privacy-policy.html"
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl))
        startActivity(browserIntent)
    }

}
