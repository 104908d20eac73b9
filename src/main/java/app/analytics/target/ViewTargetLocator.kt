package app.analytics.target

import android.content.res.Resources
import android.view.View
import android.widget.Button
import app.analytics.TargetType
import app.analytics.ViewInfo

/**
 * Matches a plain Android view against a touch point; only clickable, visible views yield a
 * ViewInfo.
 */
class ViewTargetLocator : TargetLocator {

    /**
     * Reused across calls, so locating allocates no new array.
     */
    private val screenLocation = IntArray(2)

    override fun locate(
        window: View,
        targetPosition: Pair<Float, Float>,
        targetType: TargetType,
    ): ViewInfo? {
        val (x, y) = targetPosition

        window.getLocationOnScreen(screenLocation)
        val left = screenLocation[0]
        val top = screenLocation[1]
        val right = left + window.width
        val bottom = top + window.height

        // Bounds are inclusive, so a touch on the right or bottom edge matches. For example, left
        // 100 and width 50 accept x from 100 to 150.
        val matchesTouchedPosition = x in left.toFloat()..right.toFloat() &&
                y in top.toFloat()..bottom.toFloat()

        return when {
            targetType == TargetType.Clickable && matchesTouchedPosition
                    && window.isClickable && window.visibility == View.VISIBLE -> {
                val className = window.javaClass.canonicalName ?: window.javaClass.simpleName
                // Any failure here, including a missing entry, falls through to getOrElse below.
                val resourceIdName = runCatching {
                    // Ids without a package byte have no resource entry
                    if (window.id == -1 ||
                        (window.id and 0xff000000.toInt()) == 0 && (window.id and 0xffffff) != 0
                    ) {
                        throw Resources.NotFoundException()
                    }
                    window.context.resources?.getResourceEntryName(window.id) ?: ""
                }
                // A failed lookup shows a real id as hex, e.g. 4660 becomes "0x1234"; NO_ID gives
                // null.
                val displayName = resourceIdName.getOrElse {
                    if (window.id != -1) {
                        "0x" + window.id.toString(16)
                    } else {
                        null
                    }
                }

                val pathElements = mutableListOf<String>()
                var currentView: View? = window
                // Walks from the target up to the first parent that is not a View, so the path
                // lists the target first.
                while (currentView != null) {
                    pathElements.add(currentView.javaClass.simpleName)
                    val parent = currentView.parent
                    currentView = if (parent is View) parent else null
                }
                val path = pathElements.joinToString(" → ")

                // Only simple value tags are reported; any other object tag becomes null.
                val tag = when (window.tag) {
                    is String, is Number, is Boolean, is Char -> window.tag.toString()
                    else -> null
                }
                // Only Buttons contribute a text label.
                val textLabel = (window as? Button)?.text?.toString()

                return ViewInfo(
                    window,
                    className,
                    displayName,
                    tag,
                    textLabel,
                    "android_view",
                    path,
                )
            }

            else -> null
        }
    }
}
