/*
 * Reads camera-motion samples from its source, decodes each into three floats and passes them with
 * a stream-relative time to a CameraMotionListener set through handleMessage. render reads ahead
 * of the playback position, and lastSampleTimeUs records how far reading has got. onPositionReset
 * rewinds that mark, and streamOffsetUs from onStreamChanged is subtracted from every delivered
 * time.
 */
package app.camera;

import app.core.BaseRenderer;
import app.core.ControlBlock;
import app.core.Utils;
import app.decoder.InputBuffer;
import com.google.android.exoplayer2.FormatHolder;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    public final InputBuffer inputBuffer = new InputBuffer(1);
    public long lastSampleTimeUs;
    public CameraMotionListener listener;
    public final ParsableByteArray parsableBuffer = new ParsableByteArray();
    public long streamOffsetUs;

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        // Message type 8 carries the motion listener.
        if (messageType == 8) {
            // A type-8 message that is not a CameraMotionListener throws ClassCastException here,
            // and a null message clears the listener.
            this.listener = (CameraMotionListener) message;
        }
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // Long.MIN_VALUE makes the lookahead check in render pass for the first sample read after
        // a seek.
        this.lastSampleTimeUs = Long.MIN_VALUE;
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }

    @Override
    public final void onStreamChanged(ControlBlock[] formats, long startPositionUs, long offsetUs) {
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        while (!hasReadStreamToEnd()) {
            long sampleTimeUs = this.lastSampleTimeUs;
            // Reading stops once the last sample is at least 100000 µs past positionUs; at
            // positionUs 2,000,000 the loop keeps reading until it has consumed a sample at or
            // after 2,100,000.
            if (sampleTimeUs >= 100000 + positionUs) {
                return;
            }
            InputBuffer buffer = this.inputBuffer;
            buffer.clear();
            FormatHolder holder = this.formatHolder;
            holder.clear();
            // Any readSource result other than -4, or a buffer flagged 4, ends this call and
            // leaves lastSampleTimeUs unchanged.
            if (readSource(holder, buffer, 0) != -4 || buffer.hasFlag(4)) {
                return;
            }
            this.lastSampleTimeUs = buffer.timeUs;
            // Samples flagged Integer.MIN_VALUE, and all samples read while no listener is set,
            // still advance lastSampleTimeUs but are not decoded.
            if (this.listener != null && !buffer.hasFlag(Integer.MIN_VALUE)) {
                buffer.flip();
                ByteBuffer byteBuffer = buffer.data;
                float[] rotation = null;
                // A sample is a 4-byte header followed by three floats.
                if (byteBuffer.remaining() != 16) {
                    byteBuffer = null;
                }
                if (byteBuffer != null) {
                    byte[] array = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    ParsableByteArray reader = this.parsableBuffer;
                    reader.reset(array, limit);
                    // The reader spans the backing array up to the buffer's limit and starts after
                    // the 4 header bytes; each readInt is reinterpreted bit for bit as a float.
                    reader.setPosition(byteBuffer.arrayOffset() + 4);
                    float[] values = new float[3];
                    for (int i = 0; i < 3; i++) {
                        values[i] = Float.intBitsToFloat(reader.readInt());
                    }
                    rotation = values;
                }
                if (rotation != null) {
                    // Each sample gets a new array; a sample at 5,000,000 µs with streamOffsetUs
                    // 1,000,000 is reported at 4,000,000 µs.
                    this.listener.onCameraMotion(rotation, this.lastSampleTimeUs - this.streamOffsetUs);
                }
            }
        }
    }

    @Override
    public final int supportsFormat(ControlBlock controlBlock) {
        // Only the camera-motion MIME type gets a non-zero first argument to combineFlags, and
        // every other format gets all zeros.
        return !"application/x-camera-motion".equals(controlBlock.mimeType) ? Utils.combineFlags(0, 0, 0) : Utils.combineFlags(4, 0, 0);
    }
}
