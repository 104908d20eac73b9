/*
 * Holds the resume state for MessageSender.sendMessage. Each resume saves the value in result,
 * sets the sign bit of label, and calls sendMessage again with two nulls and this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageContinuation extends ContinuationImpl {
    public MessageSender savedOwner;
    public final MessageSender owner;
    public Object result;
    public int label;

    public SendMessageContinuation(MessageSender messageSender, ContinuationImpl continuation) {
        super(continuation);
        this.owner = messageSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, null, this);
    }
}
