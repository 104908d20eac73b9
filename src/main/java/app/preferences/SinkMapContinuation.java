/*
 * Resume state for PreferenceFieldMapper.emit. Each resume saves the incoming value in result,
 * sets the sign bit of label and re-invokes emit on the owning mapper with this continuation.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code PreferenceFieldMapper.emit()}.
 *
 * @see PreferenceFieldMapper
 */
public final class SinkMapContinuation extends ContinuationImpl {

    public int label;
    public final PreferenceFieldMapper owner;
    public Object result;

    public SinkMapContinuation(PreferenceFieldMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SinkMapContinuation outerContinuation = this;
        outerContinuation.result = result;
        // The OR does not clear any label bits; it only adds bit 31.
        outerContinuation.label |= 0x80000000;
        // Emit is re-entered with null for the value and this object as the continuation.
        return owner.emit(null, this);
    }
}
