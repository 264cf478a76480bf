/*
 * Immutable description that LensEngine builds for each frame it hands on. Width and height are
 * the size the camera is actually running at, not the configured one, and cutFrame is already
 * scaled to those pixels.
 */
package com.hd.trans.camera;

/** Size, facing and focus box of one preview frame. */
public class FrameMetadata {
    private final int width;
    private final int height;
    private final int cameraFacing;
    /**
     * Null when no focus box has been set on the engine.
     */
    private final CutFrame cutFrame;

    public FrameMetadata(int width, int height, int cameraFacing, CutFrame cutFrame) {
        this.width = width;
        this.height = height;
        this.cameraFacing = cameraFacing;
        this.cutFrame = cutFrame;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getCameraFacing() { return cameraFacing; }

    public CutFrame getCutFrame() { return cutFrame; }

    /** The focus box in preview pixels. */
    public static class CutFrame {
        public final int left;
        public final int top;
        public final int width;
        public final int height;

        public CutFrame(int left, int top, int width, int height) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }
    }
}
