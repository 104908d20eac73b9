/*
 * newInstance stores the page position in the arguments, and onInitViews reads it back to pick
 * that page's title and text.
 */
package app.onboarding

import android.widget.TextView
import androidx.core.os.bundleOf
import com.laraun.plantapp.R

/** One page of the intro: the title and text at its position. */
class OnboardingContentFragment : BaseOnboardingContentFragment() {
    override fun onInitViews() {
        // Both string arrays are indexed by this position, so each must have an entry for it.
        val position = requireArguments().getInt(POSITION)
        requireView().findViewById<TextView>(R.id.title)!!.text = resources.getStringArray(R.array.onboarding_titles)[position]
        requireView().findViewById<TextView>(R.id.text)!!.text = resources.getStringArray(R.array.onboarding_texts)[position]
    }

    companion object {
        private const val POSITION = "position"

        fun newInstance(position: Int) = OnboardingContentFragment().apply { arguments = bundleOf(POSITION to position) }
    }
}
