/*
 * Finds the icon and title of one PDF menu entry by id and passes them, cast to ImageView and
 * TextView, to PdfMenuItemBinding. No variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** pdf_view_menu. */
public class PdfMenuItemBindingImpl extends PdfMenuItemBinding {
    /**
     * pdf_menu_icon takes slot 1 and pdf_menu_title takes slot 2. With slot 0 unused, the lookup
     * needs 3 entries.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pdf_menu_icon, 1);
        viewIdMap.put(R.id.pdf_menu_title, 2);
    }

    public PdfMenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PdfMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (android.widget.ImageView) v[1], (android.widget.TextView) v[2]);
        // Ties this binding to the root view so it can be found from that view.
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
