/*
 * Holds the resume state for PlantDbListMapper.emit. invokeSuspend stores the incoming value in
 * result, sets the sign bit of label and calls emit again on the same owner with itself.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code PlantDbListMapper.emit()}.
 */
public final class SourceEmitContinuation extends ContinuationImpl {

    public int label;
    public final PlantDbListMapper owner;
    public Object result;

    public SourceEmitContinuation(PlantDbListMapper owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SourceEmitContinuation source = this;
        source.result = result;
        // The existing label bits stay in place; the OR adds only bit 31.
        source.label |= 0x80000000;
        // The value argument passed to emit is null.
        return owner.emit(null, this);
    }
}
