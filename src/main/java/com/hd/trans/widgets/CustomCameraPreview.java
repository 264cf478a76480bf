package com.hd.trans.widgets;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hd.trans.utils.CamParaUtil;

import java.io.IOException;

/**
 * The camera preview of the photo translation screen: opens the back camera while its surface
 * exists, shows the preview on it and takes one picture at a time.
 */
public class CustomCameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;
    private boolean takingPicture;

    public CustomCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public Camera getmCamera() {
        return mCamera;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mCamera = CamParaUtil.openCamera();
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mCamera.startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void startPreview() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    public void stopPreview() {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    public void resetTakingPicture() {
        takingPicture = false;
    }

    /** Throws while no camera is open; a tap during a running capture is ignored. */
    public void takePhoto(Camera.PictureCallback callback) {
        if (mCamera == null) {
            throw new IllegalStateException("camera not open");
        }
        if (!takingPicture) {
            takingPicture = true;
            mCamera.takePicture(null, null, callback);
        }
    }
}
