/*
 * Finds the three stroke-size image buttons of pop_sign_stroke by id and lets one click listener
 * serve them all through setClick. The binding has no variables, so its update hooks do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Impl of pop_sign_stroke (SignStrokePopup): the small, middle and big stroke buttons. */
public class ImageButtonsBindingImpl extends ImageButtonsBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 3 match the three casts in the private constructor, and the 4 passed to
        // mapBindings is one more than the highest slot.
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.stroke_small, 1);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.stroke_middle, 2);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.stroke_big, 3);
    }

    public ImageButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ImageButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (AppCompatImageView) views[1], (AppCompatImageView) views[2], (AppCompatImageView) views[3]);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Gives the same listener to all three views, so the handler tells them apart by the clicked
     * view's id. Passing null clears the three listeners and stores null.
     */
    @Override public void setClick(View.OnClickListener click) {
        clickListener = click;
        firstImageView.setOnClickListener(click);
        secondImageView.setOnClickListener(click);
        thirdImageView.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
