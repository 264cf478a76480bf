/*
 * Holds references to a PDF page viewer's views: a content layout, four images, the PDF view, a
 * page-number text and five dividers. The constructor takes 22 views but keeps only 12. The
 * access, card, control, foot and title layouts and the next, prev, book, menu and close images
 * are dropped. Five mutable View fields and the click listener are left for other code to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PdfPageBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final com.hudun.pdfkits.pdfviewer.PDFView pdfView;
    public final TextView pageText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    /** The watermark bar and the VIP badges of the unlock and convert buttons (set by the Impl). */
    public View clMarkPdfPreview, imgMarkVipPdfPreview, imgVipWordPdfPreview, imgVipExcelPdfPreview, imgVipPptPdfPreview;

    /**
     * The five mutable View fields above are not touched here, so they are null until assigned
     * elsewhere.
     */
    public PdfPageBinding(Object bindingComponent, View root, int localFieldCount, final LinearLayout accessLayout, final ConstraintLayout cardLayout, final ConstraintLayout contentLayout, final ConstraintLayout controlLayout, final ConstraintLayout footLayout, final ConstraintLayout titleLayout, final AppCompatImageView nextImage, final AppCompatImageView prevImage, final AppCompatImageView firstImage, final AppCompatImageView bookImage, final AppCompatImageView menuImage, final AppCompatImageView secondImage, final AppCompatImageView thirdImage, final AppCompatImageView fourthImage, final AppCompatImageView closeImage, final com.hudun.pdfkits.pdfviewer.PDFView pdfView, final TextView pageText, final View divider1, final View divider2, final View divider3, final View divider4, final View divider5) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.pdfView = pdfView;
        this.pageText = pageText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }


    /**
     * Abstract: applying the listener to views is up to the concrete binding.
     */
    public abstract void setClick(View.OnClickListener clickListener);


    /**
     * Null until setClick or other code assigns it.
     */
    public View.OnClickListener clickListener;

}
