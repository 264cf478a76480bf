/*
 * Finds the dialog's ten views by id in the inflated layout and passes them to the base
 * constructor. It then routes their clicks to a DialogCallback once setCallback is called. The two
 * seek bars get no listener here, so their values reach other code only when it reads sizeSeekBar
 * and alphaSeekBar. No layout variables or observable fields are bound, so the data-binding hooks
 * at the bottom all do nothing.
 */
package app.ui.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DialogCallback;

import com.teldabex.tibetanlanguage.R;

/**
 * dialog_pdf_watermark: the text opens its editor (onSave); the colours go to the callback's
 * colour hooks in COLORS order (black onDismiss, white onCreateFolder, blue onShow, orange
 * onRename, red onCancel); delete and confirm.
 */
public class PdfWaterMarkSettingBindingImpl extends PdfWaterMarkSettingBinding {
    /**
     * Each value is the view's slot in the array mapBindings fills. Slots 1 to 10 hold the views
     * and slot 0 goes unused, which is why the array is sized 11.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pdf_mark_text, 1);
        viewIdMap.put(R.id.pdf_mark_size, 2);
        viewIdMap.put(R.id.pdf_mark_alpha, 3);
        viewIdMap.put(R.id.pdf_mark_black, 4);
        viewIdMap.put(R.id.pdf_mark_white, 5);
        viewIdMap.put(R.id.pdf_mark_blue, 6);
        viewIdMap.put(R.id.pdf_mark_orange, 7);
        viewIdMap.put(R.id.pdf_mark_red, 8);
        viewIdMap.put(R.id.pdf_mark_delete, 9);
        viewIdMap.put(R.id.pdf_mark_confirm, 10);
    }

    public PdfWaterMarkSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private PdfWaterMarkSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        // The slot numbers in these casts must match viewIdMap. A view of another type in a slot
        // throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) v[1], (android.widget.SeekBar) v[2],
                (android.widget.SeekBar) v[3], (android.widget.ImageView) v[4], (android.widget.ImageView) v[5],
                (android.widget.ImageView) v[6], (android.widget.ImageView) v[7], (android.widget.ImageView) v[8],
                (View) v[9], (View) v[10]);
        setRootTag(root);
    }

    @Override public void setCallback(DialogCallback c) {
        mCallback = c;
        // Each lambda captures c itself, not mCallback, so only a new setCallback call changes
        // where clicks go. Calling setCallback(null) clears all eight listeners.
        textInput.setOnClickListener(c == null ? null : v -> c.onSave());
        blackIcon.setOnClickListener(c == null ? null : v -> c.onDismiss());
        whiteIcon.setOnClickListener(c == null ? null : v -> c.onCreateFolder());
        blueIcon.setOnClickListener(c == null ? null : v -> c.onShow());
        orangeIcon.setOnClickListener(c == null ? null : v -> c.onRename());
        redIcon.setOnClickListener(c == null ? null : v -> c.onCancel());
        btnDelete.setOnClickListener(c == null ? null : v -> c.onDelete());
        btnConfirm.setOnClickListener(c == null ? null : v -> c.confirm());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
