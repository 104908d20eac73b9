/*
 * A suspend lambda that takes a DataStore MutablePreferences and clears it. invoke builds a fresh
 * instance through create, storing the first argument in prefs and using the second as the
 * completion continuation, then runs invokeSuspend, which empties the preferences and returns Unit
 * without ever suspending.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that clears all preferences.
 */
public final class ClearAllPreferencesAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences, so any other object fails
     * there with a ClassCastException.
     */
    public Object prefs;

    public ClearAllPreferencesAction(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ClearAllPreferencesAction action = new ClearAllPreferencesAction(2, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearAllPreferencesAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value, so the preferences are left untouched
        // when the coroutine resumes with an exception.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) prefs).clear();
        return Unit.INSTANCE;
    }
}
