package com.app.plant.presentation.authorization.resetpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.analytics4.ProductAnalyticsTracker
import app.listeners.ProviderLambda
import app.listeners.ViewModelStoreLambda
import app.presentation.resetpassword.BaseResetPasswordFragment
import app.presentation.resetpassword.FragmentTextWatcher
import app.presentation.resetpassword.ResetPasswordClickListener
import app.presentation.resetpassword.ResetPasswordDefaultExtrasLambda
import app.presentation.resetpassword.ResetPasswordObserver
import app.presentation.resetpassword.ResetPasswordViewModel
import app.presentation.resetpassword.ResetPasswordViewModelFactoryLambda
import app.ui.binding.BindingFactory
import app.viewbinding.viewBinding
import com.app.plant.databinding.FragmentResetPasswordBinding

class ResetPasswordFragment : BaseResetPasswordFragment() {
    private val ownerProducer = ProviderLambda(this, 10)
    // The view model store owner is resolved only on first access
    private val owner = lazy(LazyThreadSafetyMode.NONE, ProviderLambda(ownerProducer, 11))
    /**
     * The view model is created when viewModel2 is first read, in the store of the same lazily
     * resolved owner that supplies its extras and factory.
     */
    private val viewModel2 by createViewModelLazy(ResetPasswordViewModel::class, ViewModelStoreLambda(owner, 5), ResetPasswordDefaultExtrasLambda(owner), ResetPasswordViewModelFactoryLambda(this, owner))

    private val viewBinding: FragmentResetPasswordBinding by viewBinding(this, BindingFactory(1, 6))

    override fun setupListeners() {
        viewBinding.sendButton.setOnClickListener(ResetPasswordClickListener(this, 0))
        viewBinding.backButton.setOnClickListener(ResetPasswordClickListener(this, 1))
        viewBinding.email.addTextChangedListener(FragmentTextWatcher(this, 0))
    }

    /**
     * Observers are bound to the fragment's lifecycle, not the view's, so they are removed only
     * when the fragment is destroyed.
     */
    override fun setupObservers() {
        viewModel2.loading.observe(this, ResetPasswordObserver(this, 0))
        viewModel2.resetSuccessSignal.observe(this, ResetPasswordObserver(this, 1))
        viewModel2.emailError.observe(this, ResetPasswordObserver(this, 2))
        viewModel2.submitEnabled.observe(this, ResetPasswordObserver(this, 3))
        viewModel2.navigationSignal.observe(this, ResetPasswordObserver(this, 4))
        viewModel2.error.observe(this, ResetPasswordObserver(this, 5))
        viewModel2.messageSignal.observe(this, ResetPasswordObserver(this, 6))
    }

    /**
     * This runs on every view creation, so returning to this screen from the back stack sends the
     * event again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only ProductAnalyticsTracker providers receive this event; other providers are skipped.
        viewModel2.analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach {
            it.trackEvent("Reset_Password_screen_shown")
        }
    }
}
