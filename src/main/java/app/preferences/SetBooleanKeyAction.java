package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda fragment for setting a boolean preference key.
 */
public final class SetBooleanKeyAction extends G6.SuspendLambda implements Function2 {

    public Object prefs;
    public final SplashPrefs owner;
    public final boolean value;

    public SetBooleanKeyAction(SplashPrefs owner, boolean value, E6.Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        // The new instance carries the same owner and boolean; this instance's prefs field is
        // never set by create.
        SetBooleanKeyAction action = new SetBooleanKeyAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetBooleanKeyAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only isNewPushTokenKey is written, with the given value, which may be true or false.
        // There is no suspension point, so it always returns Unit.
        K1.e.o($result);
        ((MutablePreferences) prefs).set(owner.isNewPushTokenKey, value);
        return Unit.INSTANCE;
    }
}
