package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class TabBindingBaseImpl extends TabBindingBase {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.back_button, 1);
        viewIdMap.put(R.id.search_button, 2);
        viewIdMap.put(R.id.tab_scan_pdf, 3);
        viewIdMap.put(R.id.view_pager, 4);
    }

    public TabBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TabBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.ImageView) views[1], (android.widget.ImageView) views[2], (com.teldabex.tibetanlanguage.ui.view.WidthTabLayout) views[3], (androidx.viewpager.widget.ViewPager) views[4]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
