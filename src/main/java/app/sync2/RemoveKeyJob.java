/*
 * Coroutine body that deletes one key from the repository's storage and finishes with Unit. create
 * makes a copy carrying the same repository and key for a new continuation, and invoke starts that
 * copy straight away. Nothing suspends, so the delete is done before invoke returns.
 */
package app.sync2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveKeyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlantRepository store;
    public final String key;

    public RemoveKeyJob(PlantRepository store, String str, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveKeyJob(this.store, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveKeyJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only for a failure result; the Unit that invoke supplies lets the delete below
        // proceed.
        ResultKt.throwOnFailure(obj);
        this.store.storage.remove(this.key);
        return Unit.INSTANCE;
    }
}
