/*
 * Receives permission outcomes: onResult when some are denied, onFinished on success paths.
 */
package app.permission;

public abstract class PermissionCallback2 {

    public abstract void onResult(boolean shouldLetUserConfig);

    public abstract void onFinished();

}
