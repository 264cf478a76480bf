/*
 * Looks up the OCR-words page's eight views by id and hands them to the superclass as fields, with
 * nothing wired: no listeners, variables or observable fields. IDS gives each id its slot, and the
 * static block turns that into the map mapBindings reads. The private constructor casts each slot
 * in order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_rc_ocr_words: maps its views by id. */
public class FragmentRcOcrWordsBindingImpl extends FragmentRcOcrWordsBinding {
    /**
     * Position in IDS is the slot: for example R.id.banner sits at 5, so bindings[5] is cast to
     * the banner.
     */
    private static final int[] IDS = {0, R.id.txtResultItem, R.id.llObject, R.id.tvName, R.id.tvDescription, R.id.banner, R.id.btnLeft, R.id.btnRight, R.id.scanAnimation};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public FragmentRcOcrWordsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length is 9, giving slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private FragmentRcOcrWordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass parameter order. The banner cast
        // is unchecked, so its element type is not verified at runtime.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (com.wenld.wenldbanner.WenldBanner<Object>) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (com.teldabex.tibetanlanguage.ui.view.ScanAnimView) bindings[8]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
