package app.preferences;

/**
 * Continuation of {@code PreferenceFieldMapper.emit()}.
 *
 * @see PreferenceFieldMapper
 */
public final class SinkReadContinuation extends G6.ContinuationImpl {

    public int label;
    public final PreferenceFieldMapper owner;
    public Object result;

    public SinkReadContinuation(PreferenceFieldMapper owner, E6.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SinkReadContinuation o = this;
        o.result = result;
        // ORing in bit 31 makes the label negative; label 2 becomes 0x80000002 and the low bits
        // still hold the step.
        o.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
