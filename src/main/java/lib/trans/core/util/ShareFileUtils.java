package lib.trans.core.util;

import android.app.Activity;

import app.ocr.viewmodel.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes a text to a file, and hands a file to the system share sheet. */
public final class ShareFileUtils {
    private ShareFileUtils() {
    }

    /** Writes text (UTF-8) to destPath; false when it can't be written. */
    public static boolean writeText(String text, String destPath) {
        try (FileOutputStream out = new FileOutputStream(destPath)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static void shareFile(Activity activity, File file, String title) {
        AppContextHolder.shareSystem(activity, file.getPath());
    }
}
