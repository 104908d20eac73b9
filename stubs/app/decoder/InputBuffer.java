// Stand-in for a media-library decoder input buffer, only the members that app/camera/CameraMotionRenderer.java uses.
package app.decoder;

import java.nio.ByteBuffer;

public class InputBuffer {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public InputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public void clear() {
        flags = 0;
        // Resetting timeUs here goes beyond ExoPlayer's DecoderInputBuffer.clear, which keeps it.
        timeUs = 0;
        if (data != null) {
            data.clear();
        }
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void flip() {
        if (data != null) {
            data.flip();
        }
    }
}
