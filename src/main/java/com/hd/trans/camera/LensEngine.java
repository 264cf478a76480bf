/*
 * Wraps the android.hardware.Camera API. The first run opens the camera, picks the supported
 * preview size nearest the configuration and registers this object for preview frames; later calls
 * only rebind the surface and restart the preview. onPreviewFrame skips frames that come too soon,
 * scales the optional focus box to the running preview size and passes the bytes, metadata and
 * overlay to the transactor. stop pauses the preview but keeps the camera, while release frees the
 * camera and the transactor, so a later run opens the camera again.
 */
package com.hd.trans.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import app.lib.core.transactor.Transactor;

import com.hd.trans.widgets.views.overlay.GraphicOverlay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the camera, shows its preview and hands a preview frame to the frame transactor at most
 * once every delayMs while frame handling is on.
 */
public class LensEngine implements Camera.PreviewCallback {
    private final Activity activity;
    private final CameraConfiguration config;
    private final GraphicOverlay overlay;
    private Camera camera;
    private Transactor transactor;
    private FrameMetadata.CutFrame cutFrame;
    /**
     * Starts true, so frames are handled as soon as a transactor is set.
     */
    private boolean handleFrames = true;
    /**
     * Starts at 0, so the first frame after a transactor is set always passes the delay check.
     */
    private long lastFrameTime;

    public LensEngine(Activity activity, CameraConfiguration config, GraphicOverlay overlay) {
        this.activity = activity;
        this.config = config;
        this.overlay = overlay;
    }

    public synchronized void run(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // The facing value is passed as the camera id.
            camera = Camera.open(config.getCameraFacing());
            Camera.Parameters parameters = camera.getParameters();
            int[] size = previewSize(parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(size[0], size[1]);
            camera.setParameters(parameters);
            camera.setPreviewCallback(this);
        }
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    /** The supported size nearest to the configured one (the configured one when none are listed). */
    private int[] previewSize(List<Camera.Size> sizes) {
        int[] best = {config.getPreviewWidth(), config.getPreviewHeight()};
        long bestDiff = Long.MAX_VALUE;
        // A null or empty list leaves the configured size. Strict < keeps the first of equally
        // near sizes. Example with 1280x720 configured: 1920x1080 scores 640+360=1000, 1280x960
        // scores 240, and 1280x720 scores 0 and wins.
        for (Camera.Size s : sizes == null ? new ArrayList<Camera.Size>() : sizes) {
            long diff = Math.abs(s.width - config.getPreviewWidth()) + Math.abs(s.height - config.getPreviewHeight());
            if (diff < bestDiff) {
                bestDiff = diff;
                best = new int[]{s.width, s.height};
            }
        }
        return best;
    }

    public synchronized void stop() {
        if (camera != null) camera.stopPreview();
    }

    public synchronized void release() {
        if (camera != null) {
            // The callback is cleared first, so no frame reaches onPreviewFrame while the camera
            // shuts down.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Nulling it makes the next run open and configure the camera again.
            camera = null;
        }
        if (transactor != null) transactor.release();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        long now = System.currentTimeMillis();
        // With delayMs 0 every frame that has data is handled while frame handling is on.
        if (!handleFrames || transactor == null || data == null || now - lastFrameTime < config.getDelayMs()) return;
        lastFrameTime = now;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The focus box is given in configured preview pixels; the camera may run at another size.
        float r = (float) size.height / config.getPreviewHeight();
        FrameMetadata.CutFrame cut = cutFrame == null ? null : new FrameMetadata.CutFrame(
                (int) (cutFrame.left * r), (int) (cutFrame.top * r), (int) (cutFrame.width * r), (int) (cutFrame.height * r));
        transactor.process(data, new FrameMetadata(size.width, size.height, config.getCameraFacing(), cut), overlay);
    }

    public Camera getCamera() { return camera; }

    public Activity getActivity() { return activity; }

    public void setMachineLearningFrameTransactor(Transactor transactor) { this.transactor = transactor; }

    public void setCutFrame(FrameMetadata.CutFrame cutFrame) { this.cutFrame = cutFrame; }

    public void pauseHandlePreviewFrame() { handleFrames = false; }

    public void startHandlePreviewFrame() { handleFrames = true; }
}
