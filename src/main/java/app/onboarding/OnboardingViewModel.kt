/*
 * pages starts as positions 0, 1 and 2, currentPage holds no value until set, and finished is a
 * one-shot event.
 */
package app.onboarding

import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsDispatcher
import app.auth.AuthRepositoryFacade
import app.events.MutableEvent
import app.plants.BaseViewModel

/** The intro's pages, the page shown, and the end of the intro. */
class OnboardingViewModel(
    @JvmField val analytics: AnalyticsDispatcher,
    val holder: AuthRepositoryFacade,
) : BaseViewModel() {
    val pages = MutableLiveData<List<Int>>(listOf(0, 1, 2))
    val currentPage = MutableLiveData<Int>()
    val finished = MutableEvent<Void?>()
}
