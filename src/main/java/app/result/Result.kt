/*
 * Being sealed, Result lets a when over it cover every case with Success and Failure alone.
 */
package app.result

import app.data.ApiError

/**
 * Outcome of a repository call or a use case: Success with its value, or Failure with the errors.
 */
sealed class Result

class Success(val value: Any?) : Result()

class Failure(val errors: List<ApiError>) : Result()
