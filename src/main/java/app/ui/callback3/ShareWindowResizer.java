/*
 * Resizes the share activity's window to full width and to the measured height of the fragment's
 * info layout.
 */
package app.ui.callback3;

import android.app.Activity;
import android.view.WindowManager;


import com.teldabex.tibetanlanguage.ui.fragment.ShareActivity;
import com.teldabex.tibetanlanguage.ui.fragment.ShareFragment;

public final class ShareWindowResizer implements Runnable {
    public final ShareFragment fragment;

    @Override
    public final void run() {
        ShareFragment fragment = this.fragment;
        Activity activity = (ShareActivity) fragment.getBaseActivity();
        // Read when the task runs. Before layout, getHeight returns 0, so running this too early
        // would collapse the window height to 0.
        int height = fragment.binding.infoLayout.getHeight();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // -1 is the LayoutParams value for MATCH_PARENT.
        attributes.width = -1;
        attributes.height = height;
        activity.getWindow().setAttributes(attributes);
    }

    public ShareWindowResizer(ShareFragment fragment) {
        this.fragment = fragment;
    }
}
