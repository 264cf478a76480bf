/*
 * Builds the view holder for a record and selection page. mapBindings walks the inflated root and
 * fills one array slot for each id in IDS. The private constructor then hands those slots to the
 * base class in its fixed argument order, passing null for the arguments this layout leaves unset.
 * Its listener hook does nothing, and it has no variables to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.BoxToChoseImageView;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.teldabex.tibetanlanguage.ui.view.NullMenuEditText;

/** The Impl of fragment_select_text_tran: maps its views by id. */
public class RecordPageBindingImpl extends RecordPageBinding {
    /**
     * Slot 0 is a placeholder so each view id sits at its own array index; for example
     * select_save_button is at index 6 and ends up in b[6].
     */
    private static final int[] IDS = {0, R.id.select_left_layout, R.id.select_choice_image, R.id.select_duration_text,
            R.id.select_text_input, R.id.select_cancel_button, R.id.select_save_button};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Starts at 1 so the placeholder entry is never put into the id map.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public RecordPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length is 7, so the array has slots 0 to 6, matching the indexes read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private RecordPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Argument positions are fixed by the base constructor: b[6] and b[5] are the save and
        // cancel buttons, and b[4] is the text input.
        super(bindingComponent, root, 0, null, null, null, null, (ImageTextView) b[6], (ImageTextView) b[5],
                (NullMenuEditText) b[4], null, null, (BoxToChoseImageView) b[2], null, null, null, null, null, null,
                (RelativeLayout) b[1], null, null, null, (TextView) b[3]);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Neither stores the listener nor attaches it to any view.
     */
    @Override public void setClick(View.OnClickListener listener) { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
