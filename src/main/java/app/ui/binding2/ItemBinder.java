/*
 * Binds one model item at a given position onto its view.
 */
package app.ui.binding2;

import android.view.View;

public interface ItemBinder<V extends View, E> {
    void bindItem(V view, E model, int position);
}
