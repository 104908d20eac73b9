/*
 * A MutableLiveData with no starting value, so observers see nothing until a list is set or
 * posted.
 */
package phototips

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.CategoryItem

/** The photo tips screen's list of tip categories. */
class PhotoTipsViewModel : ViewModel() {
    val tips = MutableLiveData<List<CategoryItem>>()
}
