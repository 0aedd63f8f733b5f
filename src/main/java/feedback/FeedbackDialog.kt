package feedback

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.RatingBaseBinding
import app.di.BaseDialogFragment
import com.pedometer.stepcounter.caloriecounter.R

/** Settings' feedback: a five-star rating; picking one thanks the user and closes the dialog. */
class FeedbackDialog : BaseDialogFragment<RatingBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.rating_dialog3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ratingView.setOnRatingChangeListener {
            Toast.makeText(requireContext(), getString(R.string.feedback_thanks), Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }
}
