/*
 * Each method builds a new helper around this fragment: setEmail forwards the e-mail, null
 * included, to SignInObserver.onChanged, and navigateUp calls ClickListener.onClick with no view.
 */
package app.viewmodels.holders

import app.listeners.ClickListener
import app.login.SignInObserver
import app.presentation.HiltFragment
import com.laraun.plantapp.R

/** Base of the profile screen: shows the signed-in user's e-mail. */
abstract class BaseProfileFragment : HiltFragment(R.layout.fragment_profile) {
    fun setEmail(email: String?) = SignInObserver(this, 6).onChanged(email)

    override fun navigateUp() = ClickListener(this, 0).onClick(null)
}
