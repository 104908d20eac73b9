/*
 * Frame for ReminderDao.resolve. It keeps the request being resolved and the last resumed value,
 * and each resume flags label and re-enters resolve with this frame.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import dao.ReminderDao;
import app.model.ResolveRequest;

public final class ResolveContinuation extends ContinuationImpl {

    /** @noinspection unused*/
    public ReminderDao caller;

    public final ReminderDao owner;
    public ResolveRequest request;
    public Object result;
    public int label;

    public ResolveContinuation(ReminderDao owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for the first argument; only this frame carries the saved request
        // and result.
        return owner.resolve(null, this);
    }

}
