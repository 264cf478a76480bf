/*
 * Fills the scanner screen binding. mapBindings walks the root and places each view whose id is in
 * viewIdMap at the slot given there. The private constructor then casts slots 1 to 6 to the base
 * class's view types. The ids use the full R class name because R is not imported. There are no
 * variables, so every update hook is empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class ScanQRCodeBindingImpl extends ScanQRCodeBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers follow the base constructor's order: the preview comes first and the
        // open-or-copy button last, at 6.
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.previewView, 1);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.btnBack, 2);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.ivFlashlight, 3);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.rrBtn, 4);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.tvResult, 5);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.btnOpenOrCopy, 6);
    }

    public ScanQRCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six ids plus the unused slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ScanQRCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast throws ClassCastException if the layout puts a different view class under one
        // of these ids.
        super(bindingComponent, root, 0,
                (androidx.camera.view.PreviewView) views[1],
                (android.widget.ImageView) views[2],
                (android.widget.ImageView) views[3],
                (android.widget.LinearLayout) views[4],
                (android.widget.TextView) views[5],
                (android.widget.TextView) views[6]);
        // Clears the root's plain tag once mapping has read it, then stores this binding on the
        // root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
