package com.itextpdf.layout.element;

import com.itextpdf.kernel.font.PdfFont;

/** Stand-in for iText's Paragraph (iText is AGPL): text, font, size (12 pt) and rotation in radians. */
public class Paragraph {
    public final StringBuilder text = new StringBuilder();
    public PdfFont font;
    public float fontSize = 12f;
    public double rotation;

    public Paragraph() {
    }

    public Paragraph(String text) {
        this.text.append(text);
    }

    /**
     * Only appends the string, unlike iText, which keeps each Text as its own child element.
     */
    public Paragraph add(Text text) {
        this.text.append(text.text);
        return this;
    }

    public Paragraph setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Paragraph setFontSize(float size) {
        fontSize = size;
        return this;
    }

    public Paragraph setRotationAngle(double radians) {
        rotation = radians;
        return this;
    }
}
