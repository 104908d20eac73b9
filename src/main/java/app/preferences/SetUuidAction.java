/*
 * Stores a given string under a SplashPrefs owner's uuidKey inside a DataStore preferences edit.
 * The constructor fixes the owner and the string. invoke routes the MutablePreferences and
 * continuation through create onto a new instance and runs its invokeSuspend, which reads the key
 * off the owner and writes once, never suspending.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda fragment for setting the stored UUID.
 */
public final class SetUuidAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Left null on the constructed instance; create sets it on the copy, which is the only
     * instance invokeSuspend can use.
     */
    public Object prefs;
    public final SplashPrefs owner;
    public final String value;

    /**
     * The 2 given to the superclass is the arity, matching invoke's preferences and continuation
     * arguments.
     */
    public SetUuidAction(SplashPrefs owner, String value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // A fresh action carries the same owner and string, and only that copy gets the prefs
        // argument.
        SetUuidAction action = new SetUuidAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetUuidAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The key is read from the owner when this runs, not when the action is built, so uuidKey
        // must be set on the owner by then. Only that key is written, and Unit is always returned.
        kotlin.ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.prefs;
        SplashPrefs owner = this.owner;
        androidx.datastore.preferences.core.Preferences.Key<String> rawKey = owner.uuidKey;
        prefs.set(rawKey, value);
        return Unit.INSTANCE;
    }
}
