/*
 * Saves a string under SplashPrefs.pushTokenKey as a single-key preferences edit. invoke lets
 * create bind the MutablePreferences to a new copy, then runs that copy's invokeSuspend right
 * away, so the write is done when Unit comes back.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetPushTokenAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;
    public final SplashPrefs owner;
    /**
     * Stored exactly as passed; no check is made on its content.
     */
    public final String value;

    public SetPushTokenAction(SplashPrefs owner, String value, kotlin.coroutines.Continuation $completion) {
        // Arity 2: the preferences object and the continuation.
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The owner and string are copied to the new instance, which alone receives the prefs
        // argument from create.
        SetPushTokenAction action = new SetPushTokenAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unit is the resume result, so the failure check in invokeSuspend passes and the write
        // runs.
        return ((SetPushTokenAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Writes pushTokenKey and nothing else. There is no suspension point, so it completes with
        // Unit. The prefs field must be MutablePreferences.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) prefs)
            .set(owner.pushTokenKey, value);
        return Unit.INSTANCE;
    }
}
