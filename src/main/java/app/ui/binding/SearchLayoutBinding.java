/*
 * Data binding for a search screen that declares no variables; it maps fifteen resource ids to
 * slots 1 to 15 and the root RelativeLayout to slot 0. The constructor hands those fifteen views
 * to the abstract parent in a fixed order that does not follow slot numbers, then tags the root
 * and marks the binding dirty. After that only mDirtyFlags changes: invalidateAll raises it,
 * hasPendingBindings tests it and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teldabex.tibetanlanguage.R;

public class SearchLayoutBinding extends AbstractSearchLayoutBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their binding indexes
    static {
        // Each id must appear once; SparseIntArray.put replaces an existing key, so a duplicate
        // would overwrite the earlier slot and leave that slot null after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_other, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.search_clear, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.ll_result, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
        sViewsWithIds.put(R.id.tv_hot, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.rv_history, 9);
        sViewsWithIds.put(R.id.ll_search, 10);
        sViewsWithIds.put(R.id.rv_hot, 11);
        sViewsWithIds.put(R.id.rl_search_history, 12);
        sViewsWithIds.put(R.id.rv_result, 13);
        sViewsWithIds.put(R.id.clear_search_history, 14);
        sViewsWithIds.put(R.id.describe, 15);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    public SearchLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen mapped ids, so adding an id to the map
        // also means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private SearchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example the first
        // TextView is slot 4 (btn_cancel) and the EditText is slot 2 (et_search), so renumbering
        // the map requires matching changes in this list.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (View) bindings[15]
                , (EditText) bindings[2]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[10]
                , (RelativeLayout) bindings[12]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[13]
                , (ImageView) bindings[3]
                , (TextView) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
