/*
 * Holds the resume state for AuthRepositoryController.registerWithEmail. On resume it stores the
 * value in result, sets the sign bit of label, and calls registerWithEmail with this object first,
 * ahead of three nulls.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterWithEmailContinuation extends ContinuationImpl {
    public AuthRepositoryController savedOwner;
    public final AuthRepositoryController owner;
    public Object result;
    public int label;

    public RegisterWithEmailContinuation(AuthRepositoryController authRepositoryController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepositoryController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerWithEmail(this, null, null, null);
    }
}
