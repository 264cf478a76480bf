/*
 * Finds contentOrig and contentTranslate by id and passes them to TranslateRecordBinding. Nothing
 * is observed and no variable is accepted, so the remaining overrides do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of translate_record by id. */
public class TranslateRecordBindingImpl extends TranslateRecordBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // contentOrig fills slot 1 and contentTranslate slot 2 of the 3-slot array the public
        // constructor asks for.
        viewIdMap.put(R.id.contentOrig, 1);
        viewIdMap.put(R.id.contentTranslate, 2);
    }

    public TranslateRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TranslateRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.TextView) views[1], (android.widget.TextView) views[2]);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id by returning false.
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
