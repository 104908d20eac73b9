/*
 * Runs the reset-password form: listener objects built from this fragment and an index handle the
 * send and back buttons and email edits, seven view model streams feed indexed
 * ResetPasswordObserver instances, and each new view logs a screen-shown event. The view model
 * lives in this fragment's own store, so it outlives configuration changes but not removal of the
 * fragment.
 */
package com.app.plant.presentation.authorization.resetpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics4.ProductAnalyticsTracker
import app.presentation.resetpassword.BaseResetPasswordFragment
import app.presentation.resetpassword.FragmentTextWatcher
import app.presentation.resetpassword.ResetPasswordClickListener
import app.presentation.resetpassword.ResetPasswordDefaultExtrasLambda
import app.presentation.resetpassword.ResetPasswordObserver
import app.presentation.resetpassword.ResetPasswordViewModel
import app.presentation.resetpassword.ResetPasswordViewModelFactoryLambda
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentResetPasswordBinding

class ResetPasswordFragment : BaseResetPasswordFragment() {
    // The view model store owner is resolved only on first access
    private val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
    /**
     * Created on first read of viewModel, not at construction; the store, default extras and
     * factory all come from owner, which resolves to this fragment.
     */
    val viewModel by createViewModelLazy(ResetPasswordViewModel::class, { owner.value.viewModelStore }, ResetPasswordDefaultExtrasLambda(owner), ResetPasswordViewModelFactoryLambda(this, owner))

    val binding by viewBinding(FragmentResetPasswordBinding::bind)

    override fun setupListeners() {
        binding.sendButton.setOnClickListener(ResetPasswordClickListener(this, 0))
        binding.backButton.setOnClickListener(ResetPasswordClickListener(this, 1))
        binding.emailInput.addTextChangedListener(FragmentTextWatcher(this, 0))
    }

    override fun setupObservers() {
        viewModel.loading.observe(this, ResetPasswordObserver(this, 0))
        viewModel.inputErrorEvent.observe(this, ResetPasswordObserver(this, 1))
        viewModel.errorMessage.observe(this, ResetPasswordObserver(this, 2))
        viewModel.navigationEvent.observe(this, ResetPasswordObserver(this, 3))
        viewModel.buttonEnabled.observe(this, ResetPasswordObserver(this, 4))
        viewModel.errors.observe(this, ResetPasswordObserver(this, 5))
        viewModel.resetErrorEvent.observe(this, ResetPasswordObserver(this, 6))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only providers of type ProductAnalyticsTracker get the event, and with none registered
        // nothing is sent. onViewCreated runs for every new view, so returning to this screen from
        // the back stack logs it again.
        viewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach {
            it.trackEvent("Reset_Password_screen_shown")
        }
    }
}
