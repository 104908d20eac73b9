/*
 * Bottom-only item spacing for a RecyclerView.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels below every row of a list. */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // RecyclerView passes a zeroed rect, so the other sides stay 0, and the last row gets the
        // gap too.
        outRect.bottom = space
    }
}
