package dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.HeightSheetBaseBinding
import app.di.BottomSheetFragment
import app.ui.StepMetrics
import com.pedometer.stepcounter.caloriecounter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Settings' height sheet: feet and inches, or centimetres and tenths. Saved as the onboarding height
 * screen saves it, in feet (preferences writeHeight, StepMetrics, the profile with the unit picked);
 * the callback gets the feet.
 */
class HeightDialog : BottomSheetFragment() {

    lateinit var binding: HeightSheetBaseBinding
    private var isFt = true
    private var height = 5.58

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HeightSheetBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        databaseViewModel // made now: the save reads it after the sheet is dismissed
        height = (sheetDialog?.getHeight(requireContext(), "writeHeight", 5.58f) ?: 5.58f).toDouble()
        selectUnit(true)
        binding.ftBtn.setOnClickListener { selectUnit(true) }
        binding.cmBtn.setOnClickListener { selectUnit(false) }
        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.saveBtn.setOnClickListener { onSaveClick() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    /** 2–8 ft and 0–11 in, or 60–250 cm and 0–9 tenths, set to the saved height. */
    private fun selectUnit(ft: Boolean) {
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
        button.setBackgroundResource(if (selected) R.drawable.round_btn_background_blue else R.drawable.plain_bg)
        button.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.black))
    }

    private fun onSaveClick() {
        val whole = binding.numberPicker1.value
        val part = binding.numberPicker2.value
        height = if (isFt) whole + part / 12.0 else (whole + part / 10.0) / 30.48
        StepMetrics.setHeight(height)
        sheetDialog?.saveHeight(requireContext(), "writeHeight", height.toFloat())
        val unit = if (isFt) "ft" else "cm"
        heightCallback?.invoke(height)
        CoroutineScope(Dispatchers.IO).launch {
            databaseViewModel.saveStepRecord(height.toFloat(), unit)
            databaseViewModel.getUserRecord()
        }
        dismiss()
    }

    companion object {
        /** Shared by all instances; each factory call replaces it. */
        private var heightCallback: ((Double) -> Unit)? = null

        fun factory(onSelectedCallback: (Double) -> Unit): HeightDialog {
            heightCallback = onSelectedCallback
            return HeightDialog()
        }
    }
}
