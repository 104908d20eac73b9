/*
 * Used as a one-key edit over MutablePreferences. invoke gets the preferences and a continuation,
 * asks create for a copy bound to them and runs that copy's invokeSuspend immediately. The write
 * is complete when invoke returns Unit, and this instance stays unbound and can be invoked again.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that stores a string under the token store's
 * {@code firebaseTokenKey}.
 */
public final class SetFirebaseTokenAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final TokenStore key;
    public final String value;
    /**
     * Declared after the final fields but set the same way: only create assigns it, on the copy.
     */
    public Object prefs;

    public SetFirebaseTokenAction(TokenStore key, String value, kotlin.coroutines.Continuation completion) {
        // Arity 2: one slot for the preferences object, one for the continuation.
        super(2, completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        SetFirebaseTokenAction action = new SetFirebaseTokenAction(key, this.value,
            completion);
        // The first argument is bound only on the fresh copy, and the key and string value are
        // shared unchanged. This instance keeps its own prefs field as it was.
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unit is the resume result, so the failure check in invokeSuspend does not throw here.
        return ((SetFirebaseTokenAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only firebaseTokenKey is written, replacing any earlier value under it. There is no
        // suspension point, so Unit is always the result. A prefs value that is not
        // MutablePreferences fails the cast.
        kotlin.ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.prefs;
        // The key is fetched from TokenStore at write time.
        androidx.datastore.preferences.core.Preferences.Key<String> rawKey = key.firebaseTokenKey;
        prefs.set(rawKey, value);
        return Unit.INSTANCE;
    }
}
