/*
 * Runs use cases as coroutines: a subclass implements process, and retryWithDelay hands it to
 * CoroutineLauncher after an optional delay, returning a Deferred to await. The companion also
 * wraps error lists into Failure and responses into Success.
 */
package app.loader

import app.core.ActionRequest
import app.core.ActionResponse
import app.coroutines.CoroutineLauncher
import app.data.ApiError
import app.result.Failure
import app.result.Result
import app.result.Success
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

abstract class ClassLoaderUtils {

    abstract suspend fun process(request: ActionRequest): Result

    companion object {

        /**
         * A null list becomes an empty one.
         */
        fun wrapList(values: List<ApiError>?): Failure = Failure(values ?: emptyList())
        fun wrapValue(value: ActionResponse): Success = Success(value)

        suspend fun retryWithDelay(loaderUtils: ClassLoaderUtils,
            request: ActionRequest,
            delayMillis: Long = 0L
        ): Deferred<Result> =
            CoroutineLauncher.execute { delay(delayMillis); loaderUtils.process(request) }
    }
}

/** The thread that holds the dynamite class loader. */
class DynamiteThread(group: ThreadGroup, name: String) : Thread(group, name)

/**
 * Uses the default delay of 0, which delay treats as no pause at all.
 */
suspend fun retryWithDelay(useCase: ClassLoaderUtils, request: ActionRequest) = ClassLoaderUtils.retryWithDelay(useCase, request)
