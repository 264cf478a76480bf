/*
 * Runnable that, when run, calls showLoadingState on its owning fragment and then shows the stored
 * message as a normal toast.
 */
package app.ui.callback3;

import com.hd.trans.utils.ToastUtils;

public final class ShowToastRunnable implements Runnable {
    public final WebTranslateFragment owner;
    public final String message;

    public ShowToastRunnable(WebTranslateFragment webTranslateFragment, String message) {
        this.owner = webTranslateFragment;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.showLoadingState();
        ToastUtils.showNormal(this.message);
    }
}
