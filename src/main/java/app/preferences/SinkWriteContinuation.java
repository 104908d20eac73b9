/*
 * Holds label and result for a suspension inside PreferenceFieldMapper.emit. Resuming stores the
 * value, ORs the sign bit into label and invokes emit again on the owning mapper.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code PreferenceFieldMapper.emit()}.
 *
 * @see PreferenceFieldMapper
 */
public final class SinkWriteContinuation extends ContinuationImpl {

    public int label;
    public final PreferenceFieldMapper owner;
    public Object result;

    public SinkWriteContinuation(PreferenceFieldMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SinkWriteContinuation outerContinuation = this;
        outerContinuation.result = result;
        // The OR adds 0x80000000 and leaves the lower bits of label as they were.
        outerContinuation.label |= 0x80000000;
        // The call passes null for the value and this object as the continuation.
        return owner.emit(null, this);
    }
}
