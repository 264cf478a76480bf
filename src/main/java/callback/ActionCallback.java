/*
 * No-argument callback; the adapters and listeners here run it after each selection change.
 */
package callback;

public interface ActionCallback {
    void execute();
}
