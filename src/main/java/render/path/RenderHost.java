/*
 * Marker interface with no members; PathRenderer implements it.
 */
package render.path;

public interface RenderHost {
}
