package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetNamedStringAction extends G6.SuspendLambda implements Function2 {

    public Object prefs;
    public final SplashPrefs owner;
    public final String value;

    public SetNamedStringAction(SplashPrefs owner, String value, E6.Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        // Each create builds a fresh action with the same owner and string, so running it twice
        // never reuses an old prefs value.
        SetNamedStringAction action = new SetNamedStringAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetNamedStringAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only emailKey is written, and it replaces any earlier value. There is no suspension
        // point, so Unit is always returned.
        K1.e.o($result);
        ((MutablePreferences) prefs)
            .set(owner.emailKey, value);
        return Unit.INSTANCE;
    }
}
