/*
 * Saves a string under SplashPrefs.emailKey as a single-key preferences edit. invoke has create
 * bind the MutablePreferences to a fresh copy, then calls the copy's invokeSuspend directly, so
 * the email is written before invoke returns Unit.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetEmailAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;
    public final SplashPrefs owner;
    /**
     * No format check is made; the string is stored exactly as it was passed to the constructor.
     */
    public final String value;

    public SetEmailAction(SplashPrefs owner, String value, kotlin.coroutines.Continuation $completion) {
        // Arity 2 matches the preferences object and the continuation that invoke receives.
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each create builds a fresh action with the same owner and string, so running it twice
        // never reuses an old prefs value.
        SetEmailAction action = new SetEmailAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unit is the resume result, so the failure check in invokeSuspend passes.
        return ((SetEmailAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only emailKey is written, and it replaces any earlier value. There is no suspension
        // point, so Unit is always returned.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) prefs)
            .set(owner.emailKey, value);
        return Unit.INSTANCE;
    }
}
