package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.pdf.extgstate.PdfExtGState;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;

/**
 * Stand-in for iText's PdfDocument (iText is AGPL): a document held by PDFBox; pages count from 1.
 * One made on a PdfWriter is saved to the writer's file when it closes.
 */
public class PdfDocument {
    public final PDDocument document;
    private PdfWriter writer;
    /** The graphics state a PdfCanvas set last; text drawn afterwards uses its opacity. */
    public PdfExtGState extGState;

    public PdfDocument(PDDocument document) {
        this.document = document;
    }

    public PdfDocument(PdfReader reader) {
        this(reader.document);
    }

    public PdfDocument(PdfWriter writer, DocumentProperties properties) {
        this(new PDDocument());
        this.writer = writer;
    }

    public PdfDocument setTagged() {
        return this;
    }

    public PdfCatalog getCatalog() {
        return new PdfCatalog(document.getDocumentCatalog());
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    public PdfPage getPage(int pageNumber) {
        PdfPage page = new PdfPage(document.getPage(pageNumber - 1));
        page.owner = this;
        return page;
    }

    public void close() {
        try {
            if (writer != null) {
                document.save(writer.path);
            }
            document.close();
        } catch (IOException ignored) {
        }
    }
}
