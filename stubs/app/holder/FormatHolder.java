// Stand-in for a media-library format holder, only the member that app/camera/CameraMotionRenderer.java uses.
package app.holder;

import app.core.ControlBlock;

public class FormatHolder {
    public ControlBlock format;

    public void clear() {
        format = null;
    }
}
