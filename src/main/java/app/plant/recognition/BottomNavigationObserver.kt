/*
 * Reacts to one value from an observed stream on behalf of a BottomNavigationFragment. The
 * caseIndex, fixed at construction, picks the action, so each instance serves a single stream.
 * Depending on the index, it hands the fragment errors or a loading flag, navigates to a
 * recognition result or to subscription, or shows or hides the chats badge based on a count.
 */
package app.plant.recognition

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.data.ApiError
import app.navigation.NavRoute
import app.navigation.NavigatorImpl
import com.app.plant.presentation.menu.BottomNavigationFragment
import com.google.android.material.badge.BadgeDrawable
import com.laraun.plantapp.R

class BottomNavigationObserver(
    @JvmField val fragment: BottomNavigationFragment,
    @JvmField val caseIndex: Int,
) : (Any?) -> Unit {

    /**
     * Cases 0, 1 and 4 cast value and throw when it is null. The navigation cases ignore value,
     * and they throw ClassCastException if the fragment's navigator is not a NavigatorImpl.
     */
    override operator fun invoke(value: Any?) {
        when (this.caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.showErrors((value as List<ApiError>?)!!)
            }

            1 -> {
                val loading = value as Boolean?
                fragment.setLoading(loading!!)
            }

            2 -> {
                (fragment.navigator as NavigatorImpl).navigate(NavRoute.MENU_TO_RECOGNITION_SUCCESS)
            }

            3 -> {
                (fragment.navigator as NavigatorImpl).navigate(NavRoute.MENU_TO_RECOGNITION_FAIL)
            }

            4 -> {
                val count = value as Int
                // A count of zero or less hides the badge; for example, 2 shows it with vertical
                // offset 3, while 0 hides it and resets the offset to 0.
                if (count > 0) {
                    val badge: BadgeDrawable =
                        fragment.binding.bottomNavigation.getOrCreateBadge(R.id.chats)
                    badge.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.color_badge_chat)
                    )
                    badge.isVisible = true
                    badge.setVerticalOffset(3)
                } else {
                    val badge = fragment.binding.bottomNavigation.getOrCreateBadge(R.id.chats)
                    badge.setVisible(false)
                    badge.setVerticalOffset(0)
                }
            }

            else -> {
                (fragment.navigator as NavigatorImpl).navigateWithArgs(
                    NavRoute.BOTTOM_MENU_TO_SUBSCRIPTION,
                    bundleOf("placement" to "recognition_result_screen")
                )
            }
        }
    }
}
