/*
 * Precondition helpers in the companion throw IllegalArgumentException, IllegalStateException,
 * IndexOutOfBoundsException, NullPointerException or, through fail, AssertionError, mostly with
 * messages built by ApiErrorParser.format. safeApiCall is an instance method turning a suspend
 * network call into an ApiResult. It catches HTTP errors before all others, logs each failure
 * under ApiErrorParser.TAG, and applies the mapper only to a successful value.
 */
package app.util2

import android.app.Application
import android.content.Context
import android.util.Log
import app.core.appendInt
import app.errors.ApiResult
import app.errors.ErrorResponse
import app.parser.ApiErrorParser
import dagger.hilt.internal.Preconditions as FlagPreconditions
import com.app.plant.data.models.remote.response.BaseResponseData
import com.app.plant.data.models.remote.response.ErrorResponseData
import com.app.plant.presentation.PlantApplication
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.SocketTimeoutException

open class ApiUtils {

    companion object {
    /**
     * The empty set passes the at-most-one check and the method returns true before the iterator
     * is reached, whatever context is passed.
     */
    @JvmStatic
    fun isFragmentContextFixDisabled(context: Context?): Boolean {

        // This app binds no @DisableFragmentGetContextFix flag.
        val flags: Set<Boolean> = emptySet()

        FlagPreconditions.checkState(
            flags.size <= 1,
            "Cannot bind the flag @DisableFragmentGetContextFix more than once."
        )

        // No bound flag means the fix counts as disabled.
        if (flags.isEmpty()) return true

        return flags.iterator().next()
    }

    /**
     * A false condition ends in fail, so it throws AssertionError rather than
     * IllegalArgumentException.
     */
    fun checkArgumentFormatted(condition: Boolean, template: String?, vararg args: Any?) {

        if (!condition) {

            fail(template, *args)
        }
    }

    /**
     * target is the single value substituted into the template; checkArgumentLong and
     * checkArgumentObject do the same for a Long and any object, with parameters in a different
     * order.
     */
    fun checkArgumentInt(target: Int, template: String?, condition: Boolean) {

        if (!condition) {

            throw IllegalArgumentException(ApiErrorParser.format(template, target))
        }
    }

    fun checkArgumentLong(target: Long, condition: Boolean, template: String?) {

        if (!condition) {

            throw IllegalArgumentException(ApiErrorParser.format(template, target))
        }
    }

    fun checkArgumentMessage(message: String?, condition: Boolean) {

        if (!condition) throw IllegalArgumentException(message)
    }

    fun checkArgumentObject(template: String?, condition: Boolean, any: Any?) {

        if (!condition) throw IllegalArgumentException(ApiErrorParser.format(template, any))
    }

    fun checkArgumentPlain(value: Boolean) {

        if (!value) throw IllegalArgumentException()
    }

    /**
     * Valid indexes run from 0 to size - 1. A negative index is reported as such without checking
     * size; a nonnegative index with a negative size throws IllegalArgumentException instead of
     * IndexOutOfBoundsException.
     */
    fun checkElementIndex(index: Int, size: Int) {

        if (index < 0 || index >= size) {

            val message = if (index >= 0) {

                if (size < 0) throw IllegalArgumentException(
                    appendInt(
                        size,
                        "negative size: "
                    )
                )

                ApiErrorParser.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else ApiErrorParser.format("%s (%s) must not be negative", "index", index)

            throw IndexOutOfBoundsException(message)
        }
    }

    /**
     * Throws AssertionError through fail, not NullPointerException.
     */
    fun checkNotNullFormatted(target: Any?, template: String?, vararg args: Any?) {

        if (target == null) fail(template, *args)
    }

    /**
     * A null message becomes the text "null" through toString().
     */
    fun checkNotNullMessage(target: Any?, message: String?) {

        if (target == null) throw NullPointerException(message.toString())
    }

    /**
     * Unlike checkElementIndex, position may equal target, e.g. 3 is accepted for target 3.
     */
    fun checkPositionIndex(position: Int, target: Int) {

        if (position < 0 || position > target) throw IndexOutOfBoundsException(
            formatIndexMessage(
                position,
                target,
                "index"
            )
        )
    }

    /**
     * Checks that offset..limit lies within 0..target. The message names the first bad part:
     * start, then end, then order; e.g. offset 2, limit 1, target 5 gives the end-before-start
     * message.
     */
    fun checkPositionIndexes(offset: Int, limit: Int, target: Int) {

        if (offset < 0 || limit < offset || limit > target) {

            val message = if (offset < 0 || offset > target) formatIndexMessage(
                offset,
                target,
                "start index"
            ) else {

                if (limit < 0 || limit > target) formatIndexMessage(limit, target, "end index") else
                    ApiErrorParser.format("end index (%s) must not be less than start index (%s)", limit, offset)

            }

            throw IndexOutOfBoundsException(message)
        }
    }

    fun checkStateObject(template: String?, condition: Boolean, any: Any?) {

        if (!condition) throw IllegalStateException(ApiErrorParser.format(template, any))
    }

    fun checkStatePlain(condition: Boolean) {

        if (!condition) throw IllegalStateException()
    }

    fun checkStateMessage(condition: Boolean, message: String?) {

        if (!condition) throw IllegalStateException(message.toString())
    }

    /**
     * Returns null when the key is absent instead of letting getString throw.
     */
    @Throws(JSONException::class)
    fun JSONObject.optJsonString(propertyName: String): String? {

        if (has(propertyName)) return getString(propertyName)

        return null
    }

    /**
     * The template must be non-null, or NullPointerException is thrown before the assertion.
     * Formatting uses String.format rather than ApiErrorParser.format.
     */
    fun fail(template: String?, vararg args: Any?) : Nothing {

        throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(template!!, *args))
    }

    /**
     * A negative index is reported before size is checked, so -1 with size -5 gives the
     * negative-index message.
     */
    fun formatIndexMessage(index: Int, size: Int, desc: String?): String {

        if (index < 0) return ApiErrorParser.format("%s (%s) must not be negative", desc, index)
        else if (size < 0) throw IllegalArgumentException(appendInt(size, "negative size: "))
        else return ApiErrorParser.format(
            "%s (%s) must not be greater than size (%s)",
            desc,
            index,
            size
        )
    }

    fun getApplication(): Application = PlantApplication.instance
    }

    suspend fun safeApiCall(call: suspend () -> BaseResponseData<*>, mapper: (Any?) -> Any?): ApiResult {

        val result: ApiResult = try {

            // A null data field throws here and ends in the generic branch as status -1.
            ApiResult.Success(call().data!!)

        } catch (e: HttpException) {

            // The code is read first so both fallbacks below can still report it.
            val statusCode = e.code()

            Log.e(ApiErrorParser.TAG, e.message, e)

            // When parsing fails or returns null, the result keeps the HTTP code with an empty
            // error list.
            try {
                ApiErrorParser.parseError(e) ?: ErrorResponse(statusCode, ApiErrorParser.emptyErrorList())
            } catch (e: Exception) {

                Log.e(ApiErrorParser.TAG, e.message, e)

                ErrorResponse(statusCode, ApiErrorParser.emptyErrorList())
            }
        } catch (e: Exception) {

            Log.e(ApiErrorParser.TAG, e.message, e)

            // 200014 marks a connection timeout, -1 any other failure.
            if (e is SocketTimeoutException) ErrorResponse(
                200014, listOf(
                    ErrorResponseData(200014)
                )
            )
            else ErrorResponse(-1, ApiErrorParser.emptyErrorList())
        }

        // mapper runs only on success, and an exception it throws is not caught here.
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(mapper(result.value))
            is ErrorResponse -> ErrorResponse(result.statusCode, result.errorResponses)
        }
    }
}
