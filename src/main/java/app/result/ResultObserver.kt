/*
 * Picks exactly one callback by the result's subclass and discards whatever that callback returns.
 */
package app.result

/**
 * Hands a use case's result to onSuccess (its value) or onFailure (its errors).
 */
object ResultObserver {
    fun handle(result: Result, onSuccess: (Any?) -> Any?, onFailure: (Any?) -> Any?) {
        when (result) {
            is Success -> onSuccess(result.value)
            is Failure -> onFailure(result.errors)
        }
    }
}
