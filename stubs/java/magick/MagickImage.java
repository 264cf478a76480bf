package magick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.awt.Dimension;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stands in for JMagick's MagickImage (android-lib-magick, a native ImageMagick build not on Maven
 * Central): reads the image with BitmapFactory and writes it with Bitmap.compress, in the format
 * the file name's extension names (jpg/jpeg, webp, else png).
 */
public class MagickImage {
    private final Bitmap bitmap;
    private String fileName;

    public MagickImage(ImageInfo info) throws MagickException {
        bitmap = BitmapFactory.decodeFile(info.getFileName());
        if (bitmap == null) throw new MagickException("cannot read " + info.getFileName());
        fileName = info.getFileName();
    }

    public Dimension getDimension() {
        return new Dimension(bitmap.getWidth(), bitmap.getHeight());
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean writeImage(ImageInfo info) {
        return write(bitmap, fileName, 100);
    }

    /** Writes the bitmap to path in the format its extension names. */
    public static boolean write(Bitmap bitmap, String path, int quality) {
        String lower = path.toLowerCase();
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG
                : lower.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
