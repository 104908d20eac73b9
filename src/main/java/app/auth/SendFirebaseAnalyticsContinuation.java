/*
 * Holds the resume state for AnalyticsSender.sendFirebaseAnalytics, with a String slot, savedText,
 * beside owner. Each resume saves the value, sets the sign bit of label, and calls
 * sendFirebaseAnalytics with null and this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendFirebaseAnalyticsContinuation extends ContinuationImpl {
    public AnalyticsSender savedOwner;
    public final AnalyticsSender owner;
    public String savedText;
    public Object result;
    public int label;

    public SendFirebaseAnalyticsContinuation(AnalyticsSender analyticsSender, ContinuationImpl continuation) {
        super(continuation);
        this.owner = analyticsSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendFirebaseAnalytics(null, this);
    }
}
