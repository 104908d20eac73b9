// Stand-in for an image-library "original size" side, only as app/imageloader/Size.kt uses it.
package app.imageloader

import dimensions.Dimension

object OriginalDimension : Dimension
