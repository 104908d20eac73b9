/*
 * Turns the view under a touch point into a ViewInfo record for analytics. locate first checks
 * that the point falls inside the view's on-screen rectangle and that the view is clickable and
 * visible. It then gathers the class name, the resource entry name or hex id, a simple tag, a
 * Button's text, and the chain of class names up to the root.
 */
package app.analytics.target

import android.content.res.Resources
import android.view.View
import android.widget.Button
import app.analytics.TargetType
import app.analytics.ViewInfo

class ViewTargetLocator : TargetLocator {

    /**
     * This buffer is reused: getLocationOnScreen overwrites it on every call, so its values are
     * read out straight away.
     */
    private val screenLocation = IntArray(2)

    override fun locate(
        view: View,
        targetPosition: Pair<Float, Float>,
        targetType: TargetType,
    ): ViewInfo? {
        val (x, y) = targetPosition

        view.getLocationOnScreen(screenLocation)
        val left = screenLocation[0]
        val top = screenLocation[1]
        val right = left + view.width
        val bottom = top + view.height

        // Both edges are inclusive, so a view at left 100 with width 50 matches any x from 100
        // through 150.
        val matchesTouchedPosition = x in left.toFloat()..right.toFloat() &&
                y in top.toFloat()..bottom.toFloat()

        return when {
            targetType == TargetType.Clickable && matchesTouchedPosition
                    && view.isClickable && view.visibility == View.VISIBLE -> {
                val className = view.javaClass.canonicalName ?: view.javaClass.simpleName
                // Ids that can't be resolved throw inside runCatching, and getOrElse below
                // supplies the fallback. For example, id 0x1234 has a zero package byte, so
                // displayName becomes "0x1234", while NO_ID gives null.
                val resourceIdName = runCatching {
                    // Ids without a package byte have no resource entry
                    if (view.id == View.NO_ID ||
                        (view.id and 0xff000000.toInt()) == 0 && (view.id and 0xffffff) != 0
                    ) {
                        throw Resources.NotFoundException()
                    }
                    view.context.resources?.getResourceEntryName(view.id) ?: ""
                }
                val displayName = resourceIdName.getOrElse {
                    if (view.id != View.NO_ID) {
                        "0x" + view.id.toString(16)
                    } else {
                        null
                    }
                }

                val pathElements = mutableListOf<String>()
                var currentView: View? = view
                // The walk starts at the view itself, so the tapped class comes first, and it
                // stops at the first parent that is not a View.
                while (currentView != null) {
                    pathElements.add(currentView.javaClass.simpleName)
                    val parent = currentView.parent
                    currentView = if (parent is View) parent else null
                }
                val path = pathElements.joinToString(" → ")

                // Only primitive-like tags are kept, so other objects stored as tags never reach
                // the record.
                val tag = when (view.tag) {
                    is String, is Number, is Boolean, is Char -> view.tag.toString()
                    else -> null
                }
                val textLabel = (view as? Button)?.text?.toString()

                return ViewInfo(
                    view,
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
