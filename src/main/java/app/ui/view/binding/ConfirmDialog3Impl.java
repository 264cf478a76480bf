/*
 * Maps the four dialog views by id into a five-slot array with mapBindings, casts them into the
 * base fields and tags the root with this binding. The data-binding hooks do nothing because no
 * variable is bound.
 */
package app.ui.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class ConfirmDialog3Impl extends ConfirmDialog3 {
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Slots 1 to 4 must match the casts in the private constructor. Slot 0 stays unused, which
        // is why mapBindings is asked for 5 entries.
        VIEWS.put(R.id.tv_title, 1);
        VIEWS.put(R.id.btn_no_save, 2);
        VIEWS.put(R.id.btn_edit, 3);
        VIEWS.put(R.id.iv_close, 4);
    }

    public ConfirmDialog3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS));
    }

    private ConfirmDialog3Impl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (TextView) v[1], (TextView) v[2], (TextView) v[3], (ImageView) v[4]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
