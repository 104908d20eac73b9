package app.callbacks;

import app.coroutines.internal.ContinuationCallback;
import dao.ReminderDao;

public final class LoadPageContinuation extends ContinuationCallback {

    /** @noinspection unused*/
    public ReminderDao caller;

    public final ReminderDao owner;
    public Object result;
    public int label;

    public LoadPageContinuation(ReminderDao owner, ContinuationCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(this);
    }
}
