// Stand-in for a media-library rotation helper, only the member that app/camera/DeviceOrientationTracker.java uses.
package app.rotation;

import android.opengl.Matrix;

public final class RotationMath {
    private RotationMath() {
    }

    /** Writes into correction the matrix that undoes the given rotation. */
    public static void computeCorrectionMatrix(float[] correction, float[] rotationMatrix) {
        Matrix.transposeM(correction, 0, rotationMatrix, 0);
    }
}
