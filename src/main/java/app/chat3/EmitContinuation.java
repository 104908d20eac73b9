/*
 * Resume state for CatalogQuery.emit. When the suspended emit resumes, invokeSuspend records the
 * result and calls emit again with this continuation, so emit continues where it stopped.
 */
package app.chat3;

import app.catalog.CatalogQuery;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final CatalogQuery collector;
    public List collectedList;
    public FlowCollector<Object> flow;
    public Object result;
    public int label;

    public EmitContinuation(CatalogQuery catalogQuery, Continuation<Object> continuation) {
        super(continuation);
        this.collector = catalogQuery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the top bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
