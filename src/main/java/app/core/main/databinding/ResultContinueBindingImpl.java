/*
 * Maps the continue row to slot 1 and the VIP badge to slot 2, reads both from the array that
 * mapBindings fills, and hands them to the base binding. The layout has no variables, so each
 * binding hook does nothing.
 */
package app.core.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class ResultContinueBindingImpl extends ResultContinueBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.llContinue, 1);
        viewIdMap.put(R.id.imgVip, 2);
    }

    public ResultContinueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ResultContinueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The slots go in swapped: views[2] (imgVip) comes first, then views[1] (llContinue), to
        // match the super constructor's order rather than the table's.
        super(bindingComponent, root, 0, (ImageView) views[2], (LinearLayout) views[1]);
        // Clears any tag on the root before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
