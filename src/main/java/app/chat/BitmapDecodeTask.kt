/*
 * Runs the job chosen by kind. Kind 0 removes a listener registration held in a Ref. Kind 2 pops
 * the navigator's back stack. Kinds 1 and 3 return the payload or an iterator over it. Any other
 * kind decodes an image into a BitmapDrawable, reading the stream twice through okio peeks: once
 * for bounds and EXIF orientation, and once for pixels. Between those reads it picks the config,
 * sample size and density scaling, then redraws flipped or rotated images upright. The payload's
 * type must match kind, or the cast throws ClassCastException.
 */
package app.chat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import coil.decode.DecodeResult
import coil.decode.ResourceMetadata
import coil.size.Scale
import coil.size.Size
import com.google.firebase.firestore.ListenerRegistration
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import okio.buffer
import app.navigation.NavigatorImpl

class BitmapDecodeTask(private val payload: Any, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Removes the chat listener once the flow is closed.
        0 -> {
            (payload as Ref.ObjectRef<ListenerRegistration?>).element?.remove()
            Unit
        }
        1 -> payload
        2 -> {
            (payload as NavigatorImpl).navController?.popBackStack()
            Unit
        }
        3 -> (payload as Array<*>).iterator()
        else -> {
            val options = BitmapFactory.Options()
            val decoder = payload as m.e
            val imageSource = decoder.a_2
            // Every read goes through exceptionSource. After each BitmapFactory call, its b field
            // is checked, and any Exception it holds is rethrown before going on.
            val exceptionSource = m.b_2(imageSource.source())
            val bufferedSource = exceptionSource.buffer()
            // First pass only reads the image bounds.
            options.inJustDecodeBounds = true
            // peek() reads ahead without consuming bufferedSource, so each later pass starts again
            // at the first byte.
            BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
            (exceptionSource.b as Exception?)?.let { e ->
                throw e
            }
            // This is cleared before the full decode. The outWidth, outHeight and outMimeType
            // values from the bounds pass stay in options and drive the choices below.
            options.inJustDecodeBounds = false
            val outMimeType = options.outMimeType
            // RESPECT_PERFORMANCE reads EXIF only for mime types in m.n_2.a, and a null mime type
            // skips it. IGNORE never reads EXIF, and RESPECT_ALL always does.
            val readExif = when (decoder.d.name) {
                "RESPECT_PERFORMANCE" -> outMimeType != null && m.n_2.a.contains(outMimeType)
                "IGNORE" -> false
                "RESPECT_ALL" -> true
                else -> throw NoWhenBranchMatchedException()
            }
            // EXIF is parsed from another peek, which leaves the source whole for the full decode.
            // The flip flag lands in exifData.a and the rotation in exifData.b.
            val exifData = if (readExif) {
                val exifInterface = ExifInterface(m.j_2(bufferedSource.peek().inputStream()))
                m.i_2(exifInterface.isFlipped, exifInterface.rotationDegrees)
            } else {
                m.i_2.c
            }
            (exceptionSource.b as Exception?)?.let { e ->
                throw e
            }
            options.inMutable = false
            val sdkInt = Build.VERSION.SDK_INT
            val requestOptions = decoder.b
            if (sdkInt >= 26) {
                val colorSpace = requestOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
            }
            options.inPremultiplied = requestOptions.premultipliedAlpha
            val rotationDegrees = exifData.b
            var config = requestOptions.config
            val isFlipped = exifData.a
            // A flip or rotation forces ARGB_8888 when no config was requested or when
            // I1.h.j(config) holds. The redraw at the end copies the decoded bitmap's config.
            if ((isFlipped || rotationDegrees > 0) && (config == null || I1.h.j(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // JPEG has no alpha channel, so RGB_565 halves the bytes per pixel when
            // requestOptions.allowRgb565 allows it.
            if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            options.inPreferredConfig =
                if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
            val metadata = imageSource.metadata
            val context = requestOptions.context
            val size = requestOptions.size
            // For ResourceMetadata sources at size Size.ORIGINAL, scaling comes only from the density
            // ratio, metadata.density to screen dpi.
            if (metadata is ResourceMetadata && size == Size.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                // For example, a resource with density 160 on a 480 dpi screen decodes at three
                // times its pixel size.
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                if (outWidth > 0 && outHeight > 0) {
                    // At 90 or 270 degrees, the stored width and height are swapped so that they
                    // are compared with the target in displayed orientation.
                    val width = if (rotationDegrees == 90 || rotationDegrees == 270) outHeight else outWidth
                    val height = if (rotationDegrees == 90 || rotationDegrees == 270) outWidth else outHeight
                    val scale = requestOptions.scale
                    val targetWidth = if (size == Size.ORIGINAL) width else z.g.e(size.width, scale)
                    val targetHeight = if (size == Size.ORIGINAL) height else z.g.e(size.height, scale)
                    // highestOneBit of the integer ratio gives a power of two no larger than that
                    // ratio; a ratio under 1 gives 0, which is clamped to 1 below. Example:
                    // 4000x3000 to a 1000x1000 target gives 4 and 2, so FILL takes 2 and FIT takes
                    // 4.
                    val widthSampleSize = Integer.highestOneBit(width / targetWidth)
                    val heightSampleSize = Integer.highestOneBit(height / targetHeight)
                    var sampleSize = when (scale) {
                        Scale.FILL -> Math.min(widthSampleSize, heightSampleSize)
                        Scale.FIT -> Math.max(widthSampleSize, heightSampleSize)
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    // Whatever size is left after sampling is scaled through density. With FILL,
                    // the example decodes at 2000x1500 and scales by max(0.5, 0.667) to about
                    // 1333x1000, which covers the target. With FIT, it decodes at 1000x750, where
                    // min(1.0, 1.333) is 1.0, so no scaling happens.
                    val sampleSizeValue = sampleSize.toDouble()
                    val widthScale = targetWidth / (width / sampleSizeValue)
                    val heightScale = targetHeight / (height / sampleSizeValue)
                    var scaleFactor = when (scale) {
                        Scale.FILL -> Math.max(widthScale, heightScale)
                        Scale.FIT -> Math.min(widthScale, heightScale)
                    }
                    // With allowInexactSize, images are not enlarged: any factor above 1 drops to
                    // 1.
                    if (requestOptions.allowInexactSize && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val unscaled = scaleFactor == 1.0
                    options.inScaled = !unscaled
                    // The scale is applied through the density ratio.
                    if (!unscaled) {
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Pinning one of
                            // the two to Int.MAX_VALUE and rounding the other keeps that ratio
                            // close to scaleFactor; for example, 0.667 gives inTargetDensity of
                            // about 0.667 × Int.MAX_VALUE.
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Integer.MAX_VALUE
                        } else {
                            options.inDensity = Integer.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }
            var bitmap =
                bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
            (exceptionSource.b as Exception?)?.let { e ->
                throw e
            }
            checkNotNull(bitmap)
            { "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format." }
            // Giving the bitmap the screen's density makes BitmapDrawable draw it at its pixel
            // size.
            bitmap.density = context.resources.displayMetrics.densityDpi
            if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val rectF = RectF(
                    0.0f,
                    0.0f,
                    bitmap.width.toFloat(),
                    bitmap.height.toFloat()
                )
                // mapRect gives the transformed bounds, which can reach negative coordinates, and
                // the translation moves their top-left corner to the origin. Example: 400x300
                // rotated 90 maps to (50, -50, 350, 350) and is shifted by (-50, 50) into the
                // 300x400 target.
                matrix.mapRect(rectF)
                val left = rectF.left
                if (left != 0.0f || rectF.top != 0.0f) {
                    matrix.postTranslate(-left, -rectF.top)
                }
                val transformedBitmap = when (rotationDegrees) {
                    90, 270 -> Bitmap.createBitmap(
                        bitmap.height,
                        bitmap.width,
                        bitmap.config ?: Bitmap.Config.ARGB_8888
                    )
                    else -> Bitmap.createBitmap(
                        bitmap.width,
                        bitmap.height,
                        bitmap.config ?: Bitmap.Config.ARGB_8888
                    )
                }
                Canvas(
                    transformedBitmap
                ).drawBitmap(
                    bitmap,
                    matrix,
                    m.l_2.a
                )
                // The source bitmap is recycled once it has been drawn, and only the redrawn one
                // is kept.
                bitmap.recycle()
                bitmap = transformedBitmap
            }
            // The flag is true when sampling or density scaling applied, including the
            // ResourceMetadata branch, where inScaled is always set.
            DecodeResult(
                BitmapDrawable(
                    context.resources,
                    bitmap
                ),
                options.inSampleSize > 1 || options.inScaled
            )
        }
    }
}
