/*
 * Maps four text views of the crop-and-translate layout into slots 1 to 4 using an id table. It
 * sends one click listener to the back view and the two language views. The listener is attached
 * only when setClick is called, and there are no variables, so the binding hooks are empty.
 */
package app.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_crop_tran: maps its views by id. */
public class FragmentCropTranBindingImpl extends FragmentCropTranBinding {
    /**
     * The slot index equals the array index, and entry 0 is a placeholder skipped by the loop. So
     * IDS.length (5) is the slot count mapBindings needs.
     */
    private static final int[] IDS = {0, R.id.iv_crop_tran_back, R.id.tv_crop_tran_source, R.id.tv_crop_tran_target, R.id.v_crop_tran_ocr};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public FragmentCropTranBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private FragmentCropTranBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        // Clears the tag mapBindings used before storing this binding as the root's tag.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        // loadingView gets no listener, and passing null removes the listener from the other
        // three.
        mClick = click;
        backView.setOnClickListener(click);
        sourceLangView.setOnClickListener(click);
        targetLangView.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
