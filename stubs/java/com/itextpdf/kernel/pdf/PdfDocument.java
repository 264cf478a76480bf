package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;

/** Stand-in for iText's PdfDocument (iText is AGPL): a document held by PDFBox; pages count from 1. */
public class PdfDocument {
    public final PDDocument document;

    public PdfDocument(PDDocument document) {
        this.document = document;
    }

    public PdfDocument(PdfReader reader) {
        this(reader.document);
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    public PdfPage getPage(int pageNumber) {
        return new PdfPage(document.getPage(pageNumber - 1));
    }

    public void close() {
        try {
            document.close();
        } catch (IOException ignored) {
        }
    }
}
