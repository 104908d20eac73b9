package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetKeyStringAction extends G6.SuspendLambda implements Function2 {

    public Object prefs;
    public final TokenStore key;
    public final String value;

    public SetKeyStringAction(TokenStore key, String value, E6.Continuation $completion) {
        super(2, $completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        // Each create makes a new action with the same key and value, so reuse never leaks one
        // run's prefs into another.
        SetKeyStringAction action = new SetKeyStringAction(key, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetKeyStringAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Writes refreshTokenKey only and never suspends, so it always returns Unit. The prefs
        // field must be MutablePreferences.
        K1.e.o($result);
        ((MutablePreferences) prefs)
            .set(key.refreshTokenKey, value);
        return Unit.INSTANCE;
    }
}
