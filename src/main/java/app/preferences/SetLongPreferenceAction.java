package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetLongPreferenceAction extends G6.SuspendLambda implements Function2 {

    public Object prefs;
    public final TokenStore key;
    public final long value;

    public SetLongPreferenceAction(TokenStore key, long value, E6.Continuation $completion) {
        super(2, $completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        // A new instance carries the same key and long value, and only that copy receives the
        // prefs argument.
        SetLongPreferenceAction action = new SetLongPreferenceAction(key, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetLongPreferenceAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Writes expireAccessTokenTimeKey, with the long boxed to Long. Nothing here suspends, so
        // Unit is always returned. A prefs value of another type throws on the cast.
        K1.e.o($result);
        MutablePreferences prefs = (MutablePreferences) this.prefs;
        androidx.datastore.preferences.core.Preferences.Key<Long> rawKey = key.expireAccessTokenTimeKey;
        prefs.set(rawKey, value);
        return Unit.INSTANCE;
    }
}
