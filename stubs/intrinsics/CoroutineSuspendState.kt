// Stand-in for the suspended-call marker holder, only the member app/coroutines/StartMode.kt reads; it is Kotlin's own marker.
package intrinsics

object CoroutineSuspendState {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
