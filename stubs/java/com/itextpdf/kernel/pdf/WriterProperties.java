package com.itextpdf.kernel.pdf;

/** Stand-in for iText's WriterProperties (iText is AGPL): PDFBox writes its own metadata, so nothing is kept. */
public class WriterProperties {
    public WriterProperties addXmpMetadata() {
        return this;
    }
}
