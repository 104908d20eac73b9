/*
 * Runs use cases: execute starts a block on the IO dispatcher in GlobalScope and returns its
 * Deferred, while the other helpers hand a use case and request straight to
 * ClassLoaderUtils.retryWithDelay.
 */
package app.coroutines

import app.core.ActionRequest
import app.loader.ClassLoaderUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Starts use cases off the main thread; callers await the Deferred.
 */
object CoroutineLauncher {

    /**
     * GlobalScope binds the job to no lifecycle; a thrown exception reappears at await.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Deferred<T> = GlobalScope.async(Dispatchers.IO, block = block)

    /**
     * Suspends until retryWithDelay returns; executeAsync behaves the same.
     */
    suspend fun launchAsync(useCase: ClassLoaderUtils, request: ActionRequest) = ClassLoaderUtils.retryWithDelay(useCase, request)

    suspend fun executeAsync(useCase: ClassLoaderUtils, request: ActionRequest) = ClassLoaderUtils.retryWithDelay(useCase, request)
}

suspend fun ClassLoaderUtils.retryWithDelay(request: ActionRequest) = ClassLoaderUtils.retryWithDelay(this, request)

suspend fun launchUseCase(useCase: ClassLoaderUtils, request: ActionRequest) = ClassLoaderUtils.retryWithDelay(useCase, request)
