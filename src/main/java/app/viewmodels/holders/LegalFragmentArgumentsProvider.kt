/*
 * Lazily supplies the fragment's argument bundle when kind is 0, and the fragment itself for any
 * other kind. A null bundle with kind 0 throws IllegalStateException.
 */
package app.viewmodels.holders

import com.app.plant.presentation.legal.LegalFragment

class LegalFragmentArgumentsProvider(
    private val fragment: LegalFragment,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val extras = fragment.arguments
                    ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
                extras
            }

            else -> fragment
        }
    }
}
