/* Stand-in for Sceneform (com.google.ar.sceneform, not on Maven Central): the scene graph and
 * renderables ArMeasureFragment builds on. No AR session runs on this host, so no frame ever
 * arrives and nothing is drawn; nodes keep their positions, names and children. */
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;

public class AnchorNode extends Node {
    public AnchorNode() {
    }

    public AnchorNode(Anchor anchor) {
        Pose pose = anchor.getPose();
        setWorldPosition(new com.google.ar.sceneform.math.Vector3(pose.tx(), pose.ty(), pose.tz()));
    }

    public void setSmoothed(boolean smoothed) {
    }
}
