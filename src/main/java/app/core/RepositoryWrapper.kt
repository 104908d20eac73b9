/*
 * Gives repositories one path from API calls to results: call runs the request block and toOutcome
 * maps its ApiResult, a success keeping its value and an error response becoming a Failure of
 * converted errors.
 */
package app.core

import app.errors.ApiResult
import app.errors.ErrorResponse
import app.result.Failure
import app.result.Result
import app.result.Success

import com.app.plant.data.models.remote.response.ErrorResponseData
import com.app.plant.data.models.toError

/**
 * Repository base: kind 4 keeps the class's simple name in value, used as the log tag.
 */
abstract class Wrapper {
    val kind: Int
    val value: Any?

    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            // javaClass is the runtime subclass, so the name is the concrete repository's, not
            // Wrapper.
            4 -> javaClass.simpleName
            else -> null
        }
    }

    /**
     * Only valid for kind 4; for any other kind value is null and the cast throws.
     */
    val tag: String get() = value as String

    /**
     * Runs a dispatch and turns its ApiResult into a Result.
     */
    suspend fun call(block: suspend () -> ApiResult): Result = toOutcome(block())

    companion object {
        @JvmStatic
        fun toOutcome(apiResponse: ApiResult): Result = when (apiResponse) {
            is ApiResult.Success -> Success(apiResponse.value)
            is ErrorResponse -> {
                // The cast is unchecked; an element that is not ErrorResponseData fails inside map
                // with a ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val errors = apiResponse.errorResponses as Iterable<ErrorResponseData>
                Failure(errors.map { it.toError() })
            }
        }

        // The same mapping as toOutcome under a second name, both callable statically from Java.
        @JvmStatic
        fun wrapResult(apiResponse: ApiResult): Result = toOutcome(apiResponse)
    }
}

