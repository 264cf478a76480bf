/*
 * Runnable that, when run, sets the stored SignView to visible and does nothing else.
 */
package app.ui.callback3;

import android.view.View;
import android.widget.ImageView;

import com.teldabex.tibetanlanguage.ui.view.sign.SignView;

public final class ShowSignViewTask implements Runnable {
    public final SignView signView;

    @Override
    public final void run() {
        this.signView.setVisibility(View.VISIBLE);
    }

    public ShowSignViewTask(SignView signView) {
        this.signView = signView;
    }
}
