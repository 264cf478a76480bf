/* Stand-in for Sceneform (com.google.ar.sceneform, not on Maven Central): the scene graph and
 * renderables ArMeasureFragment builds on. No AR session runs on this host, so no frame ever
 * arrives and nothing is drawn; nodes keep their positions, names and children. */
package com.google.ar.sceneform;

import java.util.ArrayList;

public class Scene extends NodeParent {
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final Camera camera = new Camera();
    final ArrayList<OnUpdateListener> listeners = new ArrayList<>();

    public Camera getCamera() { return camera; }

    public void addOnUpdateListener(OnUpdateListener listener) { listeners.add(listener); }
}
