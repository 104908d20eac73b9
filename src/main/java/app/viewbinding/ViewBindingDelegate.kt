package app.viewbinding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding as fragmentViewBinding

// The library's Fragment.viewBinding(viewBinder), called with the fragment as first argument.
fun <F : Fragment, T : ViewBinding> viewBinding(fragment: F, viewBinder: (F) -> T): ViewBindingProperty<F, T> =
    fragment.fragmentViewBinding(viewBinder)
