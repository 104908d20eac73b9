package app.imageloader

import android.content.Context
import kotlin.math.max

/**
 * A [SizeResolver] that resolves a square image [Size] whose sides are the larger of
 * the display's width and height.
 */
class DisplaySizeResolver(
    private val context: Context
) : SizeResolver {

    override suspend fun fetchSize(): Size {
        val metrics = context.resources.displayMetrics
        // The larger side covers the display in either orientation. For example, 1080×2400 gives a
        // 2400×2400 square.
        val maxDimension = max(metrics.widthPixels, metrics.heightPixels)
        val dimension = PixelDimension(maxDimension)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?) = other is DisplaySizeResolver && context == other.context

    override fun hashCode() = context.hashCode()
}
