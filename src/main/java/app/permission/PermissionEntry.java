/*
 * Wraps one Android permission name for a PermissionHolder request list.
 */
package app.permission;

public class PermissionEntry {
    public PermissionEntry(String permission) {
        this.permission = permission;
    }

    public String permission;
}
