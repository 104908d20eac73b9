/*
 * Carries an optional status code and an untyped list of error entries as one kind of ApiResult.
 */
package app.errors

class ErrorResponse(
    val statusCode: Int?,
    val errorResponses: List<*>
) : app.errors.ApiResult()
