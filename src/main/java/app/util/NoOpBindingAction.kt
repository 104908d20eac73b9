/*
 * A binding callback that accepts any ViewBinding and does nothing.
 */
package app.util

import androidx.viewbinding.ViewBinding

object NoOpBindingAction : Function1<ViewBinding, Unit> {
    override fun invoke(binding: ViewBinding) {
    }
}
