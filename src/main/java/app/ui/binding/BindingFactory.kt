/*
 * Binds a fragment's existing view to the binding class chosen by kind, so it must run once the
 * view exists, or requireView throws. Kinds 6 to 8 and 25 to 27 pick their own bindings, and every
 * other kind falls to the search binding. The cast to T is unchecked, so a kind paired with the
 * wrong T fails with ClassCastException at the caller, not here. The companion's viewBinding
 * passes a view-to-binding function to the library's fragment delegate.
 */
package app.ui.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.viewbinding.FragmentRecognitionSuccessBinding
import app.viewbinding.FragmentSearchBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.app.plant.databinding.FragmentRecognitionDescriptionBinding
import com.app.plant.databinding.FragmentRecognitionFailBinding
import com.app.plant.databinding.FragmentResetPasswordBinding
import com.app.plant.databinding.FragmentResetPasswordMessageBinding
import com.app.plant.databinding.FragmentSignInBinding

// The view binders of the screens that name their binding by kind, for the viewBinding delegate.
class BindingFactory<F : Fragment, T : ViewBinding>(arity: Int, private val kind: Int) : (F) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(fragment: F): T {
        val view = fragment.requireView()
        return when (kind) {
            6 -> FragmentResetPasswordBinding.bind(view)
            7 -> FragmentResetPasswordMessageBinding.bind(view)
            8 -> FragmentSignInBinding.bind(view)
            25 -> FragmentRecognitionSuccessBinding.bind(view)
            26 -> FragmentRecognitionDescriptionBinding.bind(view)
            27 -> FragmentRecognitionFailBinding.bind(view)
            else -> FragmentSearchBinding.bind(view)
        } as T
    }

    companion object {
        fun <F : Fragment, T : ViewBinding> viewBinding(fragment: F, vbFactory: (View) -> T): ViewBindingProperty<F, T> =
            fragment.viewBinding(vbFactory)
    }
}
