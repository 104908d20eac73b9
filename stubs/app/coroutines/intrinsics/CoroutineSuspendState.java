// Stand-in for an obfuscated suspension marker, only the constant that app/sync2/RemoveKey{Action,Job,Task}.java use.
package app.coroutines.intrinsics;

public enum CoroutineSuspendState {
    COROUTINE_SUSPENDED
}
