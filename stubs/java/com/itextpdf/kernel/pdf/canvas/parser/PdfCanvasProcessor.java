/*
 * Unlike iText, which parses the content stream, this stub lists the image XObjects in the page
 * resources whether they are drawn or not, and misses inline images and images nested in forms.
 */
package com.itextpdf.kernel.pdf.canvas.parser;

import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.canvas.parser.data.ImageRenderInfo;
import com.itextpdf.kernel.pdf.canvas.parser.listener.IEventListener;
import com.itextpdf.kernel.pdf.xobject.PdfImageXObject;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for iText's PdfCanvasProcessor (iText is AGPL): reports each image of a page's
 * resources to the listener (PDFBox), in resource order.
 */
public class PdfCanvasProcessor {
    private final IEventListener listener;

    public PdfCanvasProcessor(IEventListener listener) {
        this.listener = listener;
    }

    public void processPageContent(PdfPage page) {
        PDResources resources = page.page.getResources();
        if (resources == null) return;
        try {
            for (COSName name : resources.getXObjectNames()) {
                PDXObject object = resources.getXObject(name);
                if (object instanceof PDImageXObject) {
                    listener.eventOccurred(new ImageRenderInfo(new PdfImageXObject((PDImageXObject) object)), EventType.RENDER_IMAGE);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
