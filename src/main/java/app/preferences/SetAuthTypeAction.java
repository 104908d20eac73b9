/*
 * Stores the int value under TokenStore.authTypeKey as a one-key preferences edit. invoke takes a
 * MutablePreferences and a continuation, gets a bound copy from create, and calls that copy's
 * invokeSuspend directly, so invoke itself returns Unit after the write.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetAuthTypeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;
    public final TokenStore key;
    /**
     * Written as given; no range is checked, so 0 or a negative int is stored too.
     */
    public final int value;

    public SetAuthTypeAction(TokenStore key, int value, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The int value is copied into the new instance. The prefs argument is bound only on that
        // copy and never on this one.
        SetAuthTypeAction action = new SetAuthTypeAction(key, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every call makes a new copy, so two invokes on this instance perform two separate
        // writes.
        return ((SetAuthTypeAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stores under authTypeKey, with the int boxed to Integer for the call. There is no
        // suspension point, so it completes with Unit at once.
        kotlin.ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.prefs;
        // The key is read from TokenStore at write time, not captured by the constructor.
        androidx.datastore.preferences.core.Preferences.Key<Integer> rawKey = key.authTypeKey;
        prefs.set(rawKey, value);
        return Unit.INSTANCE;
    }
}
