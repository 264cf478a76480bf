package com.hudun.pdfkits.pdfiumwraper;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the maker's PDF module (pdfium wrapper): one new page (PDFBox). Its size is set
 * first; JPEG images are drawn at (x, y) from the bottom-left corner, in points.
 */
public class PageOperation {
    private final PDDocument document;
    private PDPage page;

    PageOperation(PDDocument document) {
        this.document = document;
    }

    public void setSize(double width, double height) {
        page = new PDPage(new PDRectangle((float) width, (float) height));
        document.addPage(page);
    }

    public void addJpgBytes(byte[] jpeg, double x, double y, double width, double height) {
        try (PDPageContentStream stream = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true)) {
            stream.drawImage(JPEGFactory.createFromStream(document, new ByteArrayInputStream(jpeg)), (float) x, (float) y, (float) width, (float) height);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
