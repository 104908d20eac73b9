/*
 * Resume state for SplashPrefs.setAuthorized. invokeSuspend puts the incoming value into value,
 * sets the sign bit of label and calls setAuthorized again on the stored SplashPrefs, passing
 * itself as the continuation.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@code SplashPrefs.setAuthorized()}.
 */
public final class SourceSetContinuation extends ContinuationImpl {

    public int label;
    public final SplashPrefs mapper;
    public SplashPrefs owner;
    public boolean flag;
    public Object value;

    public SourceSetContinuation(SplashPrefs mapper, ContinuationImpl completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SourceSetContinuation outerContinuation = this;
        outerContinuation.value = $result;
        // The OR keeps the lower label bits and adds only bit 31.
        outerContinuation.label |= 0x80000000;
        // The boolean passed on re-entry is always false, whatever the flag field holds.
        return mapper.setAuthorized(false, this);
    }
}
