/*
 * Frame for ReminderDao.parseText. It keeps the input text, the current index, the token iterator
 * and the items list between suspensions, so a resume can pick up partway through the tokens. Each
 * resume stores the result, flags label and calls parseText with this frame.
 */
package app.callbacks;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import dao.ReminderDao;
import app.parsing.ItemBuilder;

public final class ParseTextContinuation extends ContinuationImpl {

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

    public ParseTextContinuation(ReminderDao owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the saved step in label's low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseText(this);
    }
}
