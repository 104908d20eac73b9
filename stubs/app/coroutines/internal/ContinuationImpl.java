// Stand-in for an obfuscated suspend-lambda base, only what app/sync2/RemoveKey{Action,Job,Task}.java use:
// the lambda's arity, its caller's continuation, create and invokeSuspend.
package app.coroutines.internal;

import app.coroutines.continuation.Continuation;

public abstract class ContinuationImpl implements Continuation {
    public final int arity;
    public final Continuation completion;

    public ContinuationImpl(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object result);
}
