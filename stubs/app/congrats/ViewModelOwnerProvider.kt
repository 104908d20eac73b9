// Stand-in for the made-up name app/congrats/ViewModel*Lambda.kt give the lazy view-model store owner of a fragment.
package app.congrats

import androidx.lifecycle.ViewModelStoreOwner

typealias ViewModelOwnerProvider = Lazy<ViewModelStoreOwner>
