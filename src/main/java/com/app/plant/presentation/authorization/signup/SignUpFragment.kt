/*
 * Attaches click listeners to five buttons and text watchers to the password and e-mail inputs,
 * each listener instance given the fragment and its own number. It also subscribes ten observers,
 * numbered 0 to 9, to the view model's streams. The binding, navigation arguments and both view
 * models are resolved lazily on first use, and a launcher for an external sign-in activity is
 * registered when the fragment is built.
 */
package com.app.plant.presentation.authorization.signup

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.callbacks.SignInResultCallback
import app.login2.SignUpViewModel
import app.login2.SignUpClickListener
import app.login2.SignUpFragmentArgs
import app.login2.SignUpObserver
import app.login2.SignUpFragmentBase
import app.login2.SignUpTextWatcher
import app.plants.PlantsSyncViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentSignUpBinding

/** Sign-up with e-mail, Google or Apple; on success the main screen. */
class SignUpFragment : SignUpFragmentBase() {
    val viewModel by viewModels<SignUpViewModel>()
    val binding by viewBinding(FragmentSignUpBinding::bind)
    val argsLazy = navArgs<SignUpFragmentArgs>()
    /**
     * Without by this holds the Lazy itself, so the activity-scoped view model is created only
     * when .value is read.
     */
    val syncViewModel = activityViewModels<PlantsSyncViewModel>()
    /**
     * Registered in a property initializer, during construction, because registerForActivityResult
     * must be called before the fragment is created.
     */
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(this, 19))

    override fun onSetupListeners() {
        binding.signInButton.setOnClickListener(SignUpClickListener(0, this))
        binding.submitButton.setOnClickListener(SignUpClickListener(1, this))
        binding.googleButton.setOnClickListener(SignUpClickListener(2, this))
        binding.appleButton.setOnClickListener(SignUpClickListener(3, this))
        binding.closeButton.setOnClickListener(SignUpClickListener(4, this))
        binding.passwordInput.addTextChangedListener(SignUpTextWatcher(this, 0))
        binding.emailInput.addTextChangedListener(SignUpTextWatcher(this, 1))
    }

    override fun onInitData() {
        // The fragment, not its view, is the lifecycle owner of these observers.
        viewModel.errorResId.observe(this, SignUpObserver(0, this))
        viewModel.loginSuccess.observe(this, SignUpObserver(1, this))
        viewModel.retryEvent.observe(this, SignUpObserver(2, this))
        viewModel.submitEnabled.observe(this, SignUpObserver(3, this))
        viewModel.errorMessage.observe(this, SignUpObserver(4, this))
        viewModel.errors.observe(this, SignUpObserver(5, this))
        viewModel.resetEvent.observe(this, SignUpObserver(6, this))
        viewModel.loading.observe(this, SignUpObserver(7, this))
        viewModel.emailError.observe(this, SignUpObserver(8, this))
        viewModel.passwordError.observe(this, SignUpObserver(9, this))
    }
}
