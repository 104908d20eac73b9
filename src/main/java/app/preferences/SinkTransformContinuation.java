/*
 * Saves resume state for PreferenceFieldMapper.emit. On resume the value goes into result, label
 * gets its sign bit set, and emit is called again on the owner with this continuation.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code PreferenceFieldMapper.emit()}.
 *
 * @see PreferenceFieldMapper
 */
public final class SinkTransformContinuation extends ContinuationImpl {

    public int label;
    public final PreferenceFieldMapper owner;
    public Object result;

    public SinkTransformContinuation(PreferenceFieldMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SinkTransformContinuation outerContinuation = this;
        outerContinuation.result = result;
        // Only bit 31 changes; the existing low bits of label are preserved.
        outerContinuation.label |= 0x80000000;
        // Re-entry hands emit a null value and this object as the continuation.
        return owner.emit(null, this);
    }
}
