package app.jni.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the maker's native ID-photo library (JNI, a portrait matting model that can't be
 * had): posConv cuts the photo to the target's proportions around its centre and scales it to the
 * target size, as a PNG.
 */
public final class AlnApi {
    public static final AlnApi aModel = new AlnApi();

    private AlnApi() {
    }

    public void posConv(String inPath, String outPath, int width, int height) {
        Bitmap source = BitmapFactory.decodeFile(inPath);
        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        int cropW = Math.min(source.getWidth(), Math.round(width / scale));
        int cropH = Math.min(source.getHeight(), Math.round(height / scale));
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - cropW) / 2, (source.getHeight() - cropH) / 2, cropW, cropH);
        Bitmap result = Bitmap.createScaledBitmap(cut, width, height, true);
        try (FileOutputStream out = new FileOutputStream(outPath)) {
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
