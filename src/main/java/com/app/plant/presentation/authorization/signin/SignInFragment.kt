/*
 * Drives the login screen: button and text-field listeners are objects built from this fragment
 * and an index, and view model streams go to indexed handlers or observers. Arguments come from a
 * navigation bundle, an activity-result launcher is registered for a separate sign-in flow, and
 * screen-shown tracking sends the referrer argument to the matching analytics providers.
 */
package com.app.plant.presentation.authorization.signin

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgsLazy
import app.analytics4.AppsFlyerTracker
import app.analytics4.ProductAnalyticsTracker
import app.callbacks.SignInResultCallback
import app.login.BaseSignInFragment
import app.login.LoginViewModel
import app.login.SignInClickListener
import app.login.SignInFragmentArgs
import app.login.SignInFragmentProvider
import app.login.SignInObserver
import app.login.SignInResultHandler
import app.login.SignInTextWatcher
import app.login.ViewModelCreationExtrasProvider
import app.login.ViewModelFactoryProvider
import app.plant.reminders.ObserverFunctionAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentSignInBinding

class SignInFragment : BaseSignInFragment() {
    /**
     * Invoked once through owner; if the value it returns is not a ViewModelStoreOwner, the cast
     * throws ClassCastException on the first viewModel access.
     */
    private val ownerProducer = SignInFragmentProvider(this, 1)
    // The view model store owner is resolved only on first access
    private val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }
    val viewModel by createViewModelLazy(LoginViewModel::class, { owner.value.viewModelStore }, ViewModelCreationExtrasProvider(owner), ViewModelFactoryProvider(this, owner))

    val binding by viewBinding(FragmentSignInBinding::bind)
    /**
     * The bundle is fetched and parsed into SignInFragmentArgs only when navArgs.value is first
     * read, and is cached after that.
     */
    val navArgs = NavArgsLazy(SignInFragmentArgs::class) { SignInFragmentProvider(this, 0)() as Bundle }

    /**
     * Registered during property initialization because registerForActivityResult throws
     * IllegalStateException once the fragment is past CREATED; results go to SignInResultCallback.
     */
    val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(this, 18))
    override fun setupListeners() {
        binding.signUpButton.setOnClickListener(SignInClickListener(this, 0))
        binding.forgotPasswordButton.setOnClickListener(SignInClickListener(this, 1))
        binding.signInButton.setOnClickListener(SignInClickListener(this, 2))
        binding.googleButton.setOnClickListener(SignInClickListener(this, 3))
        binding.appleButton.setOnClickListener(SignInClickListener(this, 4))
        // Back and close share listener index 5, so both buttons trigger the same action.
        binding.backButton.setOnClickListener(SignInClickListener(this, 5))
        binding.closeButton.setOnClickListener(SignInClickListener(this, 5))
        binding.password.addTextChangedListener(SignInTextWatcher(this, 0))
        binding.email.addTextChangedListener(SignInTextWatcher(this, 1))
        viewModel.errorMessage.observe(this, ObserverFunctionAdapter(4, SignInResultHandler(this, 1)))
    }

    override fun setupObservers() {
        viewModel.loading.observe(this, ObserverFunctionAdapter(4, SignInResultHandler(this, 0)))
        viewModel.emailErrorSignal.observe(this, ObserverFunctionAdapter(4, SignInResultHandler(this, 2)))
        viewModel.passwordErrorSignal.observe(this, ObserverFunctionAdapter(4, SignInResultHandler(this, 3)))
        viewModel.emailError.observe(this, SignInObserver(this, 0))
        viewModel.loginSuccessSignal.observe(this, SignInObserver(this, 1))
        viewModel.googleSignInIntent.observe(this, SignInObserver(this, 2))
        viewModel.submitEnabled.observe(this, SignInObserver(this, 3))
        viewModel.errors.observe(this, SignInObserver(this, 4))
        viewModel.hideErrorEvent.observe(this, SignInObserver(this, 5))
        viewModel.messageSignal.observe(this, ObserverFunctionAdapter(4, SignInResultHandler(this, 4)))
    }

    override fun trackScreenShown() {
        val referrer = navArgs.value.referrer
        viewModel.analytics.providers
            .filter {
                it is ProductAnalyticsTracker ||
                    it is AppsFlyerTracker
            }.forEach {
                if (it is ProductAnalyticsTracker) it.trackEventWithProperty("Log_in_screen_shown", "referrer", referrer)
                if (it is AppsFlyerTracker && referrer == "intro") it.trackEvent("login_intro")
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode is set on the activity window, so it stays in force for every screen of that
        // activity until something changes it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
