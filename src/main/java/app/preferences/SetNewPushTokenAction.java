/*
 * Saves a boolean under SplashPrefs.isNewPushTokenKey. invoke passes the MutablePreferences and
 * continuation to create, gets back a bound copy and runs its invokeSuspend directly, so the value
 * is stored before invoke returns Unit.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda fragment for setting a boolean preference key.
 */
public final class SetNewPushTokenAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;
    public final SplashPrefs owner;
    /**
     * Either value is written through set; false is stored as false, not left out.
     */
    public final boolean value;

    public SetNewPushTokenAction(SplashPrefs owner, boolean value, kotlin.coroutines.Continuation $completion) {
        // Arity 2 matches the preferences object and the continuation.
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The new instance carries the same owner and boolean; this instance's prefs field is
        // never set by create.
        SetNewPushTokenAction action = new SetNewPushTokenAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke makes its own copy, so repeated calls write independently and leave this
        // instance unbound.
        return ((SetNewPushTokenAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only isNewPushTokenKey is written, with the given value, which may be true or false.
        // There is no suspension point, so it always returns Unit.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) prefs).set(owner.isNewPushTokenKey, value);
        // Reached only after the write; a failed cast or set throws before this line.
        return Unit.INSTANCE;
    }
}
