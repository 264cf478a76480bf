package com.itextpdf.layout.property;

/** Stand-in for iText's TextAlignment (iText is AGPL). */
public enum TextAlignment {
    LEFT, CENTER, RIGHT
}
