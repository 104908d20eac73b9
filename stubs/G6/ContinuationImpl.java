// Stand-in for an obfuscated name of Kotlin's compiled-coroutine frame base, as the app/preferences/*Continuation.java
// frames use it: a frame that holds its caller's continuation and re-enters its function in invokeSuspend.
package G6;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
