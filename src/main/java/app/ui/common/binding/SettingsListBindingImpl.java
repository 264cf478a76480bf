package app.ui.common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of settings_list by id. */
public class SettingsListBindingImpl extends SettingsListBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.back, 1);
        viewIdMap.put(R.id.selectAll, 2);
        viewIdMap.put(R.id.selectCount, 3);
        viewIdMap.put(R.id.delete, 4);
        viewIdMap.put(R.id.btnCopy, 5);
        viewIdMap.put(R.id.btnMove, 6);
        viewIdMap.put(R.id.viewAlpha, 7);
        viewIdMap.put(R.id.viewAlpha2, 8);
        viewIdMap.put(R.id.fileTranslateRecord, 9);
    }

    public SettingsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private SettingsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (View) views[1], (android.widget.TextView) views[2], (android.widget.TextView) views[3], (android.widget.TextView) views[4], (android.widget.TextView) views[5], (android.widget.TextView) views[6], (View) views[7], (View) views[8], (androidx.recyclerview.widget.RecyclerView) views[9]);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        back.setOnClickListener(click);
        selectAll.setOnClickListener(click);
        delete.setOnClickListener(click);
        btnCopy.setOnClickListener(click);
        btnMove.setOnClickListener(click);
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
