/*
 * Handles taps on the search screen's buttons by acting directly on the wrapped fragment: its view
 * binding, its plants view model and its hideResults method are all reached through
 * searchFragment. The action number chosen at construction is the only state, and it fixes the
 * behaviour of every tap.
 */
package app.home

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.app.plant.presentation.menu.search.SearchFragment

// Action 0 clears the query; any other action focuses the search field and opens the keyboard
class SearchClickListener(val searchFragment: SearchFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                searchFragment.viewBinding.search.setQuery("", false)
                // postValue hands false to the showSearch observers on the main thread later, so
                // hideResults below runs before those observers react.
                searchFragment.plantsViewModel.showSearch.postValue(false)
                searchFragment.hideResults()
            }
            else -> {
                searchFragment.viewBinding.search.requestFocus()
                // The keyboard is toggled only when some view in the activity holds focus, which
                // the requestFocus call above normally provides.
                if (searchFragment.requireActivity().currentFocus != null) {
                    val imm: InputMethodManager? =
                        searchFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.apply { toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0) }
                }
                val searchError = searchFragment.viewBinding.searchError
                // Any earlier search error panel is hidden as soon as the user starts a new
                // search.
                searchError.root.visibility = View.GONE
            }
        }
    }
}
