package com.itextpdf.kernel.geom;

/** Stand-in for iText's Rectangle (iText is AGPL): a width and height in points. */
public class Rectangle {
    private final float width;
    private final float height;

    public Rectangle(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
