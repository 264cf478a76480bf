package com.itextpdf.kernel.geom;

/** Stand-in for iText's PageSize (iText is AGPL). */
public class PageSize extends Rectangle {
    public static final PageSize A4 = new PageSize(595, 842);

    public PageSize(float width, float height) {
        super(width, height);
    }
}
