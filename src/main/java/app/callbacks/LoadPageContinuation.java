package app.callbacks;

import app.coroutines.internal.ContinuationCallback;
import dao.ReminderDao;

public final class LoadPageContinuation extends ContinuationCallback {

    /** @noinspection unused*/
    public ReminderDao caller;

    public final ReminderDao owner;
    public Object result;
    public int label;

    public LoadPageContinuation(ReminderDao owner_, ContinuationCallback completion_) {
        super(completion_);
        this.owner = owner_;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(this);
    }
}
