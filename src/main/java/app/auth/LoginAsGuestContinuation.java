/*
 * Holds the resume state for AuthRepositoryController.loginAsGuest. Each resume stores the value
 * in result, sets the sign bit of label, and calls loginAsGuest again with this same object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginAsGuestContinuation extends ContinuationImpl {
    public AuthRepositoryController savedOwner;
    public final AuthRepositoryController owner;
    public Object result;
    public int label;

    public LoginAsGuestContinuation(AuthRepositoryController authRepositoryController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepositoryController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loginAsGuest(this);
    }
}
