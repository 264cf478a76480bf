package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.teldabex.tibetanlanguage.model.bean.HomeMenu;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of page_function_manager2_item_common: maps its views by id. */
public class HomeMenuBaseBindingImpl extends HomeMenuBaseBinding {
    private static final int[] IDS = {0, R.id.iv_icon, R.id.tv_name, R.id.iv_add};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public HomeMenuBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private HomeMenuBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void setData(HomeMenu data) {
        mData = data;
        if (data == null) return;
        ivIcon.setImageResource(data.getIcon());
        tvName.setText(data.getNameRes());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
