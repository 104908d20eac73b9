/*
 * Suspend function of a list and an offset that returns how many items lie past the offset.
 */
package app.chat3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class RemainingCountFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List items;
    public int offset;

    public RemainingCountFunction(int i, Continuation<Object> continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        List items = (List) p1;
        int offset = ((Number) p2).intValue();
        Continuation<Object> completion = (Continuation<Object>) p3;
        // Each call builds a fresh instance holding its own arguments, so concurrent calls share
        // no state.
        RemainingCountFunction remainingCountFunction = new RemainingCountFunction(3, completion);
        remainingCountFunction.items = items;
        remainingCountFunction.offset = offset;
        return remainingCountFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List items = this.items;
        // Example: 10 items with offset 4 give 6; an offset larger than the list gives a negative
        // count.
        return new Integer(items.size() - this.offset);
    }
}
