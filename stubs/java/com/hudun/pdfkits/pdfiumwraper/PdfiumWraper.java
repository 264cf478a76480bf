package com.hudun.pdfkits.pdfiumwraper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.hudun.pdfkits.pdfiumcore.PdfPasswordException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for the maker's PDF module (a pdfium wrapper): renders pages to bitmaps and writes new
 * PDFs, both with PDFBox.
 */
public class PdfiumWraper {
    private int dpi = 72;

    public PdfiumWraper(Context context) {
    }

    public int getDpi() {
        return dpi;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public int getDocumentPageCount(PdfiumDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** Opens the file read from the descriptor; a wrong or missing password is a PdfPasswordException. */
    public static PdfiumDocument open(ParcelFileDescriptor fd, String password) throws IOException {
        byte[] data;
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            data = in.readAllBytes();
        }
        try {
            return new PdfiumDocument(Loader.loadPDF(data, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    /** Renders every page at the set dpi and hands each one to the callback while it asks to go on. */
    public void renderAllPage2(ParcelFileDescriptor fd, String password, PdfiumPagesRenderCallback callback) throws IOException {
        PdfiumDocument doc = open(fd, password);
        try (PDDocument document = doc.document) {
            callback.rendStart(doc);
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages() && callback.rendContine(); i++) {
                callback.rend(i, toBitmap(renderer.renderImageWithDPI(i, dpi, ImageType.RGB)));
            }
            callback.rendEnd();
        }
    }

    /** Writes a new PDF at path, one page for each output call while the callback asks to go on. */
    public void outputPages(String path, PdfiumPagesOutputCallback callback) throws IOException {
        try (PDDocument document = new PDDocument()) {
            callback.outputStart(new PdfiumDocument(document));
            PageOperation operation = new PageOperation(document);
            while (callback.outputContine()) {
                callback.output(operation);
            }
            callback.outputEnd();
            document.save(path);
        }
    }

    public static Bitmap toBitmap(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }
}
