/*
 * Looks up the fifteen views of fragment_image_count_preview by id, casts them into the parent's
 * fields and attaches the page's click listener to its buttons. mapBindings fills slots 1 to 15
 * from the id table, and the private constructor casts them in the parent's argument order and
 * links the binding to the root view. setClick later wires the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_image_count_preview: maps its views by id. */
public class ImageCountPreviewBindingImpl extends ImageCountPreviewBinding {
    /**
     * Position in this array is the slot and must match the cast at the same index below; for
     * example, R.id.toggleButton is slot 5 and is cast to CustomToggleButton. IDS.length (16)
     * sizes the bindings array.
     */
    private static final int[] IDS = {0, R.id.btnBack, R.id.recordNameText, R.id.btnEdit, R.id.btnRename, R.id.toggleButton, R.id.flLeft, R.id.resultText, R.id.ivCountImage, R.id.flRight, R.id.previewImage, R.id.fileImage, R.id.btnCopy, R.id.btnSave, R.id.btnShare, R.id.btnOpen};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ImageCountPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ImageCountPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (com.teldabex.tibetanlanguage.ui.view.CustomToggleButton) bindings[5], (android.widget.FrameLayout) bindings[6], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.FrameLayout) bindings[9], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        // Seven views get the listener; the toggle button, the two frames, the result text and the
        // images do not, and null clears the seven.
        for (View v : new View[] {btnBack, btnEdit, btnRename, btnCopy, btnSave, btnShare, btnOpen}) {
            v.setOnClickListener(click);
        }
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
