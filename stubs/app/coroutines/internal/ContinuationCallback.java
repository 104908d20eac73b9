// Stand-in for an obfuscated compiled-coroutine frame base, only what the frames in app/callbacks and app/sync2 use:
// a frame that holds its caller's continuation and re-enters its function in invokeSuspend.
package app.coroutines.internal;

import kotlin.coroutines.Continuation;

public abstract class ContinuationCallback extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationCallback(Continuation<Object> completion) {
        super(completion);
    }
}
