/*
 * Writes a given refresh token into a DataStore preferences edit under a TokenStore's
 * refreshTokenKey. The constructor fixes the store and the token. invoke hands the
 * MutablePreferences and a continuation to create, which binds them to a fresh copy, and then runs
 * that copy's invokeSuspend, which casts the preferences and does the single write at once.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetRefreshTokenAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Null on an instance built by the constructor; only the copies made by create carry the
     * edit's preferences.
     */
    public Object prefs;
    public final TokenStore key;
    public final String value;

    public SetRefreshTokenAction(TokenStore key, String value, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each create makes a new action with the same key and value, so reuse never leaks one
        // run's prefs into another.
        SetRefreshTokenAction action = new SetRefreshTokenAction(key, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Passing Unit as the prior result lets throwOnFailure pass, so the write always runs.
        return ((SetRefreshTokenAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Writes refreshTokenKey only and never suspends, so it always returns Unit. The prefs
        // field must be MutablePreferences.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) prefs)
            .set(key.refreshTokenKey, value);
        return Unit.INSTANCE;
    }
}
