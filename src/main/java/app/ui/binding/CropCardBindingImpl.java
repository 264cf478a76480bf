/*
 * Finds the crop card's views by id and hands them to the superclass: ViewDataBinding.mapBindings
 * fills an array by the slots in viewIdMap, the private constructor casts each slot, and setClick
 * wires one listener to the four edge layouts. With no variables or observed fields, the other
 * overrides do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of fragment_crop_image (CropImagePage) by id. */
public class CropCardBindingImpl extends CropCardBinding {
    /**
     * Id-to-slot table for mapBindings; no id is mapped to slot 0, so the seven ids take slots 1
     * to 7.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.topLayout, 1);
        viewIdMap.put(R.id.leftLayout, 2);
        viewIdMap.put(R.id.rightLayout, 3);
        viewIdMap.put(R.id.bottomLayout, 4);
        viewIdMap.put(R.id.cropImage, 5);
        viewIdMap.put(R.id.iconImage, 6);
        viewIdMap.put(R.id.cropLabel, 7);
    }

    public CropCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 must exceed the highest slot, 7; an id missing from the layout leaves its
        // slot, and so its field, null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private CropCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) views[1], (android.widget.LinearLayout) views[2], (android.widget.LinearLayout) views[3], (android.widget.LinearLayout) views[4], (com.teldabex.tibetanlanguage.ui.view.SmartCropImageView) views[5], (androidx.appcompat.widget.AppCompatImageView) views[6], (android.widget.TextView) views[7]);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        // A null listener clears these four; cropImage, iconImage and cropLabel never get this
        // listener.
        topLayout.setOnClickListener(click);
        leftLayout.setOnClickListener(click);
        rightLayout.setOnClickListener(click);
        bottomLayout.setOnClickListener(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
