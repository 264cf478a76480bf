/*
 * Finds the ten views of the PDF OCR progress page by id. Eight go through the PdfOcrBinding
 * constructor, and three fields are set right after it. No expressions are bound, so the
 * overridden hooks do nothing.
 */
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
    /**
     * Each id maps to its slot in the lookup result, 1 to 10. Slot 0 is unused, so the lookup asks
     * for 11 entries.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pdf_ocr_icon, 1);
        viewIdMap.put(R.id.pdf_ocr_progress, 2);
        viewIdMap.put(R.id.pdf_ocr_title, 3);
        viewIdMap.put(R.id.pdf_ocr_percent, 4);
        viewIdMap.put(R.id.pdf_ocr_file, 5);
        viewIdMap.put(R.id.pdf_ocr_cover, 6);
        viewIdMap.put(R.id.pdf_ocr_count, 7);
        viewIdMap.put(R.id.pdf_ocr_progress_text, 8);
        viewIdMap.put(R.id.pdf_ocr_type, 9);
        viewIdMap.put(R.id.pdf_ocr_cancel, 10);
    }

    public PdfOcrBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private PdfOcrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 1 to 8 fill the constructor parameters in order. pdf_ocr_icon must be an
        // AppCompatImageView and pdf_ocr_progress a ProgressBar, or the cast throws.
        super(bindingComponent, root, 0, (AppCompatImageView) views[1], (android.widget.ProgressBar) views[2],
                (AppCompatTextView) views[3], (AppCompatTextView) views[4], (android.widget.TextView) views[5],
                (AppCompatTextView) views[6], (AppCompatTextView) views[7], (AppCompatTextView) views[8]);
        // Slot 4, pdf_ocr_percent, was also passed to the constructor, so subtitleText refers to
        // the same view as that argument.
        subtitleText = (AppCompatTextView) views[4];
        actionText = (android.widget.TextView) views[9];
        // pdf_ocr_cancel is kept as a plain View, so any view type works there.
        tvCancel = (View) views[10];
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
