package app.sequences;

import java.util.Iterator;

import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineSuspendState;

public abstract class AbstractStepBuilder {

    public AbstractStepBuilder() {}

    public abstract CoroutineSuspendState createResult(Continuation continuation_, Object obj_);

    public abstract Object collectItems(Iterator it_, Continuation continuation_);

    public AbstractStepBuilder(int count) {}

}
