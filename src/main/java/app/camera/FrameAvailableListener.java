/*
 * Raises the FrameRenderer's frameAvailable flag on every SurfaceTexture frame callback; nothing
 * in this class ever clears it.
 */
package app.camera;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameRenderer renderer;

    public FrameAvailableListener(FrameRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.renderer.frameAvailable.set(true);
    }
}
