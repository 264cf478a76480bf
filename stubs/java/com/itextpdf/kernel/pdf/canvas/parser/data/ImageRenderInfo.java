package com.itextpdf.kernel.pdf.canvas.parser.data;

import com.itextpdf.kernel.pdf.xobject.PdfImageXObject;

/** Stand-in for iText's ImageRenderInfo (iText is AGPL): an image drawn on a page. */
public class ImageRenderInfo implements IEventData {
    private final PdfImageXObject image;

    public ImageRenderInfo(PdfImageXObject image) {
        this.image = image;
    }

    public PdfImageXObject getImage() {
        return image;
    }
}
