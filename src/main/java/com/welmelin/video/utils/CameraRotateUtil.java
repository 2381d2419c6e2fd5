package com.welmelin.video.utils;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

/**
 * How far a camera's picture must be turned to stand upright on the screen.
 */
public class CameraRotateUtil {

    private CameraRotateUtil() {
    }

    /**
     * The clockwise rotation in degrees (0, 90, 180 or 270) between the sensor of camera
     * {@code cameraId} and the current screen rotation: the sensor's mounting angle less the
     * screen's rotation. E.g. a back camera mounted at 90 on a phone held upright gives 90; a front
     * camera mounted at 270 gives 270 (CameraManager mirrors it for the front camera).
     */
    public static int getDisplayOrientation(Context context, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = getScreenDegrees(context);
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * The screen's rotation from its natural orientation, in degrees.
     */
    public static int getScreenDegrees(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }
}
