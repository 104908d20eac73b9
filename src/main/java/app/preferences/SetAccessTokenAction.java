/*
 * Writes one string under TokenStore.accessTokenKey when run as a suspend (MutablePreferences) ->
 * Unit block. A caller invokes it with the preferences and a continuation. invoke asks create for
 * a copy bound to those preferences and runs that copy's invokeSuspend at once, so the write has
 * finished when invoke returns.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetAccessTokenAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Assigned only by create; an instance made by the constructor alone keeps null.
     */
    public Object prefs;
    public final TokenStore key;
    public final String value;

    public SetAccessTokenAction(TokenStore key, String value, kotlin.coroutines.Continuation $completion) {
        // Arity 2 matches Function2: the preferences object and the continuation.
        super(2, $completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each create builds a fresh instance with the same key and value, so the action can run
        // again against another preferences object.
        SetAccessTokenAction action = new SetAccessTokenAction(key, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unit is passed as the resume result, so the failure check in invokeSuspend does not
        // throw on this path.
        return ((SetAccessTokenAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only accessTokenKey is written. There is no suspension point, so the result is always
        // Unit. A prefs value that is not MutablePreferences fails the cast.
        kotlin.ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.prefs;
        androidx.datastore.preferences.core.Preferences.Key<String> rawKey = key.accessTokenKey;
        prefs.set(rawKey, value);
        return Unit.INSTANCE;
    }
}
