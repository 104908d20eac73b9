package com.app.plant.presentation.authorization.signin

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import app.analytics4.AppsFlyerTracker
import app.analytics4.ProductAnalyticsTracker
import app.callbacks.SignInResultCallback
import app.listeners.ProviderLambda
import app.listeners.ViewModelStoreLambda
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
import app.ui.binding.BindingFactory
import app.viewbinding.viewBinding
import com.app.plant.databinding.FragmentSignInBinding

class SignInFragment : BaseSignInFragment() {
    private val ownerProducer = SignInFragmentProvider(this, 1)
    // The view model store owner is resolved only on first access
    private val owner = lazy(LazyThreadSafetyMode.NONE, ProviderLambda(ownerProducer, 12))
    /**
     * The view model is created when viewModel is first read, in the store of the same lazily
     * resolved owner that supplies its extras and factory.
     */
    private val viewModel by createViewModelLazy(LoginViewModel::class, ViewModelStoreLambda(owner, 6), ViewModelCreationExtrasProvider(owner), ViewModelFactoryProvider(this, owner))

    private val viewBinding: FragmentSignInBinding by viewBinding(this, BindingFactory(1, 8))
    /**
     * Arguments are parsed on first access, which happens in trackScreenShown.
     */
    private val navArgs by NavArgsLazy(SignInFragmentArgs::class, SignInFragmentProvider(this, 0))

    /**
     * Registration happens as a property initializer because an activity result launcher must be
     * registered before the fragment is created; registering later throws.
     */
    private val signInLauncher: ActivityResultLauncher<*> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(this, 18))
    override fun setupListeners() {
        viewBinding.signUpButton.setOnClickListener(SignInClickListener(this, 0))
        viewBinding.forgotPasswordButton.setOnClickListener(SignInClickListener(this, 1))
        viewBinding.signInButton.setOnClickListener(SignInClickListener(this, 2))
        viewBinding.googleButton.setOnClickListener(SignInClickListener(this, 3))
        viewBinding.backButton.setOnClickListener(SignInClickListener(this, 4))
        viewBinding.closeButton.setOnClickListener(SignInClickListener(this, 5))
        viewBinding.password.addTextChangedListener(SignInTextWatcher(this, 0))
        viewBinding.email.addTextChangedListener(SignInTextWatcher(this, 1))
        // This observer is attached in setupListeners, unlike the others attached in
        // setupObservers.
        viewModel.errorMessage.observe(this, ObserverFunctionAdapter(4, SignInResultHandler(this, 1)))
    }

    override fun setupObservers() {
        viewModel.loading.observe(this, ObserverFunctionAdapter(4, SignInResultHandler(this, 0)))
        viewModel.emailErrorSignal.observe(this, ObserverFunctionAdapter(4, SignInResultHandler(this, 2)))
        viewModel.passwordErrorSignal.observe(this, ObserverFunctionAdapter(4, SignInResultHandler(this, 3)))
        viewModel.emailError.observe(this, SignInObserver(this, 0))
        viewModel.loginSuccessSignal.observe(this, SignInObserver(this, 1))
        viewModel.generalErrorSignal.observe(this, SignInObserver(this, 2))
        viewModel.submitEnabled.observe(this, SignInObserver(this, 3))
        viewModel.error.observe(this, SignInObserver(this, 4))
        viewModel.navigationSignal.observe(this, SignInObserver(this, 5))
        viewModel.messageSignal.observe(this, ObserverFunctionAdapter(4, SignInResultHandler(this, 4)))
    }

    override fun trackScreenShown() {
        val referrer = navArgs.referrer
        // Only two tracker types are kept. ProductAnalyticsTracker receives every showing with the
        // referrer property, and AppsFlyerTracker only when the referrer is exactly "intro". A
        // provider that is both gets both events.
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
        // The mode is set on the host activity's window, and nothing here resets it, so other
        // screens in that activity keep resizing for the keyboard.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
