package app.imageloader

import dimensions.Dimension

/**
 * The dimensions of an image, given as a width and a height [Dimension].
 */
data class Size(
    /** The dimension's width. */
    val width: Dimension,
    /** The dimension's height. */
    val height: Dimension,
) {
    companion object {
        /**
         * A shared instance, equal as a data class to any Size built from two OriginalDimension
         * sides.
         */
        val ORIGINAL = Size(OriginalDimension, OriginalDimension)
    }
}
