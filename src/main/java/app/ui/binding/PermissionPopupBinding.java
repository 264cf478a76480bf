package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of permission_popup (PermissionPopup): a row per permission asked for, and the two buttons. */
public abstract class PermissionPopupBinding extends ViewDataBinding {
    public final TextView confirmView;
    public final TextView settingView;
    public final LinearLayout savePermissionSet;
    public final LinearLayout cameraPermissionSet;
    public final LinearLayout maikefeng;

    protected PermissionPopupBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        confirmView = (TextView) views[1];
        settingView = (TextView) views[2];
        savePermissionSet = (LinearLayout) views[3];
        cameraPermissionSet = (LinearLayout) views[4];
        maikefeng = (LinearLayout) views[5];
    }
}
