package com.itextpdf.kernel.pdf;

/** Stand-in for iText's PdfName (iText is AGPL). */
public class PdfName {
    public static final PdfName Lang = new PdfName("Lang");

    public final String value;

    public PdfName(String value) {
        this.value = value;
    }
}
