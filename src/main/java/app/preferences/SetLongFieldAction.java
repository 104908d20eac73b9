package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetLongFieldAction extends G6.SuspendLambda implements Function2 {

    public Object prefs;
    public final SplashPrefs owner;
    public final long value;

    public SetLongFieldAction(SplashPrefs owner, long value, E6.Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        // The new action copies the owner and the long value; only the copy receives the prefs
        // argument.
        SetLongFieldAction action = new SetLongFieldAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetLongFieldAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Writes chatUserIdKey, with the long boxed to Long. Nothing suspends, so the result is
        // always Unit. A prefs value of another type throws on the cast.
        K1.e.o($result);
        ((MutablePreferences) prefs)
            .set(owner.chatUserIdKey, value);
        return Unit.INSTANCE;
    }
}
