package app.home

import C5.SearchQueryObserver
import C5.SearchDebounce
import a7.FlowUtils
import f1.SearchTextFlow
import com.app.plant.presentation.menu.search.SearchFragment

// Builds the flow of the search field's text and hands every value to the fragment
class SearchQueryCollector(private val searchFragment: SearchFragment) {
    suspend fun collect() {
        val view = searchFragment.viewBinding.search
        val textFlow = FlowUtils.textFlow(SearchTextFlow(view, null))
        FlowUtils.wrapFlow(SearchDebounce(textFlow, view, 3))
            .collect(SearchQueryObserver(searchFragment, 3))
    }
}
