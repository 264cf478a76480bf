package app.measure.ar.config;

/**
 * Colours and hand image of the AR measuring scene: the line between points, the fill, the first
 * (selected) point, the other points, the reticle marker and the plane-finding hand image (-1: the
 * default one). Built from Options or with the Builder.
 */
public final class ColorPalette {
    public int lineColor;
    public int fillColor;
    public int selectedColor;
    public int pointColor;
    public int markerColor;
    public int handImageRes = -1;

    private ColorPalette() {
    }

    /** primaryColor is the line (and marker) colour, lineColor the first point's, pointColor the others'. */
    public ColorPalette(Options options) {
        lineColor = options.primaryColor;
        markerColor = options.primaryColor;
        fillColor = options.fillColor;
        selectedColor = options.lineColor;
        pointColor = options.pointColor;
        handImageRes = options.iconRes;
    }

    public static final class Options {
        public int primaryColor;
        public int fillColor;
        public int lineColor;
        public int pointColor;
        public int iconRes = -1;
    }

    /** startColor is the first point's colour, endColor the others'. */
    public static final class Builder {
        private final ColorPalette palette = new ColorPalette();

        public Builder lineColor(int color) {
            palette.lineColor = color;
            palette.markerColor = color;
            return this;
        }

        public Builder fillColor(int color) {
            palette.fillColor = color;
            return this;
        }

        public Builder startColor(int color) {
            palette.selectedColor = color;
            return this;
        }

        public Builder endColor(int color) {
            palette.pointColor = color;
            return this;
        }

        public Builder iconRes(int res) {
            palette.handImageRes = res;
            return this;
        }

        public ColorPalette build() {
            return palette;
        }
    }
}
