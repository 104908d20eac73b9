// Stand-in for a media-library renderer base, only the members that app/camera/CameraMotionRenderer.java uses.
package app.core;

import app.decoder.InputBuffer;
import com.google.android.exoplayer2.FormatHolder;

public abstract class BaseRenderer {
    public final int trackType;
    public final FormatHolder formatHolder = new FormatHolder();
    private boolean streamEnded;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public void handleMessage(int messageType, Object message) {
    }

    public abstract String getName();

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public void onDisabled() {
    }

    public void onPositionReset(long positionUs, boolean joining) {
    }

    public void onStreamChanged(ControlBlock[] formats, long startPositionUs, long offsetUs) {
    }

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract int supportsFormat(ControlBlock format);

    public final boolean hasReadStreamToEnd() {
        return streamEnded;
    }

    /** With no stream attached there is nothing to read: the stream counts as ended (-3, nothing read). */
    public final int readSource(FormatHolder formatHolder, InputBuffer buffer, int readFlags) {
        // Ignores its arguments and always ends the stream; ExoPlayer's reads the sample stream
        // and ends only at its real end.
        streamEnded = true;
        return -3;
    }
}
