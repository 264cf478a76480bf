/*
 * Clears any visible loading dialog, shows the "change picture" tip and its close control, then
 * reloads the image with true passed to loadImage.
 */
package app.ui.callback2;

import android.app.Dialog;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;

import app.ocr.util.OcrUtilsKt;

public final class ShowTipsRunnable implements Runnable {
    public final PictureTransResultActivity activity;
    public ShowTipsRunnable(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override
    public final void run() {
		PictureTransResultActivity pictureTransResultActivity = this.activity;
		Dialog dialog = pictureTransResultActivity.loadingDialog;
		boolean z = false;
		// The loading dialog may be null or already hidden; dismissLoading is called only when it
		// is showing.
		if (dialog != null && dialog.isShowing()) {
			z = true;
		}
		if (z) {
			pictureTransResultActivity.dismissLoading();
		}
		OcrUtilsKt.setVisible(pictureTransResultActivity.getBinding().tvTipsChangePic, true);
		OcrUtilsKt.setVisible(pictureTransResultActivity.getBinding().llTipsClose, true);
		pictureTransResultActivity.loadImage(true);
	}
}
