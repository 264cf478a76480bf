/*
 * Looks up the four views of the history screen by id and passes them to the base class. The root
 * view of the included title layout is wrapped in a new LayoutTitleBinding. The binding overrides
 * do nothing, since the screen has no variables or observed fields.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.R;

public class ActivityPictureTransHistoryBindingImpl extends ActivityPictureTransHistoryBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The numbers are positions in the array mapBindings returns, and they must match the
        // indices read in the private constructor.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.fl_bottom, 3);
        sViewsWithIds.put(R.id.tv_delete_items, 4);
    }

    public ActivityPictureTransHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers indices 0 to 4, and the mapped views sit at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPictureTransHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title wrapper is built here from the found view, not by mapBindings.
        super(bindingComponent, root, 0, new LayoutTitleBinding((View) bindings[1]),
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.FrameLayout) bindings[3], (android.widget.TextView) bindings[4]);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
