package lib.trans.core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes a text file and hands a file to the system share sheet. */
public final class ShareFileUtils {
    private ShareFileUtils() {
    }

    public static boolean writeText(String text, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void shareFile(Activity activity, File file, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                .setType("*/*");
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
