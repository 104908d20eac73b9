/*
 * A ViewModel exposing one MutableEvent of nullable values as store.
 */
package app.viewmodel2

import app.events.MutableEvent
import app.plants.BaseViewModel

class ViewModelStoreHolder : BaseViewModel() {

    val store = MutableEvent<Any?>()
}
