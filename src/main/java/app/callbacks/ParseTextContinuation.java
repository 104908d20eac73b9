package app.callbacks;

import java.util.Iterator;
import java.util.List;

import app.coroutines.internal.ContinuationCallback;
import dao.ReminderDao;
import app.parsing.ItemBuilder;

public final class ParseTextContinuation extends ContinuationCallback {

    /** @noinspection unused*/
    public ItemBuilder builder;
    public List items;

    /** @noinspection unused*/
    public Iterator iterator;
    public ReminderDao caller;
    public Iterator tokens;

    public final ReminderDao owner;
    public String text;
    public int index;
    public Object result;
    public int label;

    public ParseTextContinuation(ReminderDao owner, ContinuationCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseText(this);
    }
}
