/*
 * Resume state for PlantDbListMapper.emit. invokeSuspend stores the value it was resumed with,
 * sets label's top bit and re-enters emit, passing null as the value and itself as the
 * continuation.
 */
package app.chat3;

import app.preferences.PlantDbListMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuation extends ContinuationImpl {
    public final PlantDbListMapper emitter;
    public Object result;
    public int label;

    public EmitterContinuation(PlantDbListMapper plantDbListMapper, Continuation<Object> continuation) {
        super(continuation);
        this.emitter = plantDbListMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
