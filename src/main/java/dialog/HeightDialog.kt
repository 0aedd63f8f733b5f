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
import app.ui.HeightPickers
import app.ui.StepMetrics
import com.pedometer.stepcounter.caloriecounter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
        height = (preferences?.getHeight(requireContext(), "writeHeight", 5.58f) ?: 5.58f).toDouble()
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

    /** Marks the unit picked and shows the saved height in it. */
    private fun selectUnit(ft: Boolean) {
        isFt = ft
        markUnit(binding.ftBtn, ft)
        markUnit(binding.cmBtn, !ft)
        HeightPickers.show(binding.numberPicker1, binding.numberPicker2, height, ft)
    }

    private fun markUnit(button: TextView, selected: Boolean) {
        button.setBackgroundResource(if (selected) R.drawable.round_btn_background_blue else R.drawable.plain_bg)
        button.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.black))
    }

    private fun onSaveClick() {
        height = HeightPickers.feet(binding.numberPicker1, binding.numberPicker2, isFt)
        StepMetrics.setHeight(height)
        preferences?.saveHeight(requireContext(), "writeHeight", height.toFloat())
        val unit = if (isFt) "ft" else "cm"
        heightCallback?.invoke(height)
        CoroutineScope(Dispatchers.IO).launch {
            databaseViewModel.saveHeight(height.toFloat(), unit)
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
