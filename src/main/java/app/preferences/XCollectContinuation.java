package app.preferences;

/**
 * Continuation of {@code MapperCollector.emit()}.
 */
public final class XCollectContinuation extends G6.ContinuationImpl {

    public int label;
    public final MapperCollector owner;
    public Object result;

    public XCollectContinuation(MapperCollector owner, E6.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        XCollectContinuation outerContinuation = this;
        outerContinuation.result = result;
        // ORing keeps the label negative on every resume. For example, 0 becomes 0x80000000, the
        // smallest int.
        outerContinuation.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
