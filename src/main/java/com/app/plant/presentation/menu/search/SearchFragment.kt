/*
 * Backs the explore screen: a vertical list of recommended and popular plants under titles, and a
 * two-column grid of search results, with showSearch deciding which of the two is visible.
 * PlantsViewModel is scoped to this fragment. Its streams are watched through SearchStateObserver
 * instances numbered 0 to 5, bound to the view lifecycle. Typing goes through SearchQueryListener
 * and a collector started in initClickListeners, and taps on plants reach the fragment through
 * PlantActionHandler objects that name its onItem handlers.
 */
package com.app.plant.presentation.menu.search

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.PlantActionHandler
import app.adapters.DelegatesAdapter
import app.analytics4.ProductAnalyticsTracker
import app.data.HeaderItem
import app.decoration.SpaceItemDecoration
import app.home.BaseSearchFragment
import app.home.PlantsViewModel
import app.home.SearchClickListener
import app.home.SearchLifecycleCollector
import app.home.SearchQueryListener
import app.home.SearchStateObserver
import app.plant.reminders.ObserverFunctionAdapter
import app.ui.binding.BindingFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.list.PlantListItemDelegate
import app.ui.list.PopularItemDelegate
import app.ui.list.RecommendedItemDelegate
import app.ui.list.SearchItemDelegate
import app.ui.list.TitleItemDelegate
import app.subscription.ActionHandler
import app.viewbinding.FragmentSearchBinding
import com.laraun.plantapp.R
import kotlinx.coroutines.launch

class SearchFragment : BaseSearchFragment() {

    val viewBinding: FragmentSearchBinding by viewBinding(BindingFactory(1, 28))

    val plantsViewModel: PlantsViewModel by viewModels()

    private val recommendedHeaderAdapter = DelegatesAdapter(listOf(TitleItemDelegate()))
    private val popularHeaderAdapter = DelegatesAdapter(listOf(TitleItemDelegate()))
    /**
     * PlantListItemDelegate carries an inner DelegatesAdapter of RecommendedItemDelegate, so
     * recommended plants are shown through a second adapter nested inside the outer list; clicks
     * there lead to onItemRecommended.
     */
    val recommendedPlantsAdapter = DelegatesAdapter(
        listOf(
            PlantListItemDelegate(
                DelegatesAdapter(
                    listOf(
                        RecommendedItemDelegate(
                            PlantActionHandler(
                                1, this, SearchFragment::class.java, "onItemRecommended",
                                "onItemRecommended(Lcom/app/plant/domain/models/Plant;)V", 0, 11
                            )
                        )
                    )
                )
            )
        )
    )
    val popularPlantsAdapter = DelegatesAdapter(
        listOf(
            PopularItemDelegate(
                PlantActionHandler(
                    1, this, SearchFragment::class.java, "onItemPopular",
                    "onItemPopular(Lcom/app/plant/domain/models/Plant;)V", 0, 10
                )
            )
        )
    )
    /**
     * Used only by the searchResults grid, not by concatAdapter; clicks lead to onItemSearch.
     */
    val searchPlantsAdapter = DelegatesAdapter(
        listOf(
            SearchItemDelegate(
                PlantActionHandler(
                    1, this, SearchFragment::class.java, "onItemSearch",
                    "onItemSearch(Lcom/app/plant/domain/models/Plant;)V", 0, 12
                )
            )
        )
    )

    /**
     * Argument order is display order: recommended title, recommended plants, popular title,
     * popular plants. Because view types are not isolated, holders are pooled by the raw view type
     * value, so a given value must mean the same layout in all four adapters.
     */
    private val concatAdapter = ConcatAdapter(
        ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
        recommendedHeaderAdapter,
        recommendedPlantsAdapter,
        popularHeaderAdapter,
        popularPlantsAdapter
    )

    override fun initClickListeners() {
        viewBinding.search.setOnQueryTextListener(SearchQueryListener(this))
        // Tied to viewLifecycleOwner, so this must run after the view exists, and collection stops
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            SearchLifecycleCollector(this@SearchFragment).collect()
        }
        viewBinding.filterButton.setOnClickListener(SearchClickListener(this, 0))
        viewBinding.aiSearch.askButton.setOnClickListener(SearchClickListener(this, 1))
    }

    override fun observeViewModel() {
        // showSearch has two observers, numbers 2 and 5, and both run on every change. Using
        // viewLifecycleOwner means this must run after the view exists, and the observers are
        // dropped when the view is destroyed.
        plantsViewModel.popularPlants.observe(viewLifecycleOwner, ObserverFunctionAdapter(15, SearchStateObserver(this, 0)))
        plantsViewModel.recommendedPlants.observe(viewLifecycleOwner, ObserverFunctionAdapter(15, SearchStateObserver(this, 1)))
        plantsViewModel.showSearch.observe(viewLifecycleOwner, ObserverFunctionAdapter(15, SearchStateObserver(this, 2)))
        plantsViewModel.searchResults.observe(viewLifecycleOwner, ObserverFunctionAdapter(15, SearchStateObserver(this, 3)))
        plantsViewModel.noResultsEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter(15, SearchStateObserver(this, 4)))
        plantsViewModel.showSearch.observe(viewLifecycleOwner, ObserverFunctionAdapter(15, SearchStateObserver(this, 5)))
        plantsViewModel.foundPlants.observe(viewLifecycleOwner) { ActionHandler(plantsViewModel, 11).invoke(it) }
        plantsViewModel.errors.observe(viewLifecycleOwner) { showErrors(it) }
    }

    override fun initViews() = with(viewBinding) {
        plantsList.layoutManager = LinearLayoutManager(requireContext())
        plantsList.adapter = concatAdapter
        // Each header adapter holds exactly one title item, so each section shows its title even
        // while its plant list is empty.
        recommendedHeaderAdapter.submitList(listOf(HeaderItem(R.string.recommended_for_you)))
        popularHeaderAdapter.submitList(listOf(HeaderItem(R.string.popular)))
        // Without an item animator, resubmitted lists change without animation.
        plantsList.itemAnimator = null
        // The dimension is truncated to whole pixels; for example, 12.75 becomes 12.
        searchResults.addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.space_search_item).toInt()))
        searchResults.layoutManager = GridLayoutManager(requireContext(), 2)
        searchResults.adapter = searchPlantsAdapter
        searchResults.itemAnimator = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pan mode is set on the activity window, so it stays in force for other screens of
        // that activity; nothing in this class resets it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (tracker in plantsViewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>()) {
            tracker.trackEvent("Explore_screen_shown")
        }
    }

    fun showSearch(show: Boolean) {
        // The two containers are always set opposite each other: true shows only searchList, false
        // only recommendedAndPopularList.
        viewBinding.searchList.visibility = if (show) View.VISIBLE else View.GONE
        viewBinding.recommendedAndPopularList.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun hideResults() {
        // Clears the grid and hides the error view but leaves the visibility set by showSearch
        // unchanged.
        searchPlantsAdapter.submitList(emptyList())
        viewBinding.searchError.root.visibility = View.GONE
    }
}
