package com.itextpdf.kernel.pdf.canvas;

import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.extgstate.PdfExtGState;

/** Stand-in for iText's PdfCanvas (iText is AGPL): sets the graphics state text drawn next on the page's document uses. */
public class PdfCanvas {
    private final PdfPage page;

    public PdfCanvas(PdfPage page) {
        this.page = page;
    }

    public PdfCanvas saveState() {
        return this;
    }

    public PdfCanvas setExtGState(PdfExtGState state) {
        if (page.owner != null) {
            page.owner.extGState = state;
        }
        return this;
    }
}
