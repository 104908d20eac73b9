/*
 * Supplies either the fragment's argument Bundle for caseId 0, throwing if the fragment has none,
 * or the fragment itself for any other caseId, typed as Any.
 */
package app.login

import com.app.plant.presentation.authorization.signin.SignInFragment

class SignInFragmentProvider(
    private val fragment: SignInFragment,
    private val caseId: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (caseId) {

            // Navigation args
            0 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")

            // Fragment itself
            else -> fragment
        }
    }
}
