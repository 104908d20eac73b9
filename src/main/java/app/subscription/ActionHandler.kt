/*
 * Routes one callback type to many unrelated actions. The constructor's id picks a branch, and
 * that branch casts owner and input to the types it expects before acting on them. A wrong pairing
 * of id, owner and input fails with a ClassCastException at the cast. Branch 0 is the purchase
 * listener that SubscriptionViewModel installs, and it hands successful purchases to
 * PurchaseCoroutine. Branches 3 and 7 return a value, and every other branch returns Unit.
 */
package app.subscription

import app.adapters.DelegatesAdapter
import app.data.ListItem
import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.plant.presentation.authorization.signup.SignUpFragment
import com.app.plant.presentation.menu.phototips.PhotoTipsFragment
import com.laraun.plantapp.R
import decoration.SpaceItemDecoration
import kotlinx.coroutines.launch
import app.login.LoginViewModel
import app.main.MainViewModel
import app.sync.ListResponse
import app.notification.presentation.NotificationHistoryViewModel
import app.chats.PhotoPickerFragment
import app.plant.usecase.PlantListResponse
import app.home.PlantsViewModel
import billing.PurchaseError
import billing.PurchaseResult
import billing.PurchaseSuccess
import app.login2.SignUpViewModel
import app.tips.TipsAdapterDelegate
import app.analytics4.AppsFlyerTracker
import app.analytics4.ProductAnalyticsTracker

// Shared callback; `id` selects which action runs on `owner`.
class ActionHandler(val owner: Any, val id: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (id) {
            0 -> {
                val result = input as PurchaseResult
                val viewModel = owner as SubscriptionViewModel

                when (result) {
                    is PurchaseSuccess -> {
                        val purchase = result.purchase
                        // first() throws NoSuchElementException if the purchase lists no product,
                        // and only the first product id is verified.
                        val productId = purchase.products.first()

                        // Verification suspends, so it runs on viewModelScope and is cancelled
                        // with the view model. Setting restoreRequested to false keeps
                        // Restore_completed from being tracked for a fresh purchase.
                        viewModel.viewModelScope.launch {
                            PurchaseCoroutine(
                                    viewModel = viewModel,
                                    receipt = purchase.purchaseToken,
                                    item = productId,
                                    restoreRequested = false
                                )
                                .run()
                        }
                    }

                    is PurchaseError -> viewModel.hideLoading()
                }
            }

            1 -> {
                val value = input as String
                // The owner acts as an accumulator: each call appends the input string to it.
                val values = owner as MutableList<String>

                values.add(value)
            }

            2 -> {
                val viewModel = owner as LoginViewModel

                viewModel.hideLoading()
                // Only ProductAnalyticsTracker providers receive the skip event, and other
                // providers are ignored.
                viewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach { tracker ->
                        tracker.trackEvent("Log_In_skipped")
                    }

                // Posting null signals completion to observers, and the value itself carries
                // nothing.
                viewModel.loginSuccessSignal.postValue(null)
            }

            3 -> {
                val action = owner as Function0<*>

                // Adapts a no-argument function to this one-argument shape. The input is ignored,
                // and the function's result is returned instead of Unit.
                return action.invoke()
            }

            4 -> {
                val fragment = owner as SignUpFragment

                fragment.navigator.back()
            }

            5 -> {
                val viewModel = owner as SignUpViewModel

                viewModel.hideLoading()
                viewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach { tracker ->
                        tracker.trackEvent("Sign_Up_skipped")
                    }

                // Mirrors branch 2 for the sign-up screen, posting to loginSuccess.
                viewModel.loginSuccess.postValue(null)
            }

            6 -> {
                val intent = input as Intent
                val fragment = owner as PhotoPickerFragment

                // The caller must already have built the Intent, and this branch only launches it.
                fragment.takePhotoLauncher.launch(intent)
            }

            7 -> {
                val collection = owner as AbstractCollection<*>

                // Returning a marker for the collection itself stops a collection that contains
                // itself from recursing forever when it is turned into text. A null input gives
                // "null".
                return if (input === collection) "(this Collection)" else input.toString()
            }

            8 -> {
                val listResponse = input as ListResponse
                val list = listResponse.list
                val viewModel = owner as NotificationHistoryViewModel

                // A null or empty list posts loadCompletion instead of messageEvent; loading is
                // hidden in both cases.
                if (list != null && !list.isEmpty()) {
                    viewModel.messageEvent.postValue(listResponse.list)
                } else {
                    viewModel.loadCompletion.postValue(null)
                }

                viewModel.hideLoading()
            }


            10 -> {
                // A null list fails here with NullPointerException instead of showing an empty
                // list.
                val tips = (input as List<ListItem>?)!!
                val fragment = owner as PhotoTipsFragment

                val adapter = DelegatesAdapter(listOf(TipsAdapterDelegate()))
                fragment.binding.rvCategories.layoutManager = LinearLayoutManager(fragment.requireContext())
                // Spacing comes from the space_chat_item dimension, truncated to whole pixels by
                // toInt(), so 8.6 becomes 8.
                fragment.binding.rvCategories
                    .addItemDecoration(SpaceItemDecoration(fragment.resources
                        .getDimension(R.dimen.space_chat_item).toInt()))
                fragment.binding.rvCategories.adapter = adapter
                adapter.submitList(tips)
            }

            11 -> {
                val plantListResponse = input as PlantListResponse
                val viewModel = owner as PlantsViewModel

                // Results are posted before the empty check, so a null or empty list also reaches
                // searchResults observers.
                viewModel.searchResults.postValue(plantListResponse.list)
                val plants = plantListResponse.list

                if (plants != null && !plants.isEmpty()) {
                    // With results, the work runs once per matching provider. Two
                    // ProductAnalyticsTracker providers plus one AppsFlyerTracker call
                    // sendSearchResultShown twice and track Search_results_shown three times.
                    viewModel.analytics.providers
                        .filter { it is ProductAnalyticsTracker || it is AppsFlyerTracker }
                        .forEach { tracker ->
                            if (tracker is ProductAnalyticsTracker) {
                                viewModel.analytics.sendSearchResultShown()
                            }

                            if (tracker is ProductAnalyticsTracker) tracker.trackEvent("Search_results_shown")
                            if (tracker is AppsFlyerTracker) tracker.trackEvent("Search_results_shown")
                        }
                } else {
                    // sendSearchResultShown also runs once per ProductAnalyticsTracker here, so it
                    // is not called when none is registered.
                    viewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach { tracker ->
                        tracker.trackEvent("No_results_screen_shown")
                        viewModel.analytics.sendSearchResultShown()
                    }

                    // noResultsEvent receives null only when there are no results.
                    viewModel.noResultsEvent.postValue(null)
                }

                // Loading is hidden on both paths, after the events are posted.
                viewModel.hideLoading()
            }

            else -> {
                // Every id without its own branch lands here and logs out, and an owner that is
                // not a MainViewModel throws.
                val viewModel = owner as MainViewModel

                viewModel.hideLoading()
                viewModel.analytics.providers.filterIsInstance<ProductAnalyticsTracker>().forEach { tracker ->
                        tracker.trackEvent("Log_Out")
                    }

                viewModel.analytics.setUserId(null)
                viewModel.logOutEvent.postValue(null)
            }
        }

        return Unit
    }
}
