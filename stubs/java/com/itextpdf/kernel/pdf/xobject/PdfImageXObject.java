package com.itextpdf.kernel.pdf.xobject;

import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import javax.imageio.ImageIO;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Stand-in for iText's PdfImageXObject (iText is AGPL): an image of a page, read by PDFBox. */
public class PdfImageXObject {
    private final PDImageXObject image;

    public PdfImageXObject(PDImageXObject image) {
        this.image = image;
    }

    /** "jpg" for JPEG data kept as it is, else "png". */
    public String identifyImageFileExtension() {
        return "jpg".equals(image.getSuffix()) ? "jpg" : "png";
    }

    public byte[] getImageBytes() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image.getImage(), identifyImageFileExtension(), out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
