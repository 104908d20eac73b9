package app.callbacks;

import app.network.api.ApiDispatcher;
import app.coroutines.internal.ContinuationCallback;
import kotlin.jvm.functions.Function1;

public final class TimeoutContinuation extends ContinuationCallback {

    /** @noinspection unused*/
    public Function1 callback;
    public long delay;

    public final ApiDispatcher owner;
    public Object result;
    public int label;

    public TimeoutContinuation(ApiDispatcher owner_, ContinuationCallback completion_) {
        super(completion_);
        this.owner = owner_;
    }

    @Override
    public final Object invokeSuspend(Object result_) {
        this.result = result_;
        this.label |= Integer.MIN_VALUE;

        return owner.runWithTimeout(null, null, null, this);
    }
}
