/*
 * Copies each Boolean emitted by a LiveData into the owning MarkEditFragment's flag; null or
 * non-Boolean values leave the flag as it was.
 */
package app.ui.callback3;

import androidx.lifecycle.Observer;

public final class FlagObserver implements Observer {
    public final MarkEditFragment owner;

    @Override
    public final void onChanged(Object obj) {
        MarkEditFragment markEditFragment = this.owner;
        int i = MarkEditFragment.defaultFlag;
        if (obj instanceof Boolean) {
            markEditFragment.flag = (Boolean) obj;
        }
    }

    public FlagObserver(MarkEditFragment markEditFragment) {
        this.owner = markEditFragment;
    }
}
