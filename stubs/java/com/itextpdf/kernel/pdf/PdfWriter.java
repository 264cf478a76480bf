package com.itextpdf.kernel.pdf;

/** Stand-in for iText's PdfWriter (iText is AGPL): the file a new PdfDocument is saved to when it closes. */
public class PdfWriter {
    public final String path;

    public PdfWriter(String path, WriterProperties properties) {
        this.path = path;
    }
}
