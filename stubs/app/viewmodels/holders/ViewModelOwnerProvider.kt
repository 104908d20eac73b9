// Stand-in for the made-up name app/listeners/*Lambda.kt give the lazy view-model store owner of a fragment.
package app.viewmodels.holders

import androidx.lifecycle.ViewModelStoreOwner

typealias ViewModelOwnerProvider = Lazy<ViewModelStoreOwner>
