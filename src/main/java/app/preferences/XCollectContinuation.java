/*
 * A continuation for MapperCollector.emit. On resume it saves the value in result, flags label
 * with its sign bit and calls emit on the owning collector again.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code MapperCollector.emit()}.
 */
public final class XCollectContinuation extends ContinuationImpl {

    public int label;
    public final MapperCollector owner;
    public Object result;

    public XCollectContinuation(MapperCollector owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        XCollectContinuation outerContinuation = this;
        outerContinuation.result = result;
        // Bit 31 is added and the rest of label is left unchanged.
        outerContinuation.label |= 0x80000000;
        // Emit receives null as the value and this object as the continuation.
        return owner.emit(null, this);
    }
}
