package com.hd.trans.network.bean;

/** The box of a recognised word in the image (pixels). */
public class OCRImageLocation {
    private Integer left;
    private Integer top;
    private Integer width;
    private Integer height;

    public Integer getLeft() {
        return left;
    }

    public Integer getTop() {
        return top;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }
}
