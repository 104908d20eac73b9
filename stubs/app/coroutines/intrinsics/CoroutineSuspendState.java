// Stand-in for an obfuscated coroutine state type, only named by app/sequences/AbstractStepBuilder.java.
package app.coroutines.intrinsics;

public class CoroutineSuspendState {
}
