package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that sets the show-intro flag to {@code true}.
 */
public final class SetFlagTrueAction extends G6.SuspendLambda implements Function2 {

    public Object prefs;
    public final SplashPrefs owner;

    public SetFlagTrueAction(SplashPrefs owner, E6.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        // No value is carried over because the stored flag is constant; only the owner and the
        // prefs argument are bound.
        SetFlagTrueAction action = new SetFlagTrueAction(owner, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetFlagTrueAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Always stores Boolean.TRUE under showIntroKey, so this action can never reset the flag.
        // It never suspends.
        K1.e.o($result);
        ((MutablePreferences) prefs).set(owner.showIntroKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
