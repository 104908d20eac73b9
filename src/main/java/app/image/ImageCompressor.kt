/*
 * Copies a source image into a compressor folder under the app cache and re-encodes the copy once
 * per job queued in a CompressionRequest, which JpegConfigurator fills first. Each job decodes the
 * current file downsampled, rotates it by its EXIF orientation and writes it in the job's format
 * at quality 80. Each job's output is the next job's input, and the last output is returned.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import app.image.compress.CompressionRequest
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.io.FileAlreadyExistsException
import kotlin.io.FileSystemException
import kotlin.io.NoSuchFileException

class ImageCompressor(private val context: Context, private val file: File) {

    /**
     * Copies the image into the cache folder and applies every pending compression job to the copy.
     *
     * @return the resulting image file.
     */
    fun compress(): File {

        val request = CompressionRequest()

        JpegConfigurator.JPEG_CONFIGURATOR(request)

        // Reassigned after every job, so it always names the newest encoded file; the first value
        // is cacheDir/compressor/<source name>.
        var destination = File(context.cacheDir.path + File.separator
            + "compressor" + File.separator + file.name).also { copy ->

            with(copy) {

                // Inside with(copy), file still means the source, while exists() and delete() act
                // on the copy.
                if (!file.exists()) {

                    throw NoSuchFileException(file = file, reason = "The source file doesn't exist.")
                }

                // A stale copy from an earlier run is removed first so the copy starts from the
                // current source.
                if (exists() && !delete()) {

                    throw FileAlreadyExistsException(
                        file,
                        this,
                        "Tried to overwrite the destination, but failed to delete it."
                    )
                }

                if (file.isDirectory) {

                    if (!mkdirs()) {

                        throw FileSystemException(
                            file = file,
                            other = this,
                            reason = "Failed to create target directory."
                        )
                    }
                } else {

                    parentFile?.mkdirs()

                    FileInputStream(file).use { input: FileInputStream ->

                        FileOutputStream(this).use { output: FileOutputStream ->

                            input.copyTo(output, bufferSize = DEFAULT_BUFFER_SIZE)
                        }
                    }
                }
            }
        }

        // Each pass ends by setting done, so every pending job is encoded once and jobs already
        // marked done are skipped.
        request.jobs.forEach { job ->

            while (!job.done) {

                val options = BitmapFactory.Options().apply {

                    // Only outWidth and outHeight are filled here; no pixels are loaded.
                    inJustDecodeBounds = true
                }

                BitmapFactory.decodeFile(
                    destination.absolutePath,
                    options
                )

                var inSampleSize = 1

                // Example: a 3000x4000 image gives halves 1500 and 2000; the loop doubles to 2,
                // then 4, and stops when 2000/4 = 500 falls below 816, so it decodes at 750x1000.
                if (options.outHeight > 816 || options.outWidth > 612) {

                    val halfHeight = options.outHeight / 2

                    val halfWidth = options.outWidth / 2

                    while ((halfHeight / inSampleSize) >= 816 && (halfWidth / inSampleSize) >= 612) {

                        inSampleSize *= 2
                    }
                }

                options.inSampleSize = inSampleSize

                // Turned off again so the second decode returns the pixels, shrunk by
                // inSampleSize.
                options.inJustDecodeBounds = false

                val bitmap = BitmapFactory.decodeFile(destination.absolutePath, options)

                val exif = ExifInterface(destination.absolutePath)

                val orientation: Int = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED
                )

                val matrix = Matrix()

                // Any other orientation value, flips included, leaves the matrix as identity and
                // the bitmap unrotated.
                when (orientation) {

                    ExifInterface.ORIENTATION_ROTATE_90 ->

                        matrix.postRotate(90f)

                    ExifInterface.ORIENTATION_ROTATE_180 ->

                        matrix.postRotate(180f)

                    ExifInterface.ORIENTATION_ROTATE_270 ->

                        matrix.postRotate(270f)
                }

                val rotatedBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                )

                // The current format is read from the extension; anything but png or webp counts
                // as JPEG.
                val imageFormat = when (destination.extension.lowercase()) {

                    "png" -> Bitmap.CompressFormat.PNG

                    "webp" -> Bitmap.CompressFormat.WEBP

                    else -> Bitmap.CompressFormat.JPEG
                }

                // When the job changes format, only the extension is swapped, e.g. photo.png with
                // a JPEG job becomes photo.jpg.
                val output =

                    if (job.format == imageFormat) {

                        destination
                    } else {

                        File(
                            "${destination.absolutePath.substringBeforeLast(".")}.${
                                when (job.format) {

                                    Bitmap.CompressFormat.PNG -> "png"

                                    Bitmap.CompressFormat.WEBP -> "webp"

                                    else -> "jpg"
                                }
                            }"
                        )
                    }

                // The pixels are in memory now, so the old file goes; if output is the same path
                // it is rewritten.
                destination.delete()

                output.parentFile?.mkdirs()

                FileOutputStream(output.absolutePath).use { out ->

                    rotatedBitmap.compress(job.format, 80, out)

                    out.flush()
                }

                job.done = true

                destination = output
            }
        }

        return destination
    }
}
