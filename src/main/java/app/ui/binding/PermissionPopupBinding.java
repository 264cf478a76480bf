package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of permission_popup (PermissionPopup). */
public abstract class PermissionPopupBinding extends ViewDataBinding {

    public final TextView confirmView;
    public final TextView settingView;
    public final TextView savePermissionSet;
    public final TextView cameraPermissionSet;
    public final TextView maikefeng;

    public PermissionPopupBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            TextView confirmView, TextView settingView, TextView savePermissionSet, TextView cameraPermissionSet,
            TextView maikefeng) {
        super(bindingComponent, root, localFieldCount);
        this.confirmView = confirmView;
        this.settingView = settingView;
        this.savePermissionSet = savePermissionSet;
        this.cameraPermissionSet = cameraPermissionSet;
        this.maikefeng = maikefeng;
    }
}
