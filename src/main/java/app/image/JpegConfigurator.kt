/*
 * Supplies a request configurator that queues one JPEG compression job for
 * ImageCompressor.compress.
 */
package app.image

import android.graphics.Bitmap
import app.image.compress.CompressionJob
import app.image.compress.CompressionRequest

object JpegConfigurator {

    val JPEG_CONFIGURATOR: (CompressionRequest) -> Unit = { request: CompressionRequest ->

        request.jobs.add(CompressionJob(Bitmap.CompressFormat.JPEG))
    }
}
