/*
 * Keeps label and result for a suspended PreferenceFieldMapper.emit call. invokeSuspend saves the
 * resume value, sets the high bit of label and re-enters emit on the same owner.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code PreferenceFieldMapper.emit()}.
 *
 * @see PreferenceFieldMapper
 */
public final class SinkStoreContinuation extends ContinuationImpl {

    public int label;
    public final PreferenceFieldMapper owner;
    public Object result;

    public SinkStoreContinuation(PreferenceFieldMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SinkStoreContinuation outerContinuation = this;
        outerContinuation.result = result;
        // The OR adds bit 31 and leaves the rest of label unchanged.
        outerContinuation.label |= 0x80000000;
        // The first argument is null; the continuation passed along is this object.
        return owner.emit(null, this);
    }
}
