/* Stand-in for Sceneform (com.google.ar.sceneform, not on Maven Central): the scene graph and
 * renderables ArMeasureFragment builds on. No AR session runs on this host, so no frame ever
 * arrives and nothing is drawn; nodes keep their positions, names and children. */
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    NodeParent parent;
    private String name = "";
    private boolean enabled = true;
    private Renderable renderable;
    private Vector3 worldPosition = Vector3.zero();
    private Quaternion worldRotation = new Quaternion();

    public void setParent(NodeParent newParent) {
        if (parent != null) parent.children.remove(this);
        parent = newParent;
        if (newParent != null) newParent.children.add(this);
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setRenderable(Renderable renderable) { this.renderable = renderable; }
    public Renderable getRenderable() { return renderable; }
    public Vector3 getWorldPosition() { return new Vector3(worldPosition); }
    public void setWorldPosition(Vector3 position) { worldPosition = new Vector3(position); }
    public void setWorldRotation(Quaternion rotation) { worldRotation = rotation; }
}
