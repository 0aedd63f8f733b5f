package com.base.architecture.io.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.binding.UnitPickerBaseBinding
import app.di.BaseFragment
import app.ui.StepMetrics
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.pedometer.stepcounter.caloriecounter.R
import directions.HeightScreenDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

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
        context?.let { height = (notifier?.getHeight(it, "writeHeight", 5.58f) ?: 5.58f).toDouble() }
        selectUnit(true)
        binding.ftBtn.setOnClickListener { selectUnit(true) }
        binding.cmBtn.setOnClickListener { selectUnit(false) }
        binding.nextBtn.setOnClickListener { onNextClicked() }
        binding.crossBtn.setOnClickListener { toWeightScreen() }
        binding.backBtn.setOnClickListener { findNavController().navigateUp() }
    }

    /** Shows the height in the unit picked: 2–8 ft and 0–11 in, or 60–250 cm and 0–9 tenths. */
    fun selectUnit(ft: Boolean) {
        isFt = ft
        markUnit(binding.ftBtn, ft)
        markUnit(binding.cmBtn, !ft)
        val parts = if (ft) 12 else 10
        val total = (if (ft) height * 12 else StepMetrics.feetToCm(height) * 10).roundToInt()
        binding.numberPicker1.minValue = if (ft) 2 else 60
        binding.numberPicker1.maxValue = if (ft) 8 else 250
        binding.numberPicker1.value = total / parts
        binding.numberPicker2.minValue = 0
        binding.numberPicker2.maxValue = parts - 1
        binding.numberPicker2.value = total % parts
    }

    private fun markUnit(button: TextView, selected: Boolean) {
        button.setBackgroundResource(if (selected) R.drawable.round_blue_stroke_bg else R.drawable.plain_bg)
        context?.let { button.setTextColor(ContextCompat.getColor(it, if (selected) R.color.blue else R.color.black)) }
    }

    private fun onNextClicked() {
        val whole = binding.numberPicker1.value
        val part = binding.numberPicker2.value
        height = if (isFt) whole + part / 12.0 else (whole + part / 10.0) / 30.48
        StepMetrics.setHeight(height)
        context?.let { notifier?.saveHeight(it, "writeHeight", height.toFloat()) }
        val unit = if (isFt) "ft" else "cm"
        CoroutineScope(Dispatchers.IO).launch {
            databaseViewModel.saveStepRecord(height.toFloat(), unit)
        }
        toWeightScreen()
    }

    private fun toWeightScreen() {
        if (findNavController().currentDestination?.id == R.id.heightScreen) {
            findNavController().navigate(HeightScreenDirections.actionHeightScreenToSetWeight())
        }
    }
}
