/*
 * Ordered list of permission entries that PermissionFragment requests together.
 */
package app.permission;

import java.util.ArrayList;
import java.util.List;

public class PermissionHolder {
    public List<PermissionEntry> permissions = new ArrayList<>();
}
