/*
 * Finds the password prompt's five views through mapBindings, casts them into the superclass
 * fields and attaches this binding to the root. It binds no variables and attaches no listeners,
 * so the overrides are empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** edit_format. */
public class EditFormatBindingImpl extends EditFormatBinding {
    /**
     * Each id maps to the slot the private constructor reads: pdf_input_edit at 1 becomes
     * inputEdit, on through pdf_btn_right at 5, which becomes btnRight.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pdf_input_edit, 1);
        viewIdMap.put(R.id.pdf_iv_pwd_del, 2);
        viewIdMap.put(R.id.pdf_tv_msg, 3);
        viewIdMap.put(R.id.pdf_btn_left, 4);
        viewIdMap.put(R.id.pdf_btn_right, 5);
    }

    public EditFormatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers slots 0 to 5; a view missing from the layout leaves null in its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private EditFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (android.widget.EditText) v[1], (android.widget.ImageView) v[2],
                (android.widget.TextView) v[3], (android.widget.TextView) v[4], (android.widget.TextView) v[5]);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
