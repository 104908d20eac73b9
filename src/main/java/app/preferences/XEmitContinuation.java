package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code MapperCollector.emit()}.
 */
public final class XEmitContinuation extends ContinuationImpl {

    /**
     * Every resume ORs in bit 31, so a label of 1 reads back as 0x80000001; the low bits keep the
     * step number.
     */
    public int label;
    public final MapperCollector owner;
    public Object result;

    public XEmitContinuation(MapperCollector owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Resumes the suspended {@code emit()} call with the given result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        XEmitContinuation outerContinuation = this;
        outerContinuation.result = result;
        outerContinuation.label |= 0x80000000;  // Mark resumption so emit() reuses this continuation
        // The value argument is always null on resume; only this continuation, with its stored
        // result, is handed back to emit().
        return owner.emit(null, this);
    }
}
