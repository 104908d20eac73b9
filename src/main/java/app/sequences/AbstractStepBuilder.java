/*
 * Declares the two hooks a step builder must supply: producing a coroutine result, and collecting
 * items from an iterator under a continuation.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AbstractStepBuilder {

    public AbstractStepBuilder() {}

    public abstract CoroutineSingletons createResult(Continuation continuation_, Object obj_);

    public abstract Object collectItems(Iterator it_, Continuation continuation_);

    /**
     * The count argument is ignored.
     */
    public AbstractStepBuilder(int count) {}

}
