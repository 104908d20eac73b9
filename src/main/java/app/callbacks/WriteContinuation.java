/*
 * Suspension frame for ApiDispatcher.write. Each resume stores the delivered value in result, sets
 * label's sign bit and calls write with this frame so the call continues from the saved state.
 */
package app.callbacks;

import java.util.Iterator;

import app.network.api.ApiDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {

    /** @noinspection unused*/
    public ApiDispatcher caller;

    /** @noinspection unused*/
    public Iterator iterator;

    public final ApiDispatcher owner;
    public Object result;
    public int label;

    public WriteContinuation(ApiDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // A label of 1 becomes Integer.MIN_VALUE plus 1; the low bits are kept.
        this.label |= Integer.MIN_VALUE;

        return owner.write(this);
    }
}
