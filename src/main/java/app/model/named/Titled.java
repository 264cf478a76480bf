/*
 * Lets a type expose a title string through one getter.
 */
package app.model.named;

public interface Titled {
    String getTitle();
}
