/*
 * Mutable settings that LensEngine reads each time it uses them. The preview size is the target
 * for choosing a supported camera size and the base for scaling the focus box, and the facing
 * value is passed to Camera.open.
 */
package com.hd.trans.camera;

/** Camera settings of the LensEngine: preview size (landscape), facing and the gap between analysed frames. */
public class CameraConfiguration {
    private int previewWidth = 1280;
    private int previewHeight = 720;
    private int cameraFacing;
    /**
     * Defaults to 0, so every preview frame is handed on.
     */
    private long delayMs;

    public int getPreviewWidth() { return previewWidth; }

    public void setPreviewWidth(int previewWidth) { this.previewWidth = previewWidth; }

    public int getPreviewHeight() { return previewHeight; }

    public void setPreviewHeight(int previewHeight) { this.previewHeight = previewHeight; }

    public int getCameraFacing() { return cameraFacing; }

    public void setCameraFacing(int cameraFacing) { this.cameraFacing = cameraFacing; }

    public long getDelayMs() { return delayMs; }

    public void setDelayMs(long delayMs) { this.delayMs = delayMs; }
}
