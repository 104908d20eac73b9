// Stand-in for a media-library surface renderer, only the member that app/camera/FrameAvailableListener.java uses.
package app.camera;

import java.util.concurrent.atomic.AtomicBoolean;

public class FrameRenderer {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
}
