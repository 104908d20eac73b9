/*
 * Holds the suspended state of AppModule.deleteData between resumptions; its fields keep that
 * call's receiver, key, lock and resume label. On resume, invokeSuspend stores the incoming
 * result, sets the top bit of state and calls deleteData again with this object and a null
 * argument.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lock.AsyncLock;

public final class DeleteDataContinuation extends ContinuationImpl {
    public AppModule receiver;
    public final /* synthetic */ AppModule service;
    public Object data;
    public String key;
    public AsyncLock result;
    public int state;

    public DeleteDataContinuation(AppModule dataService, Continuation continuation) {
        super(continuation);
        service = dataService;
    }

    @Override
    public final Object invokeSuspend(Object deleteData) {
        data = deleteData;
        state = state | Integer.MIN_VALUE;
        return service.deleteData(null, this);
    }
}
