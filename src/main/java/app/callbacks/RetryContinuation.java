package app.callbacks;

import app.network.api.ApiDispatcher;
import app.coroutines.internal.ContinuationCallback;

public final class RetryContinuation extends ContinuationCallback {

    /** @noinspection unused*/
    public ApiDispatcher caller;
    public Long delayTime;
    public Long firstTime;
    public Long lastTime;
    public Long startTime;

    public final ApiDispatcher owner;
    public Object result;
    public int label;

    public RetryContinuation(ApiDispatcher owner, ContinuationCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return owner.retry(this);
    }
}
