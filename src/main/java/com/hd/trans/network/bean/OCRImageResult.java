/*
 * Models one recognized text line from an image: its words, a row id, a location box, a list of
 * vertex points and a local checked flag. Callers flip the flag with toggleCheck or set it
 * directly. The nested VertexesLocationBean holds one point's x and y.
 */
package com.hd.trans.network.bean;

import java.util.List;

public class OCRImageResult {
    private String words;
    /**
     * This is a boxed Integer, so a missing value stays null; unboxing it into an int would throw
     * NullPointerException.
     */
    private Integer rowid;
    private OCRImageLocation location;
    /**
     * These fields carry no name annotations, so a field-name-based mapper reads them under
     * exactly these names, underscore included.
     */
    private List<VertexesLocationBean> vertexes_location;
    private boolean isChecked;

    public OCRImageLocation getLocation() {
        return location;
    }

    public Integer getRowid() {
        return rowid;
    }

    public List<VertexesLocationBean> getVertexes_location() {
        return vertexes_location;
    }

    public String getWords() {
        return words;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setLocation(OCRImageLocation location) {
        this.location = location;
    }

    public void setRowid(Integer rowid) {
        this.rowid = rowid;
    }

    public void setVertexes_location(List<VertexesLocationBean> vertexes_location) {
        this.vertexes_location = vertexes_location;
    }

    public void setWords(String words) {
        this.words = words;
    }

    /**
     * Leaves out rowid and the vertex list.
     */
    @Override
    public String toString() {
        return "OCRImageResult{" +
                "words='" + words + '\'' +
                ", location=" + location +
                ", isChecked=" + isChecked +
                '}';
    }

    public void toggleCheck() {
        isChecked = !isChecked;
    }

    public static class VertexesLocationBean {
        private Integer x;
        private Integer y;

        public Integer getX() {
            return x;
        }

        public Integer getY() {
            return y;
        }

        public void setX(Integer x) {
            this.x = x;
        }

        public void setY(Integer y) {
            this.y = y;
        }
    }
}
