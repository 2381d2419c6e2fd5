/*
 * Runs an android.hardware.Camera preview on a SurfaceHolder and converts each preview frame into
 * a buffer sized for PhoneManager's local dimensions, which it hands to a DataListener. Callers
 * set the context and the listener, then open the camera with a size and a holder. openCamera
 * picks the preview size, orientation and NV21 format, starts the preview and records the size
 * actually applied, and onPreviewFrame then uses that size as the source dimensions. cameraID,
 * width, height and rotation are shared between opening and frame handling. changeCamera and
 * changePreview reopen the camera with the stored values.
 */
package com.welmelin.video;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.libyuv.util.YuvUtil;
import com.welmelin.video.utils.CameraRotateUtil;

import java.io.IOException;

import org.tmoonslf4j.Logger;
import org.tmoonslf4j.LoggerFactory;

public class CameraManager implements Camera.PreviewCallback {

    private Logger logger = LoggerFactory.getLogger(getClass());
    private static final String TAG = "CameraManager";
    /**
     * Starts at 1. openCamera(int,int,SurfaceHolder) and reset replace it with 0 when the device
     * reports only one camera.
     */
    private int cameraID = 1;

    private int rotation = 90;
    private SurfaceHolder holder;
    private int width;
    private int height;
    Camera mCamera;
    private Context mContext;
    private DataListener listener;

    public interface DataListener {
        void putEncodeData(byte[] data);

    }

    public void setDataListener(DataListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }


    public void openCamera(int cameraId, int width, int height, SurfaceHolder surfaceHolder) {
        this.cameraID = cameraId;
        this.width = width;
        this.height = height;
        this.holder = surfaceHolder;
        openCamera();
    }

    public void openCamera() {
        // Without a context the orientation cannot be computed, so nothing is opened and mCamera
        // keeps its earlier value.
        if (mContext==null){
            return;
        }
        Camera.Parameters parameters;
        try {
            logger.info(TAG, "openCamera: ");
            if (mCamera != null) {
                stopCamera();
            }
            mCamera = Camera.open(cameraID);
            rotation = CameraRotateUtil.getDisplayOrientation(mContext, cameraID);

            if (cameraID == 1) {
                // Camera id 1 gets the complement, so a rotation of 90 gives 270. Other ids use
                // rotation unchanged. The unadjusted rotation is kept for onPreviewFrame.
                mCamera.setDisplayOrientation((360 - rotation) % 360);
            } else {
                mCamera.setDisplayOrientation(rotation);
            }

            parameters = mCamera.getParameters();
            choosePreviewSize(parameters, this.width, this.height);

            parameters.setPreviewFormat(ImageFormat.NV21);//设置预览格式&相机默认NV21
            mCamera.setParameters(parameters);

            mCamera.setPreviewDisplay(this.holder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();

            // choosePreviewSize can fall back to a size other than the one requested, so width and
            // height are overwritten with the applied size before any frame is processed.
            Camera.Size previewSize = mCamera.getParameters().getPreviewSize();//获取尺寸,格式转换的时候要用到
            this.width = previewSize.width;
            this.height = previewSize.height;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        logger.info(TAG, "openCamera  openCamera: ");
    }

    public void changePreview(SurfaceHolder holder) {
        this.holder = holder;
        // Reopening is how the new holder gets attached, since setPreviewDisplay is called only
        // inside openCamera.
        stopCamera();
        openCamera();

    }

    public void openCamera(int width, int height, SurfaceHolder surfaceHolder) {
        // count tallies the frames handed to the listener and restarts with each session opened
        // here.
        count = 0;
        int numberOfCameras = Camera.getNumberOfCameras();
        // keep the back camera if chosen, otherwise prefer the front one when present
        if (cameraID != 0) {
            if (numberOfCameras == 1) {
                cameraID = 0;
            } else {
                cameraID = 1;
            }
        }
        openCamera(cameraID, width, height, surfaceHolder);
    }

    public void changeCamera() {
        if (mCamera == null) {
            return;
        }
        stopCamera();
        // Toggles between ids 0 and 1, and any other stored id becomes 1.
        if (cameraID == 1) {
            cameraID = 0;
        } else {
            cameraID = 1;
        }

        openCamera();
    }

    public void stopCamera() {
        logger.info(TAG, "stopCamera: ");
        if (mCamera != null) {
            // The callback is cleared before stopping, so no further frames reach this object for
            // a camera that is being released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void reset() {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 1) {
            cameraID = 0;
        } else {
            cameraID = 1;
        }
    }

    public int getCameraID() {
        return cameraID;
    }

    long pretime = 0;
    long count = 0;

    @Override
    public void onPreviewFrame(byte[] origin, Camera camera) {
        // Frames are processed only while PhoneManager reports video pickup, and are dropped
        // otherwise.
        if (PhoneManager.getInstance().videoPickup()) {
            long curTime = System.currentTimeMillis();
            pretime = curTime;
            if (!YuvUtil.isIsInit()) {
                // When the converter reports that it is not initialized, this frame only sets it
                // up with the source size and the PhoneManager target size. The frame is not
                // passed to the listener.
                YuvUtil.freeAndinit(this.width, this.height, PhoneManager.localwidth, PhoneManager.localheight);
            } else {
                // This is a 4:2:0 buffer size: for example, 640x480 gives 640*480*3/2 = 460800
                // bytes. A new array is allocated for each frame.
                byte[] data = new byte[PhoneManager.localwidth * PhoneManager.localheight * 3 / 2];
                // The target height and width are passed in that order, and the final flag is true
                // only when rotation is 270.
                YuvUtil.compressYUV(origin, this.width, this.height, data, PhoneManager.localheight, PhoneManager.localwidth, 0, rotation, rotation == 270);
                if (listener != null) {
                    listener.putEncodeData(data);
                    count++;
                }
            }
        }
    }

    public void choosePreviewSize(Camera.Parameters parms, int width, int height) {
        Camera.Size ppsfv = null;
        for (Camera.Size size : parms.getSupportedPreviewSizes()) {
            // largest size with the same aspect ratio that is not wider than requested
            if (size.width * height == size.height * width) {
                if (size.width <= width && (ppsfv == null || ppsfv.width < size.width)) {
                    ppsfv = size;
                }
            }
            // An exact match returns at once, even if a smaller size with the same ratio was
            // recorded earlier.
            if (size.width == width && size.height == height) {
                parms.setPreviewSize(width, height);
                return;
            }
        }
        // Example: asking for 640x480 with 1280x960, 352x288 and 320x240 supported gives 320x240,
        // because 1280 is too wide and 352*480 is not equal to 288*640.
        if (ppsfv != null) {
            parms.setPreviewSize(ppsfv.width, ppsfv.height);
            return;
        }
        // Reached only when no supported size shares the requested ratio at or below the requested
        // width.
        ppsfv = parms.getPreferredPreviewSizeForVideo();//获取推荐的最佳的相机预览采集大小
        parms.setPreviewSize(ppsfv.width, ppsfv.height);
    }
}
