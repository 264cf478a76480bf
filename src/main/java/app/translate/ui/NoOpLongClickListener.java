/*
 * Stateless long-click listener kept as a single shared instance; it ignores the press and returns
 * without acting.
 */
package app.translate.ui;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        // long clicks are not consumed
        return false;
    }
}
