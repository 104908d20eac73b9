package app.auth;

import G6.c;

/**
 * Holds the suspended state of one registerWithEmail call and re-enters it on resume.
 */
public final class RegisterWithEmailContinuation extends c {
    public AuthRepositoryController savedOwner;
    public final AuthRepositoryController owner;
    public Object result;
    public int label;

    public RegisterWithEmailContinuation(AuthRepositoryController authRepositoryController, c continuation) {
        super(continuation);
        this.owner = authRepositoryController;
    }

    /**
     * Sets the sign bit of label; this object goes first here, ahead of the null placeholders.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerWithEmail(this, null, null, null);
    }
}
