// Stand-in for an obfuscated suspension marker, only what app/sequences/AbstractStepBuilder.java (the type) and
// app/sync2/RemoveKey{Action,Job,Task}.java (the constant) use.
package app.coroutines.intrinsics;

public enum CoroutineSuspendState {
    COROUTINE_SUSPENDED
}
