package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetStringPreferenceAction extends G6.SuspendLambda implements Function2 {

    public Object prefs;
    public final TokenStore key;
    public final String value;

    public SetStringPreferenceAction(TokenStore key, String value, E6.Continuation $completion) {
        super(2, $completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        // Each create builds a fresh instance with the same key and value, so the action can run
        // again against another preferences object.
        SetStringPreferenceAction action = new SetStringPreferenceAction(key, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetStringPreferenceAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only accessTokenKey is written. There is no suspension point, so the result is always
        // Unit. A prefs value that is not MutablePreferences fails the cast.
        K1.e.o($result);
        MutablePreferences prefs = (MutablePreferences) this.prefs;
        androidx.datastore.preferences.core.Preferences.Key<String> rawKey = key.accessTokenKey;
        prefs.set(rawKey, value);
        return Unit.INSTANCE;
    }
}
