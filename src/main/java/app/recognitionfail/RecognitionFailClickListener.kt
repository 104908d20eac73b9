/*
 * Acts on kind, fixed at construction, not on the clicked view; kind 0 builds a new
 * TakePhotoClickListener for the fragment and calls onPickImage with null.
 */
package app.recognitionfail

import android.view.View
import app.core.TakePhotoClickListener
import com.app.plant.presentation.menu.recognitionfail.RecognitionFailFragment

/** The fail screen's buttons: 0 take another photo, else photo tips. */
class RecognitionFailClickListener(private val fragment: RecognitionFailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> TakePhotoClickListener(fragment).onPickImage(null)
            else -> fragment.navigateToTips()
        }
    }
}
