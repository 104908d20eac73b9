package app.callbacks;

import app.network.api.ApiDispatcher;
import app.coroutines.internal.ContinuationCallback;

public final class SyncContinuation extends ContinuationCallback {

    /** @noinspection unused*/
    public ApiDispatcher caller;

    public final ApiDispatcher owner;
    public int label;
    public Object result;
    public int state;

    public SyncContinuation(ApiDispatcher owner, ContinuationCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;

        return owner.sync(this);
    }
}
