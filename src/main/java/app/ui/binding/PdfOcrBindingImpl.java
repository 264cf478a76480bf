package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** pdf_ocr: the PDF OCR progress page. */
public class PdfOcrBindingImpl extends PdfOcrBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.w4pdf_ocr_icon, 0);
        viewIdMap.put(R.id.w4pdf_ocr_progress, 1);
        viewIdMap.put(R.id.w4pdf_ocr_title, 2);
        viewIdMap.put(R.id.w4pdf_ocr_percent, 3);
        viewIdMap.put(R.id.w4pdf_ocr_file, 4);
        viewIdMap.put(R.id.w4pdf_ocr_cover, 5);
        viewIdMap.put(R.id.w4pdf_ocr_count, 6);
        viewIdMap.put(R.id.w4pdf_ocr_progress_text, 7);
        viewIdMap.put(R.id.w4pdf_ocr_type, 8);
        viewIdMap.put(R.id.w4pdf_ocr_cancel, 9);
    }

    public PdfOcrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private PdfOcrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (AppCompatImageView) views[0], (android.widget.ProgressBar) views[1],
                (AppCompatTextView) views[2], (AppCompatTextView) views[3], (android.widget.TextView) views[4],
                (AppCompatTextView) views[5], (AppCompatTextView) views[6], (AppCompatTextView) views[7]);
        subtitleText = (AppCompatTextView) views[3];
        actionText = (android.widget.TextView) views[8];
        tvCancel = (View) views[9];
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
