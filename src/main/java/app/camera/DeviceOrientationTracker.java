/*
 * Turns rotation-vector sensor events into a display-aligned rotation matrix, derives a roll
 * angle, and passes both to RotationListener instances. The matrix is remapped for the display
 * rotation and turned 90 degrees about X. It is then multiplied by a correction fixed from the
 * first event, and the 16-float arrays are reused as scratch on every event.
 */
package app.camera;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

import app.rotation.RotationMath;

public final class DeviceOrientationTracker implements SensorEventListener {
    public final float[] correctionMatrix = new float[16];
    public final Display display;
    public boolean initialized;
    /**
     * Must hold at least two entries, since onSensorChanged indexes 0 and 1 directly.
     */
    public final RotationListener[] listeners;
    public final float[] orientationAngles = new float[3];
    public final float[] remappedMatrix = new float[16];
    public final float[] rotationVectorMatrix = new float[16];

    public DeviceOrientationTracker(Display display, RotationListener... listeners) {
        this.display = display;
        this.listeners = listeners;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float[] rotationMatrix = this.rotationVectorMatrix;
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
        int rotation = this.display.getRotation();
        float[] tempMatrix = this.remappedMatrix;
        // Remap the axes to match the current display rotation.
        if (rotation != 0) {
            // Rotation 0 skips this remap, while 1, 2 and 3 each pick their own axis pair; any
            // other value throws IllegalStateException.
            int axisX = 129;
            int axisY;
            if (rotation != 1) {
                axisY = 130;
                if (rotation != 2) {
                    if (rotation != 3) {
                        throw new IllegalStateException();
                    }
                    axisX = 130;
                    axisY = 1;
                }
            } else {
                axisY = 129;
                axisX = 2;
            }
            // remapCoordinateSystem does not support the same array as input and output, so the
            // matrix is copied to scratch first.
            System.arraycopy(rotationMatrix, 0, tempMatrix, 0, tempMatrix.length);
            SensorManager.remapCoordinateSystem(tempMatrix, axisX, axisY, rotationMatrix);
        }
        SensorManager.remapCoordinateSystem(rotationMatrix, 1, 131, tempMatrix);
        float[] angles = this.orientationAngles;
        SensorManager.getOrientation(tempMatrix, angles);
        // getOrientation fills azimuth, pitch and roll in radians, and only roll at index 2 is
        // forwarded.
        float roll = angles[2];
        Matrix.rotateM(rotationMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        boolean alreadyInitialized = this.initialized;
        float[] correction = this.correctionMatrix;
        if (!alreadyInitialized) {
            // The correction comes from the first event only; nothing in this class clears
            // initialized, so every later event reuses it.
            RotationMath.computeCorrectionMatrix(correction, rotationMatrix);
            this.initialized = true;
        }
        System.arraycopy(rotationMatrix, 0, tempMatrix, 0, tempMatrix.length);
        // multiplyMM's result may not overlap its inputs, hence the copy into tempMatrix before
        // multiplying.
        Matrix.multiplyMM(rotationMatrix, 0, tempMatrix, 0, correction, 0);
        RotationListener[] targets = this.listeners;
        // Notifies the first two registered listeners.
        for (int i = 0; i < 2; i++) {
            // Every listener receives the same rotationVectorMatrix array, and the next event
            // overwrites it.
            targets[i].onRotationChanged(roll, rotationMatrix);
        }
    }
}
