package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.Rectangle;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

/** Stand-in for iText's PdfPage (iText is AGPL): one page held by PDFBox. */
public class PdfPage {
    public final PDPage page;
    /** The document the page was taken from, when known. */
    public PdfDocument owner;

    public PdfPage(PDPage page) {
        this.page = page;
    }

    public Rectangle getPageSizeWithRotation() {
        PDRectangle box = page.getMediaBox();
        boolean turned = page.getRotation() % 180 != 0;
        return turned ? new Rectangle(box.getHeight(), box.getWidth()) : new Rectangle(box.getWidth(), box.getHeight());
    }

    public void setIgnorePageRotationForContent(boolean ignore) {
    }
}
