package app.camera;

import app.mediautil.Processor;

public final class ProcessorChain {
    public final Processor[] processors;

    /**
     * The array is stored as passed, without copying.
     */
    public ProcessorChain(Processor... processors) {
        this.processors = processors;
    }
}
