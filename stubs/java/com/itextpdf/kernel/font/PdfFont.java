package com.itextpdf.kernel.font;

import com.itextpdf.io.font.FontProgram;

/** Stand-in for iText's PdfFont (iText is AGPL): the font program a paragraph is drawn with. */
public class PdfFont {
    public final FontProgram program;

    public PdfFont(FontProgram program) {
        this.program = program;
    }
}
