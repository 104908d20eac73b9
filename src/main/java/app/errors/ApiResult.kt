/*
 * Sealed, so a when over an ApiResult can cover every subclass.
 */
package app.errors

/**
 * Outcome of one API call: Success with the mapped data, or ErrorResponse.
 */
sealed class ApiResult {
    class Success(val value: Any?) : ApiResult()
}
