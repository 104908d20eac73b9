/*
 * Shows the reset-password message layout and gives its back button a ClickListener built from
 * this fragment and index 2; all other behaviour comes from BaseResetPasswordMessageFragment.
 */
package com.app.plant.presentation.authorization.resetpassword

import app.listeners.ClickListener
import app.presentation.resetpassword.BaseResetPasswordMessageFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentResetPasswordMessageBinding

class ResetPasswordMessageFragment : BaseResetPasswordMessageFragment() {
    private val viewBinding: FragmentResetPasswordMessageBinding by viewBinding(FragmentResetPasswordMessageBinding::bind)

    override fun setupListeners() {
        viewBinding.backButton.setOnClickListener(ClickListener(this, 2))
    }
}
