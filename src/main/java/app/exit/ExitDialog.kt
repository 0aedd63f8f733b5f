/*
 * Bottom sheet whose exit button dismisses it and then runs the exit callback, while cancelling
 * the sheet reports false to the result callback. Both callbacks are optional, and an event with
 * no callback set is dropped.
 */
package app.exit

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomSheetExitBinding
import app.di.BottomSheetFragment
import com.pedometer.stepcounter.caloriecounter.R

/**
 * The exit sheet shown when no ad is ready: the exit button calls the exit listener; cancelling
 * the sheet reports false to the result listener.
 */
class ExitDialog : BottomSheetFragment() {
    /**
     * Plain fields, not saved state: a recreated sheet has no callbacks until they are set again.
     */
    private var exitListener: (() -> Unit)? = null
    private var resultListener: ((Boolean) -> Unit)? = null

    fun setExitListener(listener: () -> Unit) {
        exitListener = listener
    }

    fun setResultListener(listener: (Boolean) -> Unit) {
        resultListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here because a dialog style applies only to dialogs created after setStyle.
        setStyle(0, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetExitBinding.inflate(inflater)
        binding.layoutNative.visibility = View.GONE
        binding.tapToExitBtn.setOnClickListener {
            // dismiss does not count as a cancel, so this path never reaches the result callback.
            dismiss()
            exitListener?.invoke()
        }
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        resultListener?.invoke(false)
    }
}
