package app.callbacks;

import java.util.Iterator;

import app.network.api.ApiDispatcher;
import app.coroutines.internal.ContinuationCallback;

public final class ReadContinuation extends ContinuationCallback {

    /** @noinspection unused*/
    public ApiDispatcher caller;

    /** @noinspection unused*/
    public Iterator iterator;

    public final ApiDispatcher owner;
    public Object result;
    public int label;

    public ReadContinuation(ApiDispatcher owner, ContinuationCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return owner.read(this);
    }
}
