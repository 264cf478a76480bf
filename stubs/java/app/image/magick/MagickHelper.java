package app.image.magick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import magick.MagickException;
import magick.MagickImage;

/**
 * Stands in for the maker's ImageMagick wrapper (app.image.magick): compression lowers the JPEG
 * quality (then halves the size) until the file is at most the target size in bytes; conversion
 * scales to the asked size and writes the format of the destination's extension.
 */
public class MagickHelper {
    public static final MagickHelper instance = new MagickHelper();

    public void compressImage(String path, long targetSize, String destPath) throws MagickException {
        Bitmap bitmap = read(path);
        int quality = 95;
        while (MagickImage.write(bitmap, destPath, quality)
                && new File(destPath).length() > targetSize && bitmap.getWidth() > 1) {
            if (quality > 10) quality -= 10;
            else bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2),
                    Math.max(1, bitmap.getHeight() / 2), true);
        }
    }

    public boolean convertImage(String path, String destPath, int width, int height) throws MagickException {
        Bitmap bitmap = Bitmap.createScaledBitmap(read(path), width, height, true);
        return MagickImage.write(bitmap, destPath, 100);
    }

    private static Bitmap read(String path) throws MagickException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) throw new MagickException("cannot read " + path);
        return bitmap;
    }
}
