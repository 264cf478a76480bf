package common.pdf.kit.handler;

import com.itextpdf.kernel.pdf.PdfDocument;

/** Stand-in for the maker's PDF kit: a handler bound to one open document. */
public class PdfDocumentHandler {
    protected final PdfDocument document;

    public PdfDocumentHandler(PdfDocument document) {
        this.document = document;
    }
}
