/*
 * Carries label and result across a suspension in PreferenceFieldMapper.emit. When resumed, it
 * records the value, sets the top bit of label and calls emit on the same owner again.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code PreferenceFieldMapper.emit()}.
 *
 * @see PreferenceFieldMapper
 */
public final class SinkFlushContinuation extends ContinuationImpl {

    public int label;
    public final PreferenceFieldMapper owner;
    public Object result;

    public SinkFlushContinuation(PreferenceFieldMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SinkFlushContinuation outerContinuation = this;
        outerContinuation.result = result;
        // 0x80000000 is the int sign bit. The OR keeps whatever lower bits label already holds.
        outerContinuation.label |= 0x80000000;
        // The value argument is null here; this continuation object is handed to emit instead.
        return owner.emit(null, this);
    }
}
