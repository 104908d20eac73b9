/*
 * Sets a SplashPrefs owner's showIntroKey inside a DataStore preferences edit. invoke routes the
 * MutablePreferences and continuation through create onto a new instance and runs its
 * invokeSuspend. SetShowIntroCoroutine builds one with a null completion and passes it through
 * asEdit to edit.
 */
package app.preferences;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that sets the show-intro flag to {@code true}.
 */
public final class SetShowIntroAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Null on the instance SetShowIntroCoroutine constructs; only the copies made by create
     * receive the edit's preferences.
     */
    public Object prefs;
    public final SplashPrefs owner;

    public SetShowIntroAction(SplashPrefs owner, kotlin.coroutines.Continuation completion) {
        // Arity 2 stands for the preferences and the continuation that invoke receives.
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // No value is carried over because the stored flag is constant; only the owner and the
        // prefs argument are bound.
        SetShowIntroAction action = new SetShowIntroAction(owner, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetShowIntroAction) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Always stores Boolean.TRUE under showIntroKey, so this action can never reset the flag.
        // It never suspends.
        kotlin.ResultKt.throwOnFailure($result);
        ((MutablePreferences) prefs).set(owner.showIntroKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
