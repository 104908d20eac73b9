/*
 * A lazy getter keyed by id: id 0 returns the SignUpFragment's arguments Bundle and throws
 * IllegalStateException when it is null, and any other id returns the fragment itself.
 */
package app.login2

import com.app.plant.presentation.authorization.signup.SignUpFragment

class FragmentArgsGetter(
    private val id: Int,
    private val fragment: SignUpFragment
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            else -> fragment
        }
    }
}
