/*
 * Finds the seven views of record_file by id and passes them to the base class; setClick gives one
 * listener to the four ImageViews and keeps it for getClick, and nothing is bound from data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of record_file by id. */
public class RecordFileBindingImpl extends RecordFileBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 7 match the casts in the private constructor; slot 0 is never mapped.
        viewIdMap.put(R.id.menuLayout, 1);
        viewIdMap.put(R.id.ocrTypeView, 2);
        viewIdMap.put(R.id.tagRecyclerView, 3);
        viewIdMap.put(R.id.newFolderView, 4);
        viewIdMap.put(R.id.multiSelectView, 5);
        viewIdMap.put(R.id.sortView, 6);
        viewIdMap.put(R.id.recordList, 7);
    }

    public RecordFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the highest index, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private RecordFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) views[1], (android.widget.ImageView) views[2], (androidx.recyclerview.widget.RecyclerView) views[3], (android.widget.ImageView) views[4], (android.widget.ImageView) views[5], (android.widget.ImageView) views[6], (androidx.recyclerview.widget.RecyclerView) views[7]);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
    }

    @Override
    public void setClick(android.view.View.OnClickListener click) {
        // Stored first so getClick returns it; menuLayout and both lists get no listener, and null
        // clears it from the four ImageViews.
        mClick = click;
        ocrTypeView.setOnClickListener(click);
        newFolderView.setOnClickListener(click);
        multiSelectView.setOnClickListener(click);
        sortView.setOnClickListener(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change is never reported as needing a rebind.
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
