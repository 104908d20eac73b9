// Stand-in for a compiled coroutine block, only the members that app/loader/ClassLoaderUtils.kt uses.
package app.action

import app.loader.ClassLoaderUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits [delayMillis] and returns no result. */
class RecommendedDaoHolder(
    val delayMillis: Long,
    val loaderUtils: ClassLoaderUtils,
    val request: ActionRequest,
    val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        delay(delayMillis)
        return null
    }
}
