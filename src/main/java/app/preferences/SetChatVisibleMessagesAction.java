/*
 * Sets an int under SplashPrefs.chatVisibleMessagesKey as a one-key edit of MutablePreferences.
 * Calling invoke creates a copy bound to the preferences through create and runs that copy's
 * invokeSuspend right away, so the new value is set before Unit comes back.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetChatVisibleMessagesAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;
    public final SplashPrefs owner;
    /**
     * No bounds are checked; a negative int or 0 is stored unchanged.
     */
    public final int value;

    public SetChatVisibleMessagesAction(SplashPrefs owner, int value, kotlin.coroutines.Continuation $completion) {
        // Arity 2 covers the preferences object and the continuation.
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The int value is copied to the new instance, and the prefs argument is bound on that
        // copy only.
        SetChatVisibleMessagesAction action = new SetChatVisibleMessagesAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke works on its own copy, so this instance can be run again with other
        // preferences.
        return ((SetChatVisibleMessagesAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Writes chatVisibleMessagesKey, with the int boxed to Integer. There is no suspension
        // point, so the result is always Unit.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) prefs)
            .set(owner.chatVisibleMessagesKey, value);
        return Unit.INSTANCE;
    }
}
