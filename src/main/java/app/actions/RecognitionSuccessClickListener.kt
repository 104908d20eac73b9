/*
 * kind picks the action once, at construction. Each click either uses the fragment's navigator or
 * navigateToTips, or makes a new take-photo or import-photo listener on the fragment and calls
 * onPickImage with null.
 */
package app.actions

import android.view.View
import app.chats.ImportPhotoClickListener
import app.core.TakePhotoClickListener
import com.app.plant.presentation.menu.recognition.RecognitionSuccessFragment

/** The result screen's buttons: 0 close, 1 take another photo, 2 pick one from the gallery, else photo tips. */
class RecognitionSuccessClickListener(private val fragment: RecognitionSuccessFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.navigator.navigateBack()
            1 -> TakePhotoClickListener(fragment).onPickImage(null)
            2 -> ImportPhotoClickListener(fragment).onPickImage(null)
            else -> fragment.navigateToTips()
        }
    }
}
