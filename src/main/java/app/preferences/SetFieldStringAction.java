package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that stores a string under the token store's
 * {@code firebaseTokenKey}.
 */
public final class SetFieldStringAction extends G6.SuspendLambda implements Function2 {

    public final TokenStore key;
    public final String value;
    public Object prefs;

    public SetFieldStringAction(TokenStore key, String value, E6.Continuation completion) {
        super(2, completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        SetFieldStringAction action = new SetFieldStringAction(key, this.value,
            completion);
        // The first argument is bound only on the fresh copy, and the key and string value are
        // shared unchanged. This instance keeps its own prefs field as it was.
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetFieldStringAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only firebaseTokenKey is written, replacing any earlier value under it. There is no
        // suspension point, so Unit is always the result. A prefs value that is not
        // MutablePreferences fails the cast.
        K1.e.o($result);
        MutablePreferences prefs = (MutablePreferences) this.prefs;
        androidx.datastore.preferences.core.Preferences.Key<String> rawKey = key.firebaseTokenKey;
        prefs.set(rawKey, value);
        return Unit.INSTANCE;
    }
}
