/*
 * Writes a share link string into a DataStore preferences edit under a SplashPrefs owner's
 * shareLinkKey. The owner and the string are fixed at construction. invoke passes the
 * MutablePreferences and continuation to create, which binds them to a new instance, and then
 * calls that instance's invokeSuspend to do the write without suspending.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetShareLinkAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;
    public final SplashPrefs owner;
    public final String value;

    public SetShareLinkAction(SplashPrefs owner, String value, kotlin.coroutines.Continuation $completion) {
        // The 2 is the lambda's arity, matching invoke's two arguments: the preferences, then the
        // continuation.
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // A new instance is made per create, carrying the same owner and value; this instance's
        // prefs field is left untouched.
        SetShareLinkAction action = new SetShareLinkAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast holds because create always returns this class, and Unit as the prior result
        // makes throwOnFailure a no-op.
        return ((SetShareLinkAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only shareLinkKey is written, replacing any earlier value. Nothing suspends, so Unit is
        // always the result.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) prefs)
            .set(owner.shareLinkKey, value);
        return Unit.INSTANCE;
    }
}
