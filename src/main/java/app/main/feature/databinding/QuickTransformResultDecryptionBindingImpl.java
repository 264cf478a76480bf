/*
 * Maps the twelve views of the result layout by id into a 13-slot array and wires six of them to
 * OcrActionCallback methods. setOnClick must be called after construction to enable the actions.
 * The toggle, file row, icon, the two title texts and the image list get no listener here, and the
 * binding holds no variables.
 */
package app.main.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback3.OcrActionCallback;

import com.teldabex.tibetanlanguage.R;

/** quick_transform_result_decryption: each action view calls its OcrActionCallback member. */
public class QuickTransformResultDecryptionBindingImpl extends QuickTransformResultDecryptionBinding {
    /**
     * Maps an id to a slot index, and the slot numbers match the casts in the private constructor.
     * The 13 passed to mapBindings is the highest slot plus one.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pdf_dec_back, 1);
        viewIdMap.put(R.id.pdf_dec_name, 2);
        viewIdMap.put(R.id.pdf_dec_share, 3);
        viewIdMap.put(R.id.pdf_dec_toggle, 4);
        viewIdMap.put(R.id.pdf_dec_file, 5);
        viewIdMap.put(R.id.pdf_dec_icon, 6);
        viewIdMap.put(R.id.pdf_dec_file_name, 7);
        viewIdMap.put(R.id.pdf_dec_title, 8);
        viewIdMap.put(R.id.pdf_dec_decrypt, 9);
        viewIdMap.put(R.id.pdf_dec_open_other, 10);
        viewIdMap.put(R.id.pdf_dec_images, 11);
        viewIdMap.put(R.id.pdf_dec_save, 12);
    }

    public QuickTransformResultDecryptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private QuickTransformResultDecryptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (View) v[1], (android.widget.TextView) v[2], (View) v[3],
                (com.teldabex.tibetanlanguage.ui.view.CustomToggleButton) v[4], (View) v[5],
                (android.widget.ImageView) v[6], (android.widget.TextView) v[7], (android.widget.TextView) v[8],
                (android.widget.TextView) v[9], (android.widget.TextView) v[10],
                (androidx.recyclerview.widget.RecyclerView) v[11], (View) v[12]);
        // Stores this binding as the root view's data-binding tag so it can be looked up from the
        // view.
        setRootTag(root);
    }

    /**
     * Each lambda captures c rather than reading mOnClick, so a later setOnClick replaces the
     * listeners themselves; a null c clears all six. Back goes to onCancel, record name to
     * editName, share to share, the decrypt text to onPause2, the open-other text to onRetry and
     * save to save.
     */
    @Override public void setOnClick(OcrActionCallback c) {
        mOnClick = c;
        ivBack.setOnClickListener(c == null ? null : v -> c.onCancel());
        tvRecordName.setOnClickListener(c == null ? null : v -> c.editName());
        ivShare.setOnClickListener(c == null ? null : v -> c.share());
        tvDecryption.setOnClickListener(c == null ? null : v -> c.onPause2());
        tvOpenOther.setOnClickListener(c == null ? null : v -> c.onRetry());
        btnSave.setOnClickListener(c == null ? null : v -> c.save());
    }

    /**
     * With no layout variables, setVariable accepts no id and the update hooks do nothing.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
