/*
 * Loading and Success are singletons; Error holds an ApiError that may be null, so readers must
 * allow for none.
 */
package com.app.plant.presentation.menu.plants

import app.data.ApiError

/** The state of clearing all plants: running, done, or failed with the first error. */
sealed class PlantsState {
    object Loading : PlantsState()
    object Success : PlantsState()
    class Error(val error: ApiError?) : PlantsState()
}
