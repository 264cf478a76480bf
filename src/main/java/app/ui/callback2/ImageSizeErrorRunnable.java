/*
 * A stateless runnable that shows a fixed toast text through OcrUtilsKt.
 */
package app.ui.callback2;

import app.ocr.util.OcrUtilsKt;
import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity;

/** Reports that the picture is too small or damaged. */
public final class ImageSizeErrorRunnable implements Runnable {
    /**
     * Because the runnable has no fields, one shared instance serves every caller.
     */
    public static final ImageSizeErrorRunnable INSTANCE = new ImageSizeErrorRunnable();

    @Override
    public final void run() {
        CameraTranslateActivity.Launcher companion = CameraTranslateActivity.Launcher;
        OcrUtilsKt.showToastText("图片尺寸太小或已损坏");
    }
}
