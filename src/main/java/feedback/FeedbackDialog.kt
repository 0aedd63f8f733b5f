package feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.RatingBaseBinding
import app.di.BaseDialogFragment
import com.pedometer.stepcounter.caloriecounter.R

/**
 * Settings' feedback: a five-star rating. Four or five stars open the app's store page to rate it
 * there; fewer thank the user. Either way the dialog closes.
 */
class FeedbackDialog : BaseDialogFragment<RatingBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.rating_dialog3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ratingView.setOnRatingChangeListener { rating ->
            if (rating >= 4) {
                val link = "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } else {
                Toast.makeText(requireContext(), getString(R.string.feedback_thanks), Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }
}
