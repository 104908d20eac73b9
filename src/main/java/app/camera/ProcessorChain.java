/*
 * Stores audio processors as one array, kept in the order they were passed.
 */
package app.camera;

import com.google.android.exoplayer2.audio.AudioProcessor;

public final class ProcessorChain {
    public final AudioProcessor[] processors;

    public ProcessorChain(AudioProcessor... processors) {
        this.processors = processors;
    }
}
