/*
 * Finds the black, red and blue swatches by id, hands them to the base class, and implements
 * setClick by giving all three the same listener; no data is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PopSignColorBindingImpl extends PopSignColorBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 3 line up with the casts in the private constructor; slot 0 is unused.
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.iv_black, 1);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.iv_red, 2);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.iv_blue, 3);
    }

    public PopSignColorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the highest index, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private PopSignColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (ImageView) views[2], (ImageView) views[3]);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * One listener serves all three swatches, so it has to tell them apart by the view it
     * receives; null removes the listener from each.
     */
    @Override public void setClick(View.OnClickListener click) {
        ivBlack.setOnClickListener(click);
        ivRed.setOnClickListener(click);
        ivBlue.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
