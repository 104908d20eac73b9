/*
 * Navigates from the photo chooser fragment to the tips route, putting the placement fixed at
 * construction into the arguments bundle.
 */
package app.tips

import androidx.core.os.bundleOf
import app.chats.PhotoPickerFragment
import app.navigation.NavRoute

/** The photo chooser's tips option: opens the photo tips screen. */
class TipsOnClickListener(private val fragment: PhotoPickerFragment, private val placement: String) {
    fun showPhotoTips() = fragment.navigator.navigate(fragment, NavRoute.MENU_TO_TIPS, bundleOf("placement" to placement))
}
