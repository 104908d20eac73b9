/*
 * Turns edits to the search field into a debounced stream of strings and submits each value that
 * survives the debounce. The callbackFlow registers a text watcher when collection starts and
 * removes it when the collector is cancelled, so the watcher lives only as long as the coroutine
 * that calls collect.
 */
package app.home

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.app.plant.presentation.menu.search.SearchFragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce

// Builds the flow of the search field's text and hands every value to the fragment
class SearchQueryCollector(private val searchFragment: SearchFragment) {
    suspend fun collect() {
        val view = searchFragment.viewBinding.search
        // The EditText inside the SearchView is looked up by its AppCompat id, and the !! throws
        // if the view has no such child.
        val field = view.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!
        val textFlow = callbackFlow {
            val watcher = field.doAfterTextChanged { trySend(it.toString()) }
            awaitClose { field.removeTextChangedListener(watcher) }
        }
        // A query is searched once typing has paused for half a second.
        textFlow.debounce(500)
            .collect { SearchQueryListener(searchFragment).onQueryTextSubmit(it) }
    }
}
