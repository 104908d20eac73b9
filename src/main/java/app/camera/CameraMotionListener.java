/*
 * Callback that CameraMotionRenderer drives with parsed rotation samples and reset signals.
 */
package app.camera;

public interface CameraMotionListener {
    void onCameraMotionReset();

    void onCameraMotion(float[] rotation, long timeUs);
}
