package app.loader

import android.os.Looper
import android.util.Log
import app.core.ActionRequest
import app.core.ActionResponse
import app.coroutines.CoroutineLauncher
import app.data.ApiError
import app.result.Failure
import app.result.Result
import app.result.Success
import coil.size.Scale as ScaleType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import java.util.ArrayDeque
import kotlin.math.max
import kotlin.math.min

abstract class ClassLoaderUtils {

    abstract suspend fun process(request: ActionRequest): Result

    companion object {

        var classLoader: ClassLoader? = null
        var loaderThread: Thread? = null
        const val ZERO_C: Int = 0
        const val ZERO_B: Int = 0

        const val ZERO_A: Int = 0

        fun readAllBytes(inputStream: java.io.InputStream): ByteArray {
            val bufs: java.util.ArrayDeque<ByteArray> = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk is 128 bytes; sizes then grow 128, 512,
            // 2048, 8192, 16384, quadrupling below 4096 and doubling after.
            var currentBufferSize: Int = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0
            // 2147483639 is Integer.MAX_VALUE minus 8.
            label51@ while (totalRead < 2147483639) {
                val bufSize: Int = Math.min(currentBufferSize, 2147483639 - totalRead)
                // At end of stream the last chunk is left partly filled; only totalRead bytes are
                // copied out.
                bufs.add(ByteArray(bufSize))
                val buf: ByteArray = bufs.getLast()
                var read = 0
                while (read < buf.size) {
                    val count: Int = inputStream.read(buf, read, buf.size - read)
                    if (count != -1) {
                        read += count
                        totalRead += count
                        continue
                    }
                    break@label51
                }

                val newSize = currentBufferSize.toLong() * if (currentBufferSize < 4096) 4 else 2
                currentBufferSize = if (newSize > 2147483647L) {
                    2147483647
                } else if (newSize < -2147483648L) {
                    -2147483648
                } else {
                    newSize.toInt()
                }
            }

            if (totalRead < 2147483639) {
                return concatChunks(bufs, totalRead)
            } else if (inputStream.read() == -1) {
                return concatChunks(bufs, 2147483639)
            } else {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
        }

        fun concatChunks(bufs: java.util.ArrayDeque<ByteArray>, resultSize: Int): ByteArray {
            if (bufs.isEmpty()) {
                return ByteArray(0)
            }

            var firstChunk: ByteArray = bufs.remove()
            // An exactly filled first chunk is returned without copying.
            if (firstChunk.size == resultSize) {
                return firstChunk
            }

            var remaining: Int = resultSize - firstChunk.size
            // copyOf also truncates: for empty input, the 128-byte chunk becomes a 0-length array
            // and remaining is -128, so the loop is skipped. For 300 bytes, 172 bytes come from
            // the second chunk at offset 128.
            firstChunk = java.util.Arrays.copyOf(firstChunk, resultSize)

            while (remaining > 0) {
                val buf: ByteArray = bufs.remove()
                val bytesToCopy: Int = Math.min(remaining, buf.size)
                System.arraycopy(buf, 0, firstChunk, resultSize - remaining, bytesToCopy)
                remaining -= bytesToCopy
            }

            return firstChunk
        }


        /**
         * A null list becomes an empty one.
         */
        fun wrapList(values: List<ApiError>?): Failure = Failure(values ?: emptyList())
        fun wrapValue(value: ActionResponse): Success = Success(value)

        fun checkNotNull(obj: Any?, msg: String) {
            if (obj == null) {
                throw NullPointerException(msg)
            }
        }


        fun scaleFactor(
            sourceWidth: Int,
            sourceHeight: Int,
            targetWidth: Int,
            targetHeight: Int,
            scaleType: ScaleType
        ): Double {
            // For 200x100 into 100x100 the factors are 0.5 and 1.0: FIT returns 0.5 so the source
            // fits inside, FILL returns 1.0 so it covers. A zero source size gives Infinity or
            // NaN, not an exception.
            val widthFactor: Double = targetWidth.toDouble() / sourceWidth
            val heightFactor: Double = targetHeight.toDouble() / sourceHeight

            return when (scaleType) {
                ScaleType.FIT -> min(widthFactor, heightFactor)
                ScaleType.FILL -> max(widthFactor, heightFactor)
            }
        }



        suspend fun retryWithDelay(loaderUtils: ClassLoaderUtils,
            request: ActionRequest,
            delayMillis: Long = 0L
        ): Deferred<Result> =
            CoroutineLauncher.execute { delay(delayMillis); loaderUtils.process(request) }

        /**
         * The loader is cached once non-null; a null context class loader is not cached and is
         * read again on the next call.
         */
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            if (classLoader == null) {
                if (loaderThread == null) {
                    val threadGroup = Looper.getMainLooper().thread.threadGroup ?: return null
                    var thread: Thread? = null
                    // Locks the Void class object, so this block is serialized with any other code
                    // locking that same object.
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

                            // Reuses the "dynamiteLoader" group and "GmsDynamite" thread under the
                            // main thread's group, creating them when absent.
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
                                // The new thread starts with no context class loader, so the value
                                // read below stays null until one is set on it.
                                newThread.contextClassLoader = null
                                newThread.start()
                            }
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                        }
                    }
                    loaderThread = thread

                    // Null when the main thread has no group or the thread could not be found or
                    // created.
                    if (loaderThread == null) {
                        return null
                    }
                }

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

/** The thread that holds the dynamite class loader. */
class DynamiteThread(group: ThreadGroup, name: String) : Thread(group, name)

suspend fun retryWithDelay(useCase: ClassLoaderUtils, request: ActionRequest) = ClassLoaderUtils.retryWithDelay(useCase, request)
