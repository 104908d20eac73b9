package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetDestStringAction extends G6.SuspendLambda implements Function2 {

    public Object prefs;
    public final SplashPrefs owner;
    public final String value;

    public SetDestStringAction(SplashPrefs owner, String value, E6.Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        // The owner and string are copied to the new instance, which alone receives the prefs
        // argument from create.
        SetDestStringAction action = new SetDestStringAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetDestStringAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Writes pushTokenKey and nothing else. There is no suspension point, so it completes with
        // Unit. The prefs field must be MutablePreferences.
        K1.e.o($result);
        ((MutablePreferences) prefs)
            .set(owner.pushTokenKey, value);
        return Unit.INSTANCE;
    }
}
