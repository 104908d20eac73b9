/*
 * Holds the resume state for one suspending path of PreferenceFieldMapper.emit. Resuming stores
 * the value in result, flags label and calls emit again on the owning mapper.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code PreferenceFieldMapper.emit()}.
 *
 * @see PreferenceFieldMapper
 */
public final class SinkCollectContinuation extends ContinuationImpl {

    public int label;
    public final PreferenceFieldMapper owner;
    public Object result;

    public SinkCollectContinuation(PreferenceFieldMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SinkCollectContinuation outerContinuation = this;
        outerContinuation.result = result;
        // The OR sets bit 31 and leaves the lower label bits intact.
        outerContinuation.label |= 0x80000000;
        // The emitted-value argument is null. The call gets this object, with its label and
        // result, as the continuation.
        return owner.emit(null, this);
    }
}
