/* Stand-in for Sceneform (com.google.ar.sceneform, not on Maven Central): the scene graph and
 * renderables ArMeasureFragment builds on. No AR session runs on this host, so no frame ever
 * arrives and nothing is drawn; nodes keep their positions, names and children. */
package com.google.ar.sceneform.rendering;

public class Material {
    final Color color;

    Material(Color color) { this.color = color; }
}
