/*
 * Base binding for the permission popup that holds five text views: savePermissionSet,
 * cameraPermissionSet, maikefeng, confirmView and settingView. A subclass finds them and passes
 * them in, and each final field is set once here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of permission_popup. */
public abstract class PermissionPopupBinding extends ViewDataBinding {

    public final android.widget.TextView savePermissionSet;
    public final android.widget.TextView cameraPermissionSet;
    public final android.widget.TextView maikefeng;
    public final android.widget.TextView confirmView;
    public final android.widget.TextView settingView;

    /**
     * Annotated to take a nullable bindingComponent and a non-null root; the five views go
     * straight into the final fields.
     */
    public PermissionPopupBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.widget.TextView savePermissionSet,
            android.widget.TextView cameraPermissionSet,
            android.widget.TextView maikefeng,
            android.widget.TextView confirmView,
            android.widget.TextView settingView) {
        super(bindingComponent, root, localFieldCount);
        this.savePermissionSet = savePermissionSet;
        this.cameraPermissionSet = cameraPermissionSet;
        this.maikefeng = maikefeng;
        this.confirmView = confirmView;
        this.settingView = settingView;
    }
}
