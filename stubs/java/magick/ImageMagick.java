package magick;

/**
 * Stands in for the ImageMagick Android library (native, not on Maven Central): init only keeps
 * the working folder it is given.
 */
public final class ImageMagick {
    private static String tempDir;

    private ImageMagick() {
    }

    public static void init(String dir) {
        tempDir = dir;
    }
}
