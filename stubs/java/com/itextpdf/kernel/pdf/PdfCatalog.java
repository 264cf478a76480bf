package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocumentCatalog;

/** Stand-in for iText's PdfCatalog (iText is AGPL): only the Lang entry is handed on to PDFBox. */
public class PdfCatalog {
    private final PDDocumentCatalog catalog;

    public PdfCatalog(PDDocumentCatalog catalog) {
        this.catalog = catalog;
    }

    public PdfCatalog put(PdfName key, PdfString value) {
        if (key == PdfName.Lang) {
            catalog.setLanguage(value.value);
        }
        return this;
    }
}
