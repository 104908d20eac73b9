/*
 * Runs the settings tab on a MainViewModel scoped to this fragment. onViewCreated wires the
 * profile and sign-out rows and observes loading, errors and the log-out event, which returns the
 * user to sign-in. Each open method navigates, starts an activity or launches a coroutine in the
 * view model's scope; each set method draws one piece of state onto the binding.
 */
package app.main

import app.presentation.HiltFragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.navigation.NavRoute
import app.subscription.ActionHandler
import com.app.plant.domain.global.LegalType
import com.app.plant.presentation.menu.settings.SettingsFragment
import com.laraun.plantapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Base of the settings tab: where each row leads and how the settings state is drawn. */
abstract class BaseSettingsFragment : HiltFragment(R.layout.fragment_settings) {
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * A getter, so each access re-reads the subclass's binding; it works only while this fragment
     * is a SettingsFragment.
     */
    private val binding get() = (this as SettingsFragment).binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.profileRow.setOnClickListener { navigator.navigate(this, NavRoute.MENU_TO_PROFILE, null) }
        binding.signOut.setOnClickListener {
            // viewModelScope outlives the view, so a sign-out started here still finishes if the
            // screen is left partway through.
            mainViewModel.viewModelScope.launch { signOutCoroutine(mainViewModel, requireActivity()) }
        }
        // Tied to viewLifecycleOwner, so these observers go away with the view and are added again
        // for a new one.
        mainViewModel.loading.observe(viewLifecycleOwner, ::setProgressVisible)
        mainViewModel.errors.observe(viewLifecycleOwner, ::showErrors)
        mainViewModel.logOutEvent.observe(viewLifecycleOwner) {
            navigator.navigate(this, NavRoute.MENU_TO_SIGN_IN, bundleOf("referrer" to "settings", "log_out" to true))
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume, so a change made in the system settings shows when the user
        // returns.
        mainViewModel.notificationsEnabled.value = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    fun openNotificationReminders() = navigator.navigate(this, NavRoute.MENU_TO_NOTIFICATION_HISTORY, null)

    fun openTimeReminders() = navigator.navigate(this, NavRoute.MENU_TO_REMINDERS, null)

    /**
     * Opens this package's store page through any app that handles the view intent.
     */
    fun openRate() = startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName))
    )

    /** Plant texts come in the app's language, so the cached ones go before the language is chosen. */
    fun openLanguageSettings() {
        // Dispatchers.IO keeps the cache work off the main thread.
        mainViewModel.viewModelScope.launch(Dispatchers.IO) { refreshCoroutine(mainViewModel) }
    }

    fun openShare() {
        mainViewModel.viewModelScope.launch { shareAppCoroutine(mainViewModel) }
    }

    fun openTermsOfService() = openLegal(LegalType.TERMS_OF_USE)

    fun openPrivacyPolicy() = openLegal(LegalType.PRIVACY_POLICY)

    /**
     * Both legal pages share one route; the legal argument picks the page, and placement names
     * settings as the origin.
     */
    private fun openLegal(legal: LegalType) =
        navigator.navigate(this, NavRoute.MENU_TO_LEGAL, bundleOf("legal" to legal, "placement" to "settings"))

    fun setUser(email: String?) {
        binding.profileRow.text = email ?: getString(R.string.toolbar_profile)
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        binding.refactorNotificationReminders.isActivated = enabled
    }

    /**
     * From TIRAMISU on, the per-app language page opens for this package; older versions get the
     * device-wide locale settings.
     */
    fun setLanguageEvent(event: Any?) = startActivity(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        } else {
            Intent(Settings.ACTION_LOCALE_SETTINGS)
        }
    )

    /** The sign-out's result: "Log_Out" and the way back to sign-in. */
    fun setLogOutResult(result: Any?) {
        ActionHandler(mainViewModel, 12)(result)
    }

    fun setShareResult(link: String?) {
        // A null link opens nothing.
        if (link == null) return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(send, null))
    }

    fun openSubscription(event: Any?) =
        navigator.navigate(this, NavRoute.BOTTOM_MENU_TO_SUBSCRIPTION, bundleOf("placement" to "settings"))

    fun setSubscriptionData(premium: Boolean?) {
        // null counts as not premium: false or null shows the banner, and only true hides it.
        binding.refactorUserBanner.isVisible = premium != true
    }

    fun setSubscriptionState(subscribed: Boolean) {
        // Only hides the banner; false leaves it as setSubscriptionData set it.
        if (subscribed) binding.refactorUserBanner.isVisible = false
    }

    fun setErrorMessage(message: Int) = showToast(message)
}
