/*
 * One class acts as the observer for several live values of the search screen. Each instance is
 * built with a caseIndex and casts the incoming value to the type that case expects, so pairing a
 * case with the wrong live data fails with a ClassCastException. Cases 0, 1 and 3 feed the
 * popular, recommended and search adapters and hide the error panel. Case 4 shows that panel, case
 * 2 switches search mode, and any other index controls the cancel button.
 */
package app.home

import android.view.View
import com.app.plant.presentation.menu.search.SearchFragment
import app.data.ListItem
import app.data.PlantListItem
import com.app.plant.domain.models.Plant

// Observer for the search screen's live data; caseIndex selects which value it handles
class SearchStateObserver(val searchFragment: SearchFragment, val caseIndex: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The unchecked cast checks only the List type at run time; the element type is
                // not verified.
                value as List<ListItem>
                searchFragment.popularPlantsAdapter?.submitList(value)
                val searchError = searchFragment.viewBinding.searchError
                searchError.root.visibility = View.GONE
            }
            1 -> {
                val plants = value as MutableList<Plant>
                // The whole plant list is wrapped in a single PlantListItem, so the recommended
                // adapter receives a list of exactly one item.
                searchFragment.recommendedPlantsAdapter?.submitList(listOf(PlantListItem(plants)))
                val searchError = searchFragment.viewBinding.searchError
                searchError.root.visibility = View.GONE
            }
            2 -> {
                val showSearch = value as Boolean
                searchFragment.showSearch(showSearch)
                // Leaving search mode also takes focus away from the search field.
                if (!showSearch) searchFragment.viewBinding.search.clearFocus()
            }
            3 -> {
                value as List<ListItem>
                searchFragment.searchPlantsAdapter?.submitList(value)
                val searchError = searchFragment.viewBinding.searchError
                searchError.root.visibility = View.GONE
            }
            4 -> {
                val searchError = searchFragment.viewBinding.searchError
                // Case 4 ignores the value, so any emission shows the error panel.
                searchError.root.visibility = View.VISIBLE
            }
            else -> {
                val showCancel = value as Boolean
                searchFragment.viewBinding.cancel.visibility = if (showCancel) View.VISIBLE else View.GONE
            }
        }
    }
}
