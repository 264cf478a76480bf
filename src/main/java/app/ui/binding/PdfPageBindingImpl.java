/*
 * Finds twelve views of the PDF preview page by id. Seven of them pass through the PdfPageBinding
 * constructor, and the other five are set as fields. setClick attaches one listener to four image
 * fields of the parent and to the unlock view. No expressions are bound, so the other hooks do
 * nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class PdfPageBindingImpl extends PdfPageBinding {
    /**
     * Ids map to slots 1 to 12 of the lookup result. Slot 0 is unused, so the lookup asks for 13
     * entries.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.content_layout, 1);
        viewIdMap.put(R.id.pdf_to_word, 2);
        viewIdMap.put(R.id.pdf_to_excel, 3);
        viewIdMap.put(R.id.pdf_to_ppt, 4);
        viewIdMap.put(R.id.share_file, 5);
        viewIdMap.put(R.id.pdf_view, 6);
        viewIdMap.put(R.id.page_text, 7);
        viewIdMap.put(R.id.unlock_with_honey, 8);
        viewIdMap.put(R.id.img_mark_vip_pdf_preview, 9);
        viewIdMap.put(R.id.img_vip_word_pdf_preview, 10);
        viewIdMap.put(R.id.img_vip_excel_pdf_preview, 11);
        viewIdMap.put(R.id.img_vip_ppt_pdf_preview, 12);
    }

    /**
     * Kept here so setClick can attach the listener to it; the same view is also stored in
     * clMarkPdfPreview.
     */
    private final View unlockView;

    public PdfPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private PdfPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Views go in at fixed parameter positions, and every other parameter gets null.
        // content_layout must be a ConstraintLayout and pdf_view a PDFView, or the cast throws.
        super(bindingComponent, root, 0, null, null,
                (androidx.constraintlayout.widget.ConstraintLayout) views[1], null, null, null, null, null,
                (AppCompatImageView) views[2], null, null,
                (AppCompatImageView) views[3], (AppCompatImageView) views[4], (AppCompatImageView) views[5], null,
                (com.hudun.pdfkits.pdfviewer.PDFView) views[6], (android.widget.TextView) views[7],
                null, null, null, null, null);
        unlockView = (View) views[8];
        clMarkPdfPreview = unlockView;
        imgMarkVipPdfPreview = (View) views[9];
        imgVipWordPdfPreview = (View) views[10];
        imgVipExcelPdfPreview = (View) views[11];
        imgVipPptPdfPreview = (View) views[12];
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void setClick(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // firstImage to fourthImage are parent fields, and each must be non-null when this runs,
        // or setOnClickListener throws NullPointerException. The one listener has to tell the five
        // views apart by the View it receives.
        firstImage.setOnClickListener(clickListener);
        secondImage.setOnClickListener(clickListener);
        thirdImage.setOnClickListener(clickListener);
        fourthImage.setOnClickListener(clickListener);
        unlockView.setOnClickListener(clickListener);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
