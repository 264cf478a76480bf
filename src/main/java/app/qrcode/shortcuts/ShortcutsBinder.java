/*
 * Single-method contract for binding a shortcuts activity; implementations receive the activity
 * instance.
 */
package app.qrcode.shortcuts;

import com.teldabex.tibetanlanguage.ui.activity.shortcuts.BaseShortCutsActivity;

public interface ShortcutsBinder {
    void bind(BaseShortCutsActivity activity);
}
