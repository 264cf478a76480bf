package com.hudun.pdfkits.pdfiumwraper;

/** Stand-in for the maker's PDF module (pdfium wrapper): writes the pages of a new PDF one by one. */
public interface PdfiumPagesOutputCallback {
    boolean outputStart(PdfiumDocument doc);

    boolean output(PageOperation operation);

    boolean outputContine();

    boolean outputEnd();
}
