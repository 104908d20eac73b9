package app.imageloader

import android.view.ViewTreeObserver
import android.widget.ImageView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [SizeResolver] that resolves a [Size] for an [ImageView], waiting for a pre-draw
 * pass while the size isn't known yet.
 */
class ViewSizeResolver(
    private val imageView: ImageView
) : SizeResolver {

    override suspend fun fetchSize(): Size {
        // Returns at once when a size is already available. Otherwise it suspends until a pre-draw
        // pass yields a non-null size.
        return androidx.constraintlayout.core.motion.a.b(this) ?: suspendCancellableCoroutine { continuation ->
            val observer = imageView.viewTreeObserver
            lateinit var preDrawListener: ViewTreeObserver.OnPreDrawListener
            preDrawListener = ViewTreeObserver.OnPreDrawListener {
                val size = androidx.constraintlayout.core.motion.a.b(this)
                // The isActive check stops a later pass from resuming the continuation a second
                // time.
                if (size != null && continuation.isActive) continuation.resume(size)
                // Once a size is found, the listener takes itself off the view tree.
                if (size != null) (if (observer.isAlive) observer else imageView.viewTreeObserver).removeOnPreDrawListener(preDrawListener)
                // Returning true lets the pending draw go ahead.
                true
            }
            observer.addOnPreDrawListener(preDrawListener)

            continuation.invokeOnCancellation {
                when {
                    // A dead observer can't remove listeners, so the view's current observer is
                    // used instead.
                    observer.isAlive -> observer.removeOnPreDrawListener(preDrawListener)
                    else -> imageView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
        }
    }

    override fun equals(other: Any?) = other is ViewSizeResolver && imageView == other.imageView

    // The second term is the hash code of a flag that is always `true`
    override fun hashCode() = imageView.hashCode() * 31 + true.hashCode()
}
