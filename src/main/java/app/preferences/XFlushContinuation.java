/*
 * Carries label and result across a suspension in MapperCollector.emit. Resuming stores the value,
 * ORs 0x80000000 into label and re-invokes emit on the same owner.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code MapperCollector.emit()}.
 */
public final class XFlushContinuation extends ContinuationImpl {

    public int label;
    public final MapperCollector owner;
    public Object result;

    public XFlushContinuation(MapperCollector owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        XFlushContinuation outerContinuation = this;
        outerContinuation.result = result;
        // Only the sign bit is added; the label's lower bits are kept.
        outerContinuation.label |= 0x80000000;
        // The re-entered call gets a null value and this object as its continuation.
        return owner.emit(null, this);
    }
}
