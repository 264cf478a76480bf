package com.itextpdf.layout.element;

/** Stand-in for iText's Text (iText is AGPL). */
public class Text {
    public final String text;

    public Text(String text) {
        this.text = text;
    }
}
