/*
 * Callback that DeviceOrientationTracker calls with a roll angle and a rotation matrix.
 */
package app.camera;

public interface RotationListener {
    void onRotationChanged(float angle, float[] rotationMatrix);
}
