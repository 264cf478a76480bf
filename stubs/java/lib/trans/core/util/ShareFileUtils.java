package lib.trans.core.util;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.ocr.viewmodel.AppContextHolder;

/**
 * Stands in for the maker's share library (lib.trans.core): writes a text file, and hands a file
 * to the system share sheet.
 */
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
        AppContextHolder.shareSystem(activity, file.getAbsolutePath());
    }
}
