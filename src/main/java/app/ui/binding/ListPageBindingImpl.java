package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class ListPageBindingImpl extends ListPageBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.iv_preview, 2);
        viewIdMap.put(R.id.view_files, 3);
        viewIdMap.put(R.id.v_calor, 4);
        viewIdMap.put(R.id.iv_redo, 5);
        viewIdMap.put(R.id.recycler_view, 6);
        viewIdMap.put(R.id.container_layout, 7);
    }

    public ListPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) views[1],
                (androidx.appcompat.widget.AppCompatImageView) views[2],
                (androidx.recyclerview.widget.RecyclerView) views[3],
                (android.widget.RelativeLayout) views[4],
                (android.widget.TextView) views[5],
                (android.widget.LinearLayout) views[6],
                (android.widget.RelativeLayout) views[7]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
