/*
 * Bottom sheet for picking Male or Female. On view creation it reads the stored choice from
 * preferences and highlights the matching row. Tapping a row updates an in-memory selection and
 * swaps the two rows' backgrounds. Save sends that selection to the callback held in the companion
 * object, to preferences and to the database view model, then closes the sheet.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.GenderSheetBaseBinding
import app.di.BottomSheetFragment
import com.pedometer.stepcounter.caloriecounter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GenderDialogFragment: BottomSheetFragment() {

    /**
     * Set in onCreateView and read only through safe calls afterwards, so the highlight and
     * listener code does nothing while it is null.
     */
    private var binding: GenderSheetBaseBinding? = null

    /**
     * Holds the current pick. The save handler writes whatever is here, so if no row was tapped it
     * stores the value loaded in onViewCreated unchanged.
     */
    private var selectedGender: String = ""
    val getSelectedGender: String
        get() = selectedGender

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{

        binding = GenderSheetBaseBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no preferences, toString() turns the null result into "null", which matches
        // neither branch, so neither row starts highlighted.
        selectedGender = preferences?.getGender(requireContext(), "setGenderKey", "").toString()

        if (selectedGender == "Male") {
            binding?.apply {
                maleRow.setBackgroundResource(R.drawable.gender_male_bg)
                femaleRow.setBackgroundResource(R.drawable.remindme_bg)
            }
        } else if (selectedGender == "Female") {
            binding?.apply {
                femaleRow.setBackgroundResource(R.drawable.gender_female_bg)
                maleRow.setBackgroundResource(R.drawable.remindme_bg)
            }
        }

        setClickListeners()
    }

    /**
     * onAttach runs before the dialog is built, and setStyle only takes effect when called before
     * onCreateDialog, so the style has to be set here rather than in onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set the style for the BottomSheetDialogFragment to use the bottom sheet theme
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    private fun setClickListeners() {
        binding?.apply {
            maleRow.setOnClickListener {
                selectedGender = "Male"
                maleRow.setBackgroundResource(R.drawable.gender_male_bg)
                femaleRow.setBackgroundResource(R.drawable.remindme_bg)
            }
            femaleRow.setOnClickListener {
                selectedGender = "Female"
                femaleRow.setBackgroundResource(R.drawable.gender_female_bg)
                maleRow.setBackgroundResource(R.drawable.remindme_bg)
            }
            cancelBtn.setOnClickListener {
                dismiss()
            }
            saveBtn.setOnClickListener {
                // The callback lives in the companion object, so this invokes the one passed to
                // the most recent newInstance call, or nothing if newInstance was never used.
                genderSelectedCallback?.invoke(selectedGender)
                preferences?.saveGender(requireContext(), "setGenderKey", selectedGender)
                // The write runs on a new IO-dispatched scope that is not tied to this fragment,
                // so it keeps running after the dismiss() call below.
                CoroutineScope(Dispatchers.IO).launch {
                    databaseViewModel.saveGender(getSelectedGender)
                }
                dismiss()
            }
        }
    }


    companion object {

        fun newInstance(onSelectedCallback: (String) -> Unit): GenderDialogFragment {
            setGenderSelectedCallback(onSelectedCallback)
            return GenderDialogFragment()
        }

        /**
         * Kept in the companion object rather than on the instance, so every GenderDialogFragment
         * shares it and each newInstance call replaces it.
         */
        private var genderSelectedCallback: ((gender: String) -> Unit)? = null

        private fun setGenderSelectedCallback(callback: (gender: String) -> Unit) {
            genderSelectedCallback = callback
        }
    }
}
