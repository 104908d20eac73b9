/*
 * Implements the SearchView text callbacks against the fragment's plants view model. On submit it
 * launches a coroutine in the view model scope that shows loading, waits, runs the search use case
 * through the retry helper and posts either the errors or the found plants. On each text change it
 * switches which list is visible. Both callbacks return false, so the SearchView still performs
 * its default handling.
 */
package app.home

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import app.loader.ClassLoaderUtils
import app.plant.usecase.PlantUseCase
import app.plant.usecase.QueryRequest
import app.result.Failure
import app.result.Success
import com.app.plant.presentation.menu.search.SearchFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Switches between the recommended and search lists while typing and runs the search on submit
class SearchQueryListener(private val searchFragment: SearchFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        val viewModel = searchFragment.plantsViewModel

        // A null or empty query, or a view model that is not ready, is ignored without showing
        // loading.
        if (!query.isNullOrEmpty() && viewModel.isReady()) {
            viewModel.viewModelScope.launch {
                viewModel.showLoading()
                // The fixed 500 ms pause comes after showLoading, so the loader is shown for at
                // least that long before the request starts.
                delay(500)
                val result = ClassLoaderUtils.retryWithDelay(
                    PlantUseCase(
                        viewModel.plantsGateway,
                        viewModel.tokenGateway,
                        viewModel.errorsDispatcher,
                        PlantUseCase.MODE_SEARCH
                    ),
                    QueryRequest(query)
                ).await()
                // Both branches hide loading before posting, so the indicator goes away whatever
                // the outcome.
                when (result) {
                    is Failure -> {
                        viewModel.hideLoading()
                        viewModel.errors.postValue(result.errors)
                    }
                    is Success -> {
                        viewModel.hideLoading()
                        viewModel.foundPlants.postValue(result.value)
                    }
                }
            }
        }
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        searchFragment.viewBinding.recommendedAndPopularList.visibility = if (newText.isNullOrEmpty()) View.VISIBLE else View.GONE
        searchFragment.viewBinding.searchList.visibility = if (newText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Clearing the text also posts an empty result list, so old hits do not reappear when the
        // user types again.
        if (newText.isNullOrEmpty()) {
            searchFragment.plantsViewModel.searchResults.postValue(arrayListOf())
        }
        return false
    }
}
