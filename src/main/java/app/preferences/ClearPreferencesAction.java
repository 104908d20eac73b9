/*
 * A two-argument suspend lambda that wipes every entry of the MutablePreferences it receives.
 * create copies the first argument into prefs for a new instance with arity 2, invoke chains
 * create with invokeSuspend, and invokeSuspend finishes with Unit and never returns the suspension
 * marker.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that clears all preferences.
 */
public final class ClearPreferencesAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;

    public ClearPreferencesAction(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ClearPreferencesAction _p = new ClearPreferencesAction(2, completion);
        // Each call makes a new instance, so state in prefs is not shared between invocations of
        // the same lambda object.
        _p.prefs = value;
        return _p;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearPreferencesAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown here, before clear runs.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) prefs).clear();
        return Unit.INSTANCE;
    }
}
