/*
 * Resume state for a PreferenceFieldMapper.emit call. invokeSuspend keeps the resume value in
 * result and marks label before re-entering emit with itself.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code PreferenceFieldMapper.emit()}.
 *
 * @see PreferenceFieldMapper
 */
public final class SinkEmitContinuation extends ContinuationImpl {

    public int label;
    public final PreferenceFieldMapper owner;
    public Object result;

    public SinkEmitContinuation(PreferenceFieldMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SinkEmitContinuation outerContinuation = this;
        outerContinuation.result = result;
        // The high bit is ORed in, so the existing label bits are kept unchanged.
        outerContinuation.label |= 0x80000000;
        // Re-entry passes null as the value and this continuation as the second argument.
        return owner.emit(null, this);
    }
}
