package com.itextpdf.kernel.pdf.extgstate;

/** Stand-in for iText's PdfExtGState (iText is AGPL): the fill opacity later drawing uses. */
public class PdfExtGState {
    public float fillOpacity = 1f;

    public PdfExtGState setFillOpacity(float opacity) {
        fillOpacity = opacity;
        return this;
    }
}
