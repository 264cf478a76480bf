/*
 * Binds the activity_record_result search page views to ClickListBinding. Nine view ids map to
 * bindings slots 1 to 9, and the constructor casts each slot to the widget type the base
 * constructor expects in that position. setClick stores one click listener and attaches it to two
 * views. The data binding update hooks are empty because no variable or observable field is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** activity_record_result: the record search page; the cancel text and the clear icon click. */
public class ClickListBindingImpl extends ClickListBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each number is the slot the view lands in and must match the cast position in the
        // private constructor: slot 1 is a TextView, 2 an EditText, 3 an ImageView, and so on up
        // to 9.
        viewIdMap.put(R.id.pdf_search_cancel, 1);
        viewIdMap.put(R.id.pdf_search_input, 2);
        viewIdMap.put(R.id.pdf_search_icon, 3);
        viewIdMap.put(R.id.pdf_search_bar, 4);
        viewIdMap.put(R.id.pdf_search_labels_box, 5);
        viewIdMap.put(R.id.pdf_search_results, 6);
        viewIdMap.put(R.id.pdf_search_labels, 7);
        viewIdMap.put(R.id.pdf_search_clear, 8);
        viewIdMap.put(R.id.pdf_search_label, 9);
    }

    public ClickListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 10 is the nine mapped slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ClickListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.TextView) views[1], (android.widget.EditText) views[2],
                (android.widget.ImageView) views[3], (android.widget.LinearLayout) views[4],
                (android.widget.LinearLayout) views[5],
                (androidx.recyclerview.widget.RecyclerView) views[6],
                (androidx.recyclerview.widget.RecyclerView) views[7],
                (android.widget.ImageView) views[8], (android.widget.TextView) views[9]);
        // Registers this binding on the root view so the library can return it for that view.
        setRootTag(root);
    }

    @Override public void setClick(View.OnClickListener clickListener) {
        // One listener serves both views, so it has to tell them apart by the clicked view or its
        // id.
        this.clickListener = clickListener;
        tipText.setOnClickListener(clickListener);
        labelIcon.setOnClickListener(clickListener);
    }

    /**
     * These are no-ops: setVariable accepts no id, so setClick is the only way to supply the
     * listener.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
