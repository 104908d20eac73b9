/*
 * Saves a boolean under SplashPrefs.isAuthorizedKey as an edit block over MutablePreferences. Its
 * entry point is invoke, which lets create bind the preferences to a new copy and then runs that
 * copy's invokeSuspend, returning Unit once the value is set.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetAuthorizedAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Filled only by create, on the copy it returns.
     */
    public Object prefs;
    public final SplashPrefs owner;
    public final boolean value;

    /**
     * The continuation goes to SuspendLambda with arity 2, one slot each for the preferences and
     * the continuation.
     */
    public SetAuthorizedAction(SplashPrefs owner, boolean value, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each create copies the owner and the boolean into a new action, and only that copy
        // receives the prefs argument.
        SetAuthorizedAction action = new SetAuthorizedAction(owner, this.value, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetAuthorizedAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke resumes with Unit, so this check passes and the write below runs.
        kotlin.ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.prefs;
        SplashPrefs owner = this.owner;
        // The boolean is boxed before the write, so isAuthorizedKey always gets a non-null value.
        // Nothing suspends, and Unit is returned at once.
        Boolean v = value;
        prefs.set(owner.isAuthorizedKey, v);
        return Unit.INSTANCE;
    }
}
