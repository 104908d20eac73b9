package com.app.plant.presentation.authorization.resetpassword

import app.listeners.ClickListener
import app.presentation.resetpassword.BaseResetPasswordMessageFragment
import app.ui.binding.BindingFactory
import app.viewbinding.viewBinding
import com.app.plant.databinding.FragmentResetPasswordMessageBinding

class ResetPasswordMessageFragment : BaseResetPasswordMessageFragment() {
    private val viewBinding: FragmentResetPasswordMessageBinding by viewBinding(this, BindingFactory(1, 7))

    override fun setupListeners() {
        // The back button is the only control this screen wires up.
        viewBinding.backButton.setOnClickListener(ClickListener(this, 2))
    }
}
