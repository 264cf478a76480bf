package com.itextpdf.kernel.font;

import com.itextpdf.io.font.FontProgram;

/** Stand-in for iText's PdfFontFactory (iText is AGPL). */
public final class PdfFontFactory {
    private PdfFontFactory() {
    }

    public static PdfFont createFont(FontProgram program, String encoding, boolean embedded) {
        return new PdfFont(program);
    }
}
