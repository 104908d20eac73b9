/*
 * An ArrayList keeps jobs in the order they were added, and each job's done flag starts false.
 */
package app.image.compress

import android.graphics.Bitmap

/** The compression jobs ImageCompressor runs in order on its copy of an image. */
class CompressionRequest {
    val jobs = ArrayList<CompressionJob>()
}

/** One pass writing the image in [format]; done once it has run. */
class CompressionJob(val format: Bitmap.CompressFormat) {
    var done = false
}
