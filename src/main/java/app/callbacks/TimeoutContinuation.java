/*
 * Frame for ApiDispatcher.runWithTimeout. It keeps the delay and a callback between suspensions,
 * and each resume flags label and re-enters with this frame.
 */
package app.callbacks;

import app.network.api.ApiDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class TimeoutContinuation extends ContinuationImpl {

    /** @noinspection unused*/
    public Function1 callback;
    public long delay;

    public final ApiDispatcher owner;
    public Object result;
    public int label;

    public TimeoutContinuation(ApiDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        // Re-entry passes null for the first three arguments; only this frame carries the state
        // saved so far.
        return owner.runWithTimeout(null, null, null, this);
    }
}
