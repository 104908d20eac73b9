package app.preferences;

/**
 * Continuation of {@code PreferenceFieldMapper.emit()}.
 *
 * @see PreferenceFieldMapper
 */
public final class SinkTransformContinuation extends G6.ContinuationImpl {

    public int label;
    public final PreferenceFieldMapper owner;
    public Object result;

    public SinkTransformContinuation(PreferenceFieldMapper owner, E6.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SinkTransformContinuation outerContinuation = this;
        outerContinuation.result = result;
        // The result is saved first, then bit 31 is set, then emit() is re-entered with a null
        // value and this continuation.
        outerContinuation.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
