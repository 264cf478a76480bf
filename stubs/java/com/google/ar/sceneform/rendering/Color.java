/* Stand-in for Sceneform (com.google.ar.sceneform, not on Maven Central): the scene graph and
 * renderables ArMeasureFragment builds on. No AR session runs on this host, so no frame ever
 * arrives and nothing is drawn; nodes keep their positions, names and children. */
package com.google.ar.sceneform.rendering;

public class Color {
    public float r;
    public float g;
    public float b;
    public float a;

    public Color(float r, float g, float b, float a) { this.r = r; this.g = g; this.b = b; this.a = a; }
}
