package com.itextpdf.kernel.pdf;

/** Stand-in for iText's PdfString (iText is AGPL). */
public class PdfString {
    public final String value;

    public PdfString(String value) {
        this.value = value;
    }
}
