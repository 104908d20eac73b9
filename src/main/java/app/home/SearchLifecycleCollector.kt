/*
 * Ties query collection to the fragment's view lifecycle: each time the view reaches STARTED a
 * fresh SearchQueryCollector is collected, and that collection is cancelled when the view stops.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.plant.presentation.menu.search.SearchFragment

// Collects the search queries only while the view is at least started
class SearchLifecycleCollector(private val searchFragment: SearchFragment) {
    suspend fun collect() {
        // repeatOnLifecycle suspends until the view lifecycle is destroyed, so the caller's
        // coroutine stays suspended that long.
        searchFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SearchQueryCollector(searchFragment).collect()
        }
    }
}
