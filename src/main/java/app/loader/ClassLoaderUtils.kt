/*
 * Collects static helpers on the companion of an abstract class whose subclasses implement
 * process. encodeValue writes a J0_2 value into an S4.c encoder as a tag followed by its payload,
 * recursing into maps and arrays. readAllBytes reads a stream into growing chunks that
 * concatChunks joins. getDynamiteClassLoader finds or starts a thread named "GmsDynamite" and
 * caches its context class loader under the companion's lock. The rest are small wrappers for
 * results, null checks, scale factors and launching a coroutine.
 */
package app.loader

import H5.J0_2
import U4.p_2
import U4.s_2
import android.os.Looper
import android.util.Log
import app.action.ActionOptions
import app.action.ActionRequest
import app.action.ActionResponse
import app.action.Failure
import app.action.RecommendedDaoHolder
import app.action.Success
import app.coroutines.CoroutineLauncher
import coil.size.Scale
import java.util.ArrayDeque
import kotlin.math.max
import kotlin.math.min

abstract class ClassLoaderUtilsInternals {

    abstract fun process(request: ActionRequest, options: ActionOptions): Any

    companion object {

        var classLoader: ClassLoader? = null
        var loaderThread: Thread? = null
        const val ZERO_C: Int = 0
        const val ZERO_B: Int = 0

        const val ZERO_A: Int = 0

        fun typeOf(x: Any): C3.i_2 = C3.i_2(x.javaClass.simpleName)

        fun encodeValue(value: J0_2, encoder: S4.c) {
            // Every case writes a tag through t before its payload; strings, bytes, plain maps and
            // arrays end with a closing 2, and the other cases do not.
            when (value.W()) {
                J0_2.ValueTypeCase.NULL_VALUE -> encoder.t(5)
                J0_2.ValueTypeCase.BOOLEAN_VALUE -> {
                    encoder.t(10)
                    encoder.t((if (value.M()) 1 else 0).toLong())
                }

                // Integers and non-NaN doubles share tag 15 and are both written as doubles, so
                // integer 3 and double 3.0 produce the same output; both signed zeros are written
                // as 0.0.
                J0_2.ValueTypeCase.DOUBLE_VALUE -> {
                    val doubleValue: Double = value.P()
                    if (java.lang.Double.isNaN(doubleValue)) {
                        encoder.t(13)
                    } else {
                        encoder.t(15)
                        encoder.r(if (doubleValue == -0.0) 0.0 else doubleValue)
                    }
                }

                J0_2.ValueTypeCase.INTEGER_VALUE -> {
                    encoder.t(15)
                    encoder.r(value.R().toDouble())
                }

                J0_2.ValueTypeCase.TIMESTAMP_VALUE -> {
                    val timestamp = value.V()
                    encoder.t(20)
                    encoder.t(timestamp.E())
                    encoder.t(timestamp.D().toLong())
                }

                J0_2.ValueTypeCase.STRING_VALUE -> {
                    encoder.t(25)
                    encoder.u(value.U())
                    encoder.t(2)
                }

                J0_2.ValueTypeCase.BYTES_VALUE -> {
                    encoder.t(30)
                    val bytes = value.N()
                    // the encoder's mode decides which byte writer methods are used
                    when (encoder.a_2) {
                        0 -> {
                            val writer = encoder.b.a
                            for (i in 0 until bytes.size()) {
                                writer.b(bytes.e(i))
                            }
                            writer.d(0.toByte())
                            writer.d(1.toByte())
                        }

                        else -> {
                            val writer = encoder.b.a
                            for (i in 0 until bytes.size()) {
                                writer.c(bytes.e(i))
                            }
                            writer.e(0.toByte())
                            writer.e(1.toByte())
                        }
                    }
                    encoder.t(2)
                }

                J0_2.ValueTypeCase.REFERENCE_VALUE -> {
                    val resourceName: 	String = value.T()
                    encoder.t(37)
                    val path = p_2.j(resourceName)
                    // Segments before index 5 are skipped; for a parsed path of 7 segments only
                    // indices 5 and 6 are written, each as tag 60 and its string, with no closing
                    // tag.
                    var i = 5
                    val limit: Int = path.a_2.size
                    while (i < limit) {
                        val s: String = path.f(i)
                        encoder.t(60)
                        encoder.u(s)
                        i++
                    }
                }

                J0_2.ValueTypeCase.GEO_POINT_VALUE -> {
                    val geoPoint = value.Q()
                    encoder.t(45)
                    encoder.r(geoPoint.D())
                    encoder.r(geoPoint.E())
                }

                J0_2.ValueTypeCase.MAP_VALUE -> {
                    val type = value.S().D()["__type__"]
                    // A map whose "__type__" entry equals s_2.d is written as the single tag
                    // Integer.MAX_VALUE with no contents.
                    if (s_2.d == type) {
                        encoder.t(Integer.MAX_VALUE.toLong())
                        return
                    }

                    // When s_2.j accepts the map, only its "value" entry is written, after tag 53,
                    // tag 15 with F() of that entry's L(), and tag 25 with the key "value"; a
                    // missing "value" entry throws NullPointerException from !!.
                    if (s_2.j(value)) {
                        val typeSpecificValues: Map<String, J0_2> = value.S().D()
                        encoder.t(53)

                        val numberType: Int = typeSpecificValues["value"]!!.L().F()
                        encoder.t(15)
                        encoder.t(numberType.toLong())

                        encoder.t(25)
                        encoder.u("value")

                        encodeValue(typeSpecificValues["value"]!!, encoder)
                        return
                    }

                    val mapValue = value.S()
                    encoder.t(55)
                    val entryIterator: Iterator<*> = mapValue.D().entries.iterator()

                    // Entries are written in the map's own iteration order, each as tag 25, the
                    // key, then the recursively encoded value.
                    while (entryIterator.hasNext()) {
                        val entry: Map.Entry<*, *> = entryIterator.next() as Map.Entry<*, *>
                        val mapKey: String = entry.key as String
                        val mapValueEntry: J0_2 = entry.value as J0_2
                        encoder.t(25)
                        encoder.u(mapKey)

                        encodeValue(mapValueEntry, encoder)
                    }

                    encoder.t(2)
                }

                J0_2.ValueTypeCase.ARRAY_VALUE -> {
                    val values: Iterator<J0_2> = value.L().valuesList.iterator()
                    encoder.t(50)
                    while (values.hasNext()) {
                        val value: J0_2 = values.next()
                        encodeValue(value, encoder)
                    }
                    encoder.t(2)
                }

                else -> throw java.lang.IllegalArgumentException("unknown index value type " + value.W())
            }
        }

        fun readAllBytes(inputStream: com.google.firebase.messaging.d_2): ByteArray {
            // Reads until the end of the stream or the cap of 2147483639 bytes, keeping each chunk
            // in a deque so that nothing is copied until concatChunks joins them.
            val bufs: java.util.ArrayDeque<ByteArray> = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes, under the 8192
            // limit.
            var currentBufferSize: Int = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0
            label51@ while (totalRead < 2147483639) {
                val bufSize: Int = Math.min(currentBufferSize, 2147483639 - totalRead)
                bufs.add(ByteArray(bufSize))
                val buf: ByteArray = bufs.getLast()
                var read = 0
                // Each chunk is filled completely before the next is allocated; read returning -1
                // ends both loops and leaves the last chunk partly filled.
                while (read < buf.size) {
                    val count: Int = inputStream.read(buf, read, buf.size - read)
                    if (count != -1) {
                        read += count
                        totalRead += count
                        continue
                    }
                    break@label51
                }

                // Chunks grow four-fold below 4096 and double from there: 128, 512, 2048, 8192,
                // 16384. The long product and the clamp keep the size from wrapping past the Int
                // range.
                val newSize = currentBufferSize.toLong() * if (currentBufferSize < 4096) 4 else 2
                currentBufferSize = if (newSize > 2147483647L) {
                    2147483647
                } else if (newSize < -2147483648L) {
                    -2147483648
                } else {
                    newSize.toInt()
                }
            }

            // Reaching the cap is accepted only when the next read shows the stream has ended; any
            // further byte throws OutOfMemoryError.
            if (totalRead < 2147483639) {
                return concatChunks(bufs, totalRead)
            } else if (inputStream.read() == -1) {
                return concatChunks(bufs, 2147483639)
            } else {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
        }

        /**
         * Joins the chunks in order into one array of resultSize bytes, reusing the first chunk
         * when it already has exactly that size. For a 300-byte stream the chunks are 128 and 512
         * bytes: the first is grown to 300, and 172 bytes of the second fill positions 128 to 299.
         */
        fun concatChunks(bufs: java.util.ArrayDeque<ByteArray>, resultSize: Int): ByteArray {
            if (bufs.isEmpty()) {
                return ByteArray(0)
            }

            var firstChunk: ByteArray = bufs.remove()
            if (firstChunk.size == resultSize) {
                return firstChunk
            }

            // An empty stream still leaves one 128-byte chunk; copyOf to size 0 then gives an
            // empty array, and the loop is skipped because remaining is -128.
            var remaining: Int = resultSize - firstChunk.size
            firstChunk = java.util.Arrays.copyOf(firstChunk, resultSize)

            while (remaining > 0) {
                val buf: ByteArray = bufs.remove()
                val bytesToCopy: Int = Math.min(remaining, buf.size)
                System.arraycopy(buf, 0, firstChunk, resultSize - remaining, bytesToCopy)
                remaining -= bytesToCopy
            }

            return firstChunk
        }


        fun wrapList(values: List<*>?): Failure = Failure(values ?: emptyList<Any?>())
        fun wrapValue(value: ActionResponse): Success = Success(value)

        fun checkNotNull(obj: Any?, msg: String) {
            if (obj == null) {
                throw NullPointerException(msg)
            }
        }


        /**
         * FIT takes the smaller ratio so the scaled source fits inside the target, and FILL takes
         * the larger so the target is covered. For a 200x100 source and a 100x100 target the
         * ratios are 0.5 and 1.0, giving 0.5 and 1.0. Because the division is done in Double, a
         * zero source side gives infinity or NaN.
         */
        fun scaleFactor(
            sourceWidth: Int,
            sourceHeight: Int,
            targetWidth: Int,
            targetHeight: Int,
            scaleType: Scale
        ): Double {
            val widthFactor: Double = targetWidth.toDouble() / sourceWidth
            val heightFactor: Double = targetHeight.toDouble() / sourceHeight

            return when (scaleType) {
                Scale.FIT -> min(widthFactor, heightFactor)
                Scale.FILL -> max(widthFactor, heightFactor)
            }
        }

       fun getDefaultInstance(): w4.g = w4.g.d()


        /**
         * Wraps delayMillis, loaderUtils and request in a RecommendedDaoHolder, hands it to
         * CoroutineLauncher.execute and returns that result; the delay defaults to 0.
         */
        suspend fun retryWithDelay(loaderUtils: ClassLoaderUtils,
            request: ActionRequest,
            delayMillis: Long = 0L
        ): Any =
            CoroutineLauncher.execute(RecommendedDaoHolder(delayMillis, loaderUtils, request, null))

        /**
         * Synchronized on the companion, so only one caller at a time searches for or creates the
         * thread; once classLoader is non-null it is returned straight away.
         */
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            if (classLoader == null) {
                if (loaderThread == null) {
                    val threadGroup = Looper.getMainLooper().thread.threadGroup ?: return null
                    var thread: Thread? = null
                    // The search and creation also hold the lock on Void::class.java, so they run
                    // one at a time with any other code in the process that locks the same object.
                    synchronized(Void::class.java) {
                        try {
                            val groupCount = threadGroup.activeGroupCount()
                            val groups = arrayOfNulls<ThreadGroup>(groupCount)
                            threadGroup.enumerate(groups)
                            var foundGroup: ThreadGroup? = null
                            for (i in 0 until groupCount) {
                                if ("dynamiteLoader" == groups[i]!!.name) {
                                    foundGroup = groups[i]
                                    break
                                }
                            }

                            val loaderGroup = foundGroup ?: ThreadGroup(threadGroup, "dynamiteLoader")

                            val threadCount = loaderGroup.activeCount()
                            val threads = arrayOfNulls<Thread>(threadCount)
                            loaderGroup.enumerate(threads)
                            for (i in 0 until threadCount) {
                                if ("GmsDynamite" == threads[i]!!.name) {
                                    thread = threads[i]
                                    break
                                }
                            }

                            if (thread == null) {
                                val newThread = DynamiteThread(loaderGroup, "GmsDynamite")
                                thread = newThread
                                newThread.contextClassLoader = null
                                newThread.start()
                            }
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                        }
                    }
                    loaderThread = thread

                    if (loaderThread == null) {
                        return null
                    }
                }

                // The context class loader is read under the thread's own lock; while it stays
                // null, each later call repeats only this read because loaderThread is already
                // cached.
                synchronized(loaderThread!!) {
                    try {
                        classLoader = loaderThread!!.contextClassLoader
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                    }
                }
            }

            return classLoader
        }

    }
}
