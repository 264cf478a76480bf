package app.image.magick;

import android.graphics.BitmapFactory;

import java.awt.Dimension;

/** Stands in for the maker's image module (app.image.magick): reads an image's size with BitmapFactory. */
public class ImageHelper {
    public static final ImageHelper instance = new ImageHelper();

    public Dimension getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Dimension(options.outWidth, options.outHeight);
    }
}
