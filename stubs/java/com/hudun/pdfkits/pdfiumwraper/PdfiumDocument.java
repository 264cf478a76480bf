package com.hudun.pdfkits.pdfiumwraper;

import org.apache.pdfbox.pdmodel.PDDocument;

/** Stand-in for the maker's PDF module (pdfium wrapper): an open document, held by PDFBox. */
public class PdfiumDocument {
    public final PDDocument document;

    public PdfiumDocument(PDDocument document) {
        this.document = document;
    }
}
