package app.callbacks;

import app.coroutines.internal.ContinuationCallback;
import app.fetch.FetchRequest;
import app.media.DataFetcher;

public final class FetchContinuation extends ContinuationCallback {

    /** @noinspection unused*/
    public DataFetcher caller;
    public FetchRequest request;

    public final DataFetcher owner;
    public Object result;
    public int label;

    public FetchContinuation(DataFetcher owner_, ContinuationCallback completion_) {
        super(completion_);
        this.owner = owner_;
    }

    @Override
    public final Object invokeSuspend(Object obj_) {
        this.result = obj_;
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
