/* Stand-in for Sceneform (com.google.ar.sceneform, not on Maven Central): the scene graph and
 * renderables ArMeasureFragment builds on. No AR session runs on this host, so no frame ever
 * arrives and nothing is drawn; nodes keep their positions, names and children. */
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1;

    /** The rotation is kept by no renderer here: the identity. */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        return new Quaternion();
    }
}
