/*
 * The public fields hold the state of one fetchPrivacyPolicy call. invokeSuspend stores the
 * resumed value in result, marks label, and then calls fetchPrivacyPolicy on the owner with a null
 * first argument and this object as the continuation.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of one fetchPrivacyPolicy call and re-enters it on resume.
 */
public final class FetchPrivacyPolicyContinuation extends ContinuationImpl {
    public RemoteDataSource savedOwner;
    public final RemoteDataSource owner;
    public Object result;
    public int label;

    public FetchPrivacyPolicyContinuation(RemoteDataSource remoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteDataSource;
    }

    /**
     * Sets the sign bit of label before re-entering, while the lower bits keep the step number.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPrivacyPolicy(null, this);
    }
}
