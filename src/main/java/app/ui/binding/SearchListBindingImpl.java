/*
 * Binds a search screen with a header and a result list. mapBindings places six views into a
 * seven-slot array, and the constructor passes them to the base class. setSearchClick gives the
 * return icon, the clear icon and the header name one shared listener. The input field and the
 * list get no listener here, and nothing is data-bound, so the remaining hooks are empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of app_fragment_search_list (SearchSpecFragment) by id. */
public class SearchListBindingImpl extends SearchListBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots follow the base constructor's order: imgReturn is 1 and the recycler list is 6.
        viewIdMap.put(R.id.imgReturn, 1);
        viewIdMap.put(R.id.headerName, 2);
        viewIdMap.put(R.id.editInput, 3);
        viewIdMap.put(R.id.imgClear, 4);
        viewIdMap.put(R.id.headerBody, 5);
        viewIdMap.put(R.id.recycleView, 6);
    }

    public SearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: six mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) views[1], (androidx.appcompat.widget.AppCompatTextView) views[2], (androidx.appcompat.widget.AppCompatEditText) views[3], (androidx.appcompat.widget.AppCompatImageView) views[4], (androidx.appcompat.widget.LinearLayoutCompat) views[5], (androidx.recyclerview.widget.RecyclerView) views[6]);
        setRootTag(root);
    }

    @Override
    public void setSearchClick(View.OnClickListener clickListener) {
        // Stored first, so searchClickListener is the same listener the three views get; passing
        // null stores null and clears their listeners.
        searchClickListener = clickListener;
        // One listener serves three views, so it has to branch on the clicked view's id.
        imgReturn.setOnClickListener(clickListener);
        imgClear.setOnClickListener(clickListener);
        headerName.setOnClickListener(clickListener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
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
