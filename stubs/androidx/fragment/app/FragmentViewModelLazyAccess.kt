// Stand-in for the made-up accessor that app/listeners/*Lambda.kt and app/congrats/*Lambda.kt call on the fragment
// view-model lazies' file class: the name FragmentViewModelLazyKt is only a Kotlin alias here, so the library's real
// class of that name stays the one on the classpath.
package androidx.fragment.app

import androidx.lifecycle.ViewModelStoreOwner

typealias FragmentViewModelLazyKt = FragmentViewModelLazyAccess

object FragmentViewModelLazyAccess {
    /** The store owner the lazy resolves to. */
    fun `_access$viewModels$lambda_1`(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = owner.value
}
