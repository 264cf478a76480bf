/*
 * When run, opens the select-text translation screen for the stored photo path, passing the
 * fragment's activity and OCR type and null for the second argument.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransFragment;

public final class PhotoRouteRunnable implements Runnable {
    public final PhotoTransFragment fragment;
    public final String photoPath;

    public PhotoRouteRunnable(PhotoTransFragment fragment, String photoPath) {
        this.fragment = fragment;
        this.photoPath = photoPath;
    }

    @Override
    public final void run() {
        RouterUtils.INSTANCE.openSelectTextTrans(fragment.getBetterActivity(), null, fragment.getOcrType(), photoPath);
    }
}
