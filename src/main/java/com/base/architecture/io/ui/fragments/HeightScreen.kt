package com.base.architecture.io.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.binding.UnitPickerBaseBinding
import app.di.BaseFragment
import app.ui.HeightPickers
import app.ui.StepMetrics
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.pedometer.stepcounter.caloriecounter.R
import directions.HeightScreenDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Onboarding height: feet and inches, or centimetres and tenths. Like the height the other screens
 * read, it is kept in feet: in preferences (writeHeight), in StepMetrics and in the profile with
 * the unit picked. Next saves and goes on to the weight screen; skip goes on without saving.
 */
class HeightScreen : BaseFragment<UnitPickerBaseBinding, DatabaseViewModel>() {

    var isFt = true
    var height = 5.58

    override fun getLayoutId(): Int = R.layout.fragment_height_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { height = (preferences?.getHeight(it, "writeHeight", 5.58f) ?: 5.58f).toDouble() }
        selectUnit(true)
        binding.ftBtn.setOnClickListener { selectUnit(true) }
        binding.cmBtn.setOnClickListener { selectUnit(false) }
        binding.nextBtn.setOnClickListener { onNextClicked() }
        binding.crossBtn.setOnClickListener { toWeightScreen() }
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
    }

    /** Shows the height in the unit picked. */
    fun selectUnit(ft: Boolean) {
        isFt = ft
        markUnit(binding.ftBtn, ft)
        markUnit(binding.cmBtn, !ft)
        HeightPickers.show(binding.numberPicker1, binding.numberPicker2, height, ft)
    }

    private fun markUnit(button: TextView, selected: Boolean) {
        button.setBackgroundResource(if (selected) R.drawable.round_blue_stroke_bg else R.drawable.plain_bg)
        context?.let { button.setTextColor(ContextCompat.getColor(it, if (selected) R.color.blue else R.color.black)) }
    }

    private fun onNextClicked() {
        height = HeightPickers.feet(binding.numberPicker1, binding.numberPicker2, isFt)
        StepMetrics.setHeight(height)
        context?.let { preferences?.saveHeight(it, "writeHeight", height.toFloat()) }
        val unit = if (isFt) "ft" else "cm"
        CoroutineScope(Dispatchers.IO).launch {
            databaseViewModel.saveHeight(height.toFloat(), unit)
        }
        toWeightScreen()
    }

    private fun toWeightScreen() {
        if (findNavController().currentDestination?.id == R.id.heightScreen) {
            findNavController().navigate(HeightScreenDirections.actionHeightScreenToSetWeight())
        }
    }
}
