/*
 * Carries DataFetcher.fetch across suspensions: it keeps the pending request and the last resumed
 * value, and every resume flags label and calls fetch again with this frame.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.fetch.FetchRequest;
import app.media.DataFetcher;

public final class FetchContinuation extends ContinuationImpl {

    /** @noinspection unused*/
    public DataFetcher caller;
    /**
     * The request being fetched, kept here so it survives while fetch is suspended.
     */
    public FetchRequest request;

    public final DataFetcher owner;
    public Object result;
    public int label;

    public FetchContinuation(DataFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label's low bits still hold the step it had reached.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
