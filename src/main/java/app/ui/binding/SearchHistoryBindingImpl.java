/*
 * Maps a search history row. mapBindings fills a three-slot array from the ids title and
 * iv_delete, and the constructor hands slots 1 and 2 to the base class. No listeners are set here,
 * so clicks on the delete icon have to be wired by whatever holds the binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class SearchHistoryBindingImpl extends SearchHistoryBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 is the text and slot 2 the delete icon; slot 0 is not used.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.iv_delete, 2);
    }

    public SearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: two mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1], (ImageView) views[2]);
        // Clears the root's plain tag after mapping, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
