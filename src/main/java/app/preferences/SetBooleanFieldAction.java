package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetBooleanFieldAction extends G6.SuspendLambda implements Function2 {

    public Object prefs;
    public final SplashPrefs owner;
    public final boolean value;

    public SetBooleanFieldAction(SplashPrefs owner, boolean value, E6.Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        // Each create copies the owner and the boolean into a new action, and only that copy
        // receives the prefs argument.
        SetBooleanFieldAction action = new SetBooleanFieldAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetBooleanFieldAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        K1.e.o($result);
        MutablePreferences prefs = (MutablePreferences) this.prefs;
        SplashPrefs owner = this.owner;
        // The boolean is boxed before the write, so isAuthorizedKey always gets a non-null value.
        // Nothing suspends, and Unit is returned at once.
        Boolean v = value;
        prefs.set(owner.isAuthorizedKey, v);
        return Unit.INSTANCE;
    }
}
