/*
 * Spaces list items evenly by a fixed pixel amount.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing around each item of a list or grid, [space] pixels on every side. */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Neighbors each add their own offset, so the gap between two items is twice space while
        // the list edges get space once.
        outRect.set(space, space, space, space)
    }
}
