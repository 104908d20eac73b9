/*
 * Suspension frame for ReminderDao.save. A resume saves the delivered value, sets the sign bit of
 * label and returns whatever save produces when given this frame.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import dao.ReminderDao;

public final class SaveContinuation extends ContinuationImpl {

    /** @noinspection unused*/
    public ReminderDao caller;

    public final ReminderDao owner;
    public Object result;
    public int label;

    public SaveContinuation(ReminderDao owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE makes label negative while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        return owner.save(this);
    }
}
