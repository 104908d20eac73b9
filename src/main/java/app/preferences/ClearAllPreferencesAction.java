package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that clears all preferences.
 */
public final class ClearAllPreferencesAction extends G6.SuspendLambda implements Function2 {

    public Object prefs;

    public ClearAllPreferencesAction(int arity, E6.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final E6.Continuation create(Object value, E6.Continuation completion) {
        // The arity is always 2 here, whatever this instance was built with; the first argument
        // becomes the preferences object that is cleared.
        ClearAllPreferencesAction action = new ClearAllPreferencesAction(2, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearAllPreferencesAction) create(p1, (E6.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        F6.CoroutineSingletons suspended = F6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Removes every key, not one field. There is no suspension point, so Unit is returned at
        // once. The prefs field must be a MutablePreferences.
        K1.e.o($result);
        ((MutablePreferences) prefs).clear();
        return Unit.INSTANCE;
    }
}
