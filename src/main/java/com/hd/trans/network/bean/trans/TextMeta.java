/*
 * Describes one text block: a source string, a target string, an outline given as a list of
 * points, a rotation angle and a font size. TextPoint holds one x,y pair of that outline.
 */
package com.hd.trans.network.bean.trans;

import java.util.List;

public class TextMeta {

    private String srcText;
    private String dstTxt;
    /**
     * The list has no fixed length here; getBox returns this same list, not a copy, so changes to
     * it change this object.
     */
    private List<TextPoint> box;
    private float angle;
    private int fontSize;

    public float getAngle() {
        return angle;
    }

    public List<TextPoint> getBox() {
        return box;
    }

    public String getDstTxt() {
        return dstTxt;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getSrcText() {
        return srcText;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setBox(List<TextPoint> box) {
        this.box = box;
    }

    public void setDstTxt(String dstTxt) {
        this.dstTxt = dstTxt;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setSrcText(String srcText) {
        this.srcText = srcText;
    }

    @Override
    public String toString() {
        // The box list prints through its own toString, which calls TextPoint.toString for each
        // point.
        return "TextMeta{" +
                "srcText='" + srcText + '\'' +
                ", dstTxt='" + dstTxt + '\'' +
                ", box=" + box +
                ", angle=" + angle +
                ", fontSize=" + fontSize +
                '}';
    }

    /**
     * Declared as a non-static inner class, so each TextPoint needs an enclosing TextMeta instance
     * to be created.
     */
    public class TextPoint {
        private float x;
        private float y;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        @Override
        public String toString() {
            return "TextPoint{" +
                    "x=" + x +
                    ", y=" + y +
                    '}';
        }
    }
}
