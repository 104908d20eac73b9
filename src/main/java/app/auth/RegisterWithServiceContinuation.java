/*
 * Holds the resume state for AuthRepositoryController.registerWithService. invokeSuspend records
 * the resumed value and sets the sign bit of label, so a label of 2 becomes Integer.MIN_VALUE + 2,
 * then calls registerWithService with four nulls and this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterWithServiceContinuation extends ContinuationImpl {
    public AuthRepositoryController savedOwner;
    public final AuthRepositoryController owner;
    public Object result;
    public int label;

    public RegisterWithServiceContinuation(AuthRepositoryController authRepositoryController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepositoryController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerWithService(null, null, null, null, this);
    }
}
