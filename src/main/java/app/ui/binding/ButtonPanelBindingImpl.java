/*
 * Looks up six views of the panel layout by id, hands them to ButtonPanelBinding and attaches one
 * click listener to three of them. viewIdMap gives each id a slot from 1 to 6. mapBindings is
 * asked for 7 slots, so slot 0 stays with the root. There are no variables or observed fields, so
 * the data binding hooks only report that nothing is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonPanelBindingImpl extends ButtonPanelBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.btn_point, 1);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.iv_close, 2);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.cl_bottom, 3);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.fl_bg, 4);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.iv_image, 5);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.tv_msg, 6);
    }

    public ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 must exceed the highest slot in viewIdMap; an id added at slot 7 without raising
        // it would not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.Button) views[1], (androidx.appcompat.widget.AppCompatImageButton) views[2], (androidx.constraintlayout.widget.ConstraintLayout) views[3], (android.widget.FrameLayout) views[4], (com.google.android.material.imageview.ShapeableImageView) views[5], (android.widget.TextView) views[6]);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Stores the listener in mClick and sets the same one on three views, so the listener must
     * tell the views apart by the View it receives. Passing null clears the listener on all three.
     */
    @Override public void setClick(View.OnClickListener click) {
        mClick = click;
        primaryButton.setOnClickListener(click);
        closeButton.setOnClickListener(click);
        buttonContainer.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
