/*
 * Coroutine body that removes the captured key from the PlantRepository's storage and completes
 * with Unit. create binds a fresh copy holding the same repository and key to a new continuation,
 * and invoke runs that copy at once. There is no suspension point, so the removal happens within
 * that one call.
 */
package app.sync2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlantRepository store;
    public final String key;

    public RemoveKeyAction(PlantRepository store, String str, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveKeyAction(this.store, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveKeyAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when resumed with a failure; invoke always passes Unit, so the removal
        // below runs.
        ResultKt.throwOnFailure(obj);
        this.store.storage.remove(this.key);
        return Unit.INSTANCE;
    }
}
