/*
 * Turns a view click into one of several screen actions, choosing the behaviour from the integer
 * action and casting target to the type that action expects. Most actions reach a fragment's
 * navigator, which must be a NavigatorImpl or the cast throws. Others cancel or dismiss a dialog,
 * advance the onboarding pager while logging analytics, or hand a plant row's bound item to the
 * row's handler. A target whose type does not match its action fails with ClassCastException only
 * when the click happens, not when the listener is built.
 */
package app.listeners

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PlantViewHolder
import app.analytics4.ProductAnalyticsTracker
import app.actions.ShowTipsReference
import app.callbacks.PlantActionHandler
import app.dialog.CareScheduleDialog
import app.navigation.NavigatorImpl
import app.navigation.NavRoute
import com.app.plant.presentation.authorization.resetpassword.ResetPasswordMessageFragment
import com.app.plant.presentation.legal.LegalFragment
import com.app.plant.presentation.menu.BottomNavigationFragment
import com.app.plant.presentation.menu.chats.ChatsFragment
import com.app.plant.presentation.menu.notification.NotificationHistoryFragment
import com.app.plant.presentation.menu.phototips.PhotoTipsFragment
import com.app.plant.presentation.menu.settings.profile.ProfileFragment
import com.app.plant.presentation.onboarding.OnboardingFragment

class ClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = target as ProfileFragment
                (fragment.navigator as NavigatorImpl).navigateBack()
            }
            1 -> {
                // Each Continue press logs a per-page event to every ProductAnalyticsTracker among
                // the analytics providers for pages 0 to 2 only. It then either finishes
                // onboarding or moves one page forward.
                val fragment = target as OnboardingFragment
                val viewModel = fragment.onboardingViewModel
                val position = fragment.binding.viewPager.currentItem
                val dispatcher = viewModel.analytics
                if (position == 0)
                    for (it in dispatcher.providers.filterIsInstance<ProductAnalyticsTracker>())
                        it.trackEvent("Continue_1_intro_clicked")
                else
                    if (position == 1)
                        for (it in dispatcher.providers.filterIsInstance<ProductAnalyticsTracker>())
                            it.trackEvent("Continue_2_intro_clicked")
                    else {
                        if (position == 2)
                            for (it in dispatcher.providers.filterIsInstance<ProductAnalyticsTracker>())
                                it.trackEvent("Continue_3_intro_clicked")
                    }
                // With three pages, a press on position 2 gives 2 + 1 == 3 and posts finished,
                // while a press on position 1 posts 2 as the next page. A null page list never
                // finishes and always advances.
                val frames = viewModel.pages.value as List<*>?
                if (frames != null && position + 1 == frames.size)
                    // postValue hands the value to observers on the main thread later rather than
                    // setting it at once.
                    viewModel.finished.postValue(null)
                else {
                    viewModel.currentPage.postValue(position + 1)
                }
            }
            2 -> {
                val fragment = target as ResetPasswordMessageFragment
                (fragment.navigator as NavigatorImpl).navigate(NavRoute.RESET_PASSWORD_MESSAGE_TO_SIGN_IN)
            }
            // cancel() rather than dismiss(), so any cancel listener on the dialog also runs
            // before it closes.
            3 -> {
                (target as Dialog).cancel()
            }
            4 -> {
                val dialog = target as CareScheduleDialog
                val listener = dialog.onClickListener
                // Passes the period in days (1 to 30) and the hour of day (0 to 23); without a
                // listener the click only closes the dialog.
                if (listener != null) {
                    listener(
                        dialog.binding.schedule.value,
                        dialog.binding.rightPicker.value
                    )
                }
                dialog.dismiss()
            }
            8 -> {
                val fragment = target as LegalFragment
                (fragment.navigator as NavigatorImpl).navigateBack()
            }
            9 -> {
                val fragment = target as BottomNavigationFragment
                fragment.openCamera("camera_screen_shown")
            }
            10 -> {
                val fragment = target as ChatsFragment
                (fragment.navigator as NavigatorImpl).navigateFrom(fragment, NavRoute.MENU_TO_CHAT)
            }
            11 -> {
                val fragment = target as NotificationHistoryFragment
                (fragment.navigator as NavigatorImpl).navigateBack()
            }
            12 -> {
                val fragment = target as PhotoTipsFragment
                (fragment.navigator as NavigatorImpl).navigateBack()
            }
            // Actions 13, 15 and 16, and every code with no branch of its own, pass the holder's
            // bound item to its PlantActionHandler. onItem must be that type or the cast throws.
            13 -> {
                val holder = target as PlantViewHolder
                val onItem = holder.onItem as PlantActionHandler
                onItem.invoke(holder.boundItem())
            }
            15 -> {
                val holder = target as PlantViewHolder
                val onItem = holder.onItem as PlantActionHandler
                onItem.invoke(holder.boundItem())
            }
            16 -> {
                val holder = target as PlantViewHolder
                val onItem = holder.onItem as PlantActionHandler
                onItem.invoke(holder.boundItem())
            }
            14 -> {
                val holder = target as PlantViewHolder
                val adapterPosition = holder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the holder is not tied to an adapter
                // position, for example during removal, so such taps are ignored. This handler is
                // a ShowTipsReference and receives no item.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val showTips = holder.onItem as ShowTipsReference
                    showTips.invoke()
                }
            }
            else -> {
                val holder = target as PlantViewHolder
                val onItem = holder.onItem as PlantActionHandler
                onItem.invoke(holder.boundItem())
            }
        }
    }
}
