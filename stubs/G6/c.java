// Stand-in for the obfuscated name of Kotlin's compiled-coroutine frame base, as the *Continuation
// frames use it: a frame that holds its caller's continuation and re-enters its function in invokeSuspend.
package G6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c extends ContinuationImpl {
    public c(Continuation<Object> completion) {
        super(completion);
    }
}
