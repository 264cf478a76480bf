package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDPage;

/** Stand-in for iText's PdfPage (iText is AGPL): one page held by PDFBox. */
public class PdfPage {
    public final PDPage page;

    public PdfPage(PDPage page) {
        this.page = page;
    }
}
