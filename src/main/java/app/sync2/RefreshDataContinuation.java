/*
 * Carries the state of a suspended AppModule.refreshData call, with no key field because
 * refreshData takes only a continuation. On resume, invokeSuspend records the result, sets the top
 * bit of state and calls refreshData with this object.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lock.AsyncLock;

public final class RefreshDataContinuation extends ContinuationImpl {
    public AppModule receiver;
    public final /* synthetic */ AppModule service;
    public Object data;
    public AsyncLock result;
    public int state;

    public RefreshDataContinuation(AppModule dataService, Continuation continuation) {
        super(continuation);
        service = dataService;
    }

    @Override
    public final Object invokeSuspend(Object refreshData) {
        data = refreshData;
        state = state | Integer.MIN_VALUE;
        return service.refreshData(this);
    }
}
