package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetTargetStringAction extends G6.SuspendLambda implements Function2 {

    public Object prefs;
    public final SplashPrefs owner;
    public final String value;

    public SetTargetStringAction(SplashPrefs owner, String value, E6.Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        // A new instance is made per create, carrying the same owner and value; this instance's
        // prefs field is left untouched.
        SetTargetStringAction action = new SetTargetStringAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetTargetStringAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only shareLinkKey is written, replacing any earlier value. Nothing suspends, so Unit is
        // always the result.
        K1.e.o($result);
        ((MutablePreferences) prefs)
            .set(owner.shareLinkKey, value);
        return Unit.INSTANCE;
    }
}
