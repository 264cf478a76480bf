/*
 * A frame layout holding one full-size SurfaceView. start stores the engine and has it open the
 * camera and draw into that surface, and stop pauses that engine's preview while the camera stays
 * open.
 */
package com.hd.trans.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/** The camera preview surface of a LensEngine. */
public class LensEnginePreview extends FrameLayout {
    private final SurfaceView surfaceView;
    private LensEngine lensEngine;

    public LensEnginePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start(LensEngine lensEngine, boolean isFront) throws IOException {
        // Kept so stop can reach it; stop does nothing before start.
        this.lensEngine = lensEngine;
        lensEngine.run(surfaceView.getHolder());
    }

    public void stop() {
        if (lensEngine != null) lensEngine.stop();
    }

    public SurfaceHolder getSurfaceHolder() {
        return surfaceView.getHolder();
    }
}
