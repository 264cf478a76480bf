/*
 * Copies a string to the system clipboard as plain text under the label "text", replacing the
 * current primary clip.
 */
package clip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts plain text on the system clipboard. */
public final class ClipboardUtil {
    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
