// Stand-in for an image-library pixel size side, only the constructor that app/imageloader/DisplaySizeResolver.kt calls.
package app.imageloader

import dimensions.Dimension

data class PixelDimension(val px: Int) : Dimension
