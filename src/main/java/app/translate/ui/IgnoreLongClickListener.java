/*
 * One shared long-click listener, reached through INSTANCE, that does nothing and lets the press
 * go on to other handling.
 */
package app.translate.ui;

import android.view.View;

public final class IgnoreLongClickListener implements View.OnLongClickListener {
    public static final IgnoreLongClickListener INSTANCE = new IgnoreLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        // long clicks are not consumed
        return false;
    }
}
