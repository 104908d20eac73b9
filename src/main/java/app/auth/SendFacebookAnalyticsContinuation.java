/*
 * Holds the resume state for AnalyticsSender.sendFacebookAnalytics. Each resume saves the value in
 * result, ORs Integer.MIN_VALUE into label, and calls sendFacebookAnalytics again with a null
 * first argument and this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendFacebookAnalyticsContinuation extends ContinuationImpl {
    public AnalyticsSender savedOwner;
    public final AnalyticsSender owner;
    public Object result;
    public int label;

    public SendFacebookAnalyticsContinuation(AnalyticsSender analyticsSender, ContinuationImpl continuation) {
        super(continuation);
        this.owner = analyticsSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendFacebookAnalytics(null, this);
    }
}
