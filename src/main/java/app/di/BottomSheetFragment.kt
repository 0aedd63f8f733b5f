/*
 * Base for bottom-sheet dialog fragments that share activity-scoped view models and open each
 * sheet fully. onViewCreated registers a one-shot layout listener, which after the first layout
 * finds the dialog's design_bottom_sheet frame and sets its behavior to expanded. Preferences are
 * built lazily and stay null if no context is attached at first access.
 */
package app.di

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import app.core.PreferencesManager
import com.base.architecture.io.datalayer.main_data.MainViewModel
import com.base.architecture.io.datalayer.room_db.DatabaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pedometer.stepcounter.caloriecounter.R
import org.threeten.bp.LocalDate

abstract class BottomSheetFragment(
) : BaseBottomSheetFragment(
) {
    /**
     * Scoped to the host activity, so the sheet shares this instance with the activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    val databaseViewModel by activityViewModels<DatabaseViewModel>()

    private val createdAt = LocalDate.now()

    val preferences by lazy {
        context?.let { PreferencesManager(requireContext()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandSheetOnLayout(view)


    }

    fun expandSheetOnLayout(view: View) {
        try {
            // Any exception while registering is printed and swallowed, and the sheet keeps its
            // default state.
            view.viewTreeObserver.addOnGlobalLayoutListener(ExpandSheetListener(view, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Expands the bottom sheet once, after the first layout pass.
    private class ExpandSheetListener(
        val view: View,
        val fragment: BottomSheetFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first stops the expansion from running again on later layout passes.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val bottomSheet =
                (fragment.dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val parentLayoutBottomSheet = BottomSheetBehavior.from(bottomSheet!!)
            parentLayoutBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }
}
