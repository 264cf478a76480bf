/* Stand-in for Sceneform (com.google.ar.sceneform, not on Maven Central): the scene graph and
 * renderables ArMeasureFragment builds on. No AR session runs on this host, so no frame ever
 * arrives and nothing is drawn; nodes keep their positions, names and children. */
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

import com.google.ar.core.Frame;

public class ArSceneView extends SurfaceView {
    private final Scene scene = new Scene();

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() { return scene; }

    /** No AR session runs here: there is never a frame. */
    public Frame getArFrame() { return null; }
}
