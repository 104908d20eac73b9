/*
 * Subclasses bracket requests with showLoading and hideLoading and post failures to errors;
 * postValue lets both be called from background threads.
 */
package app.plants

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.ApiError

/** Loading state and API errors shared by the screens' view models. */
open class BaseViewModel : ViewModel() {
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val errors = MutableLiveData<List<ApiError>>()

    fun showLoading() = loading.postValue(true)

    fun hideLoading() = loading.postValue(false)

    /** True while no request of this model is running, so a new one may start. */
    fun isReady() = loading.value != true
}
