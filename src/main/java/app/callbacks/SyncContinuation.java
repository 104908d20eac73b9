/*
 * Frame for ApiDispatcher.sync. Resuming stores the value and calls sync with this frame; unlike
 * the other frames, it sets the sign bit on state rather than on label.
 */
package app.callbacks;

import app.network.api.ApiDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {

    /** @noinspection unused*/
    public ApiDispatcher caller;

    public final ApiDispatcher owner;
    public int label;
    public Object result;
    public int state;

    public SyncContinuation(ApiDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag goes into state, and label is left unchanged.
        this.state |= Integer.MIN_VALUE;

        return owner.sync(this);
    }
}
