package app.home

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import app.loader.retryWithDelay
import app.plant.usecase.PlantUseCase
import app.plant.usecase.QueryRequest
import O0.Failure
import O0.Success
import com.app.plant.presentation.menu.search.SearchFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Switches between the recommended and search lists while typing and runs the search on submit
class SearchQueryListener(private val searchFragment: SearchFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        val searchFragment = searchFragment
        val viewModel = searchFragment.viewModel

        if (!query.isNullOrEmpty() && viewModel.canSubmit()) {
            viewModel.viewModelScope.launch {
                viewModel.showLoading()
                delay(500)
                val plants = retryWithDelay(
                    PlantUseCase(
                        viewModel.plantRepository,
                        viewModel.prefs,
                        viewModel.callback
                    ),
                    QueryRequest(query)
                ).await()
                when (plants) {
                    is Failure -> {
                        viewModel.hideLoading()
                        viewModel.appErrors.show()
                    }
                    is Success -> {
                        viewModel.hideLoading()
                        viewModel.foundPlants.postValue(plants.result)
                    }
                }
            }
        }
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        searchFragment.viewBinding.recommendedAndPopularList.visibility = if (newText.isNullOrEmpty()) View.VISIBLE else View.GONE
        searchFragment.viewBinding.searchList.visibility = if (newText.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (newText.isNullOrEmpty()) {
            searchFragment.viewModel.searchResults.postValue(arrayListOf())
        }
        return false
    }
}
