package com.hd.trans.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.teldabex.tibetanlanguage.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Photo files of the photo translation: a path (or an "example" asset) as a drawable, a bitmap saved to the album. */
public final class PhotoBitmapUtils {
    private PhotoBitmapUtils() {
    }

    /** Paths starting with "example" are assets; null when the picture can't be decoded. */
    public static Drawable path2Drawable(Context context, String path) {
        Bitmap bitmap = null;
        try {
            if (path.startsWith("example")) {
                try (InputStream in = context.getAssets().open(path)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /** Writes the bitmap as a JPEG named by the time into the album directory; "" on failure. */
    public static String saveSourcePhotoToAlbumDir(Bitmap bitmap) {
        File dir = new File(FileUtils.INSTANCE.getAlbumDir());
        dir.mkdirs();
        File file = new File(dir, new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
