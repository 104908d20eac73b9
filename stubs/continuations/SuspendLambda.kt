// Stand-in for the compiled suspend-lambda base, only as app/coroutines/StartMode.kt tests a block against it.
package continuations

abstract class SuspendLambda
