package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetIntPreferenceAction extends G6.SuspendLambda implements Function2 {

    public Object prefs;
    public final TokenStore key;
    public final int value;

    public SetIntPreferenceAction(TokenStore key, int value, E6.Continuation $completion) {
        super(2, $completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        // The int value is copied into the new instance. The prefs argument is bound only on that
        // copy and never on this one.
        SetIntPreferenceAction action = new SetIntPreferenceAction(key, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetIntPreferenceAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stores under authTypeKey, with the int boxed to Integer for the call. There is no
        // suspension point, so it completes with Unit at once.
        K1.e.o($result);
        MutablePreferences prefs = (MutablePreferences) this.prefs;
        androidx.datastore.preferences.core.Preferences.Key<Integer> rawKey = key.authTypeKey;
        prefs.set(rawKey, value);
        return Unit.INSTANCE;
    }
}
