/*
 * Puts a long under SplashPrefs.chatUserIdKey as a single-key preferences edit. invoke passes the
 * MutablePreferences and continuation to create, then runs invokeSuspend on the bound copy it
 * returns, so the stored value is in place when invoke returns Unit.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetChatUserIdAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;
    public final SplashPrefs owner;
    /**
     * Stored exactly; no check is made, so 0 and negative values are written as given.
     */
    public final long value;

    public SetChatUserIdAction(SplashPrefs owner, long value, kotlin.coroutines.Continuation $completion) {
        // Arity 2: the preferences object and the continuation.
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The new action copies the owner and the long value; only the copy receives the prefs
        // argument.
        SetChatUserIdAction action = new SetChatUserIdAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast cannot fail, as create always returns a SetChatUserIdAction.
        return ((SetChatUserIdAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Writes chatUserIdKey, with the long boxed to Long. Nothing suspends, so the result is
        // always Unit. A prefs value of another type throws on the cast.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) prefs)
            .set(owner.chatUserIdKey, value);
        return Unit.INSTANCE;
    }
}
