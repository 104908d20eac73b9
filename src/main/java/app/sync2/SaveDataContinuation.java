/*
 * Stores the state of a suspended AppModule.saveData call: receiver, lock and resume label. On
 * resume, invokeSuspend keeps the result, sets the top bit of state and calls the static saveData
 * with the service and this object.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.lock.AsyncLock;

public final class SaveDataContinuation extends ContinuationImpl {
    public AppModule receiver;
    public final /* synthetic */ AppModule service;
    public Object data;
    public AsyncLock result;
    public int state;

    public SaveDataContinuation(AppModule dataService, Continuation continuation) {
        super(continuation);
        service = dataService;
    }

    @Override
    public final Object invokeSuspend(Object saveData) {
        data = saveData;
        state = state | Integer.MIN_VALUE;
        return AppModule.saveData(service, this);
    }
}
