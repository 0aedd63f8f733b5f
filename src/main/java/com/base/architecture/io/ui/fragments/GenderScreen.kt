/*
 * Lets the user pick a gender by tapping one of two cards, then stores the choice and moves on to
 * the height screen. On view creation it makes the status bar white with dark icons, launches a
 * background write of a default DailySummary, and restores any gender stored under "setGenderKey"
 * so the matching card is highlighted again. The gender property is the shared state: card taps
 * set it, and Next reads it. An empty value makes Next show a toast instead of moving on, while
 * the cross button moves on without saving anything.
 */
package com.base.architecture.io.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.binding.GenderPickerBaseBinding
import app.di.AppContextHolder
import app.di.BaseFragment
import app.stepcounter.month.GenderScreenDirections
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.pedometer.stepcounter.caloriecounter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DailySummary

class GenderScreen : BaseFragment<GenderPickerBaseBinding, DatabaseViewModel>() {

    /**
     * Only this class sets it, either from a card tap ("Female" or "Male") or from whatever string
     * the preferences returned.
     */
    var gender: String = ""
        private set

    override fun getLayoutId(): Int {
        return R.layout.fragment_gender_screen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window: Window? = activity?.window
        // The `!!` throws if the fragment has no activity. The flag is needed for the
        // statusBarColor set on the next line to take effect.
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        context?.let { window.statusBarColor = ContextCompat.getColor(it, R.color.white) }
        // This is an assignment, not a bitwise or, so it replaces any other system UI flags
        // already on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        databaseViewModel.apply {
            // The write is launched on the IO dispatcher and never awaited, so setup carries on
            // without waiting for it.
            CoroutineScope(Dispatchers.IO).launch {
                databaseViewModel.saveUserRecord(DailySummary())
            }
        }
        context?.let {
            // If preferences is null, toString turns the null result into the text "null", which
            // matches neither card.
            gender = preferences?.getGender(it, "setGenderKey", "").toString()
            updateGenderSelection(gender)
        }
        setClickListeners()
    }

    fun setClickListeners() {
        with(binding) {
            nextButton.setOnClickListener { onNextClicked() }
            crossButton.setOnClickListener { onSkipClicked() }
            femaleCard.setOnClickListener { onFemaleSelected() }
            maleCard.setOnClickListener { onMaleSelected() }
        }
    }

    /**
     * The same key is read back in onViewCreated, so the saved choice is highlighted when this
     * screen is shown again.
     */
    private fun onNextClicked() {
        if (gender != "") {
            findNavController().navigate(GenderScreenDirections.actionGenderScreenToHeightScreen())
            context?.let { preferences?.saveGender(it, "setGenderKey", gender) }
            CoroutineScope(Dispatchers.IO).launch {
                databaseViewModel.saveGender(gender)
            }
        } else {
            context?.let {
                Toast.makeText(
                    it,
                    AppContextHolder.appContext?.getString(R.string.stringPlease_Select_any_gender),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Nothing is written here, so any gender stored earlier stays as it was.
     */
    private fun onSkipClicked() {
        findNavController().navigate(GenderScreenDirections.actionGenderScreenToHeightScreen())
    }

    /**
     * The two backgrounds are always set as a pair, so exactly one card looks selected.
     */
    private fun onFemaleSelected() {
        gender = "Female"
        binding.femaleCard.setBackgroundResource(R.drawable.gender_female_bg)
        binding.maleCard.setBackgroundResource(R.drawable.remindme_bg)
    }

    private fun onMaleSelected() {
        gender = "Male"
        binding.femaleCard.setBackgroundResource(R.drawable.remindme_bg)
        binding.maleCard.setBackgroundResource(R.drawable.gender_male_bg)
    }

    fun updateGenderSelection(selectedGender: String) {
        // The stored values are the fixed "Female" and "Male" that the cards save, whatever the
        // language. Any other value, including the empty default, leaves both cards unchanged.
        when (selectedGender) {
            "Female" -> {
                binding.femaleCard.setBackgroundResource(R.drawable.gender_female_bg)
                binding.maleCard.setBackgroundResource(R.drawable.remindme_bg)
            }
            "Male" -> {
                binding.femaleCard.setBackgroundResource(R.drawable.remindme_bg)
                binding.maleCard.setBackgroundResource(R.drawable.gender_male_bg)
            }
        }
    }

}
