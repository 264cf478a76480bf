/*
 * Shows or hides the owner's torch button as the ambient light listener reports whether it should
 * be visible.
 */
package app.camera.preview;

import android.view.View;

import com.king.zxing.manager.AmbientLightManager;

/**
 * 根据回调结果显示或隐藏手电筒按钮
 */
public final class ToggleVisibilityListener implements AmbientLightManager.OnLightSensorEventListener {
    public final CameraPreviewController owner;

    @Override
    public final void onSensorChanged(final boolean visible, float ratio) {
        View view=owner.torchView;
        // Without a torch view, sensor reports do nothing.
        if (view != null) {
            if (visible) {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                    // When the button appears, its selected state matches whether the torch is on.
                    view.setSelected(owner.isTorchOn());
                }
            } else {
                /*手电筒未打开时才隐藏按钮*/
                if (view.getVisibility() == View.VISIBLE && !owner.isTorchOn()) {
                    // INVISIBLE keeps the button's layout space, so the views around it do not
                    // shift.
                    view.setVisibility(View.INVISIBLE);
                    view.setSelected(false);
                }
            }
        }
    }

    public ToggleVisibilityListener(CameraPreviewController controller) {
        this.owner =controller;
    }
}
