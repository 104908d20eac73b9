/*
 * A continuation for PreferenceFieldMapper.emit. On resume it stores the value in result, marks
 * label with its sign bit and calls emit again with itself.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code PreferenceFieldMapper.emit()}.
 *
 * @see PreferenceFieldMapper
 */
public final class SinkReadContinuation extends ContinuationImpl {

    public int label;
    public final PreferenceFieldMapper owner;
    public Object result;

    public SinkReadContinuation(PreferenceFieldMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SinkReadContinuation o = this;
        o.result = result;
        // The lower label bits survive this OR; only bit 31 is added.
        o.label |= 0x80000000;
        // The call passes null as the value, with this object as the continuation.
        return owner.emit(null, this);
    }
}
