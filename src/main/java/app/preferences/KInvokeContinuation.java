/*
 * Holds the resume state for TokenStore.getExpireAccessTokenTime. When resumed, it saves the
 * incoming value in result, sets the sign bit of label and calls that method again on the same
 * TokenStore, passing itself as the continuation.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code TokenStore.getExpireAccessTokenTime()}.
 */
public final class KInvokeContinuation extends ContinuationImpl {

    public int label;
    public final TokenStore owner;
    public Object result;

    public KInvokeContinuation(TokenStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        KInvokeContinuation outerContinuation = this;
        outerContinuation.result = $result;
        // The OR adds only the sign bit, so the low bits of label stay as they were.
        outerContinuation.label |= 0x80000000;
        return owner.getExpireAccessTokenTime(this);
    }
}
