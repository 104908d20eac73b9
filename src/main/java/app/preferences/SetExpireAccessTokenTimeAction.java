/*
 * Saves a long under TokenStore.expireAccessTokenTimeKey as a one-key edit of MutablePreferences.
 * invoke hands the preferences and continuation to create, which returns a bound copy, and runs
 * that copy's invokeSuspend at once. The value is therefore stored by the time invoke returns
 * Unit.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetExpireAccessTokenTimeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;
    public final TokenStore key;
    /**
     * Written as given; nothing here converts units or checks the range, so 0 and negative values
     * are stored as they are.
     */
    public final long value;

    public SetExpireAccessTokenTimeAction(TokenStore key, long value, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // A new instance carries the same key and long value, and only that copy receives the
        // prefs argument.
        SetExpireAccessTokenTimeAction action = new SetExpireAccessTokenTimeAction(key, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create always returns this class, so the cast cannot fail.
        return ((SetExpireAccessTokenTimeAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Writes expireAccessTokenTimeKey, with the long boxed to Long. Nothing here suspends, so
        // Unit is always returned. A prefs value of another type throws on the cast.
        kotlin.ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.prefs;
        // The key is read from TokenStore when the write runs.
        androidx.datastore.preferences.core.Preferences.Key<Long> rawKey = key.expireAccessTokenTimeKey;
        prefs.set(rawKey, value);
        return Unit.INSTANCE;
    }
}
