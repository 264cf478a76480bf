/*
 * Binds the popup layout: mapBindings fills four slots from the root with the id map, and slots 1
 * to 3 are cast to the list, the mask and the cancel text in the order the base constructor takes
 * them. The layout has no variables, so setVariable accepts none and the update hooks are empty.
 */
package app.feature.translate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of pop_record_ocr_type by id. */
public class PopRecordOcrTypeBindingImpl extends PopRecordOcrTypeBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.maskView, 2);
        viewIdMap.put(R.id.cancelView, 3);
    }

    public PopRecordOcrTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the highest mapped index, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private PopRecordOcrTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The casts follow the map's indices, so each slot must hold the view type its field
        // expects, or the cast fails.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) views[1], (android.view.View) views[2], (android.widget.TextView) views[3]);
        setRootTag(root);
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
