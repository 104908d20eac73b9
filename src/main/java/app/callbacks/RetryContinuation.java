/*
 * Frame for ApiDispatcher.retry. Across suspensions it keeps four Long timing values next to the
 * resumed result. Each resume sets label's sign bit and calls retry with this same frame.
 */
package app.callbacks;

import app.network.api.ApiDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    /** @noinspection unused*/
    public ApiDispatcher caller;
    /**
     * Boxed Long, so any of these four timing fields can be null until it is assigned.
     */
    public Long delayTime;
    public Long firstTime;
    public Long lastTime;
    public Long startTime;

    public final ApiDispatcher owner;
    public Object result;
    public int label;

    public RetryContinuation(ApiDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the low bits recording the step are kept.
        this.label |= Integer.MIN_VALUE;

        return owner.retry(this);
    }
}
