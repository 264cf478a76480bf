package com.itextpdf.io.font;

/** Stand-in for iText's FontProgram (iText is AGPL): only the font's name; PdfFont picks the PDFBox font for it. */
public class FontProgram {
    public final String name;

    public FontProgram(String name) {
        this.name = name;
    }
}
