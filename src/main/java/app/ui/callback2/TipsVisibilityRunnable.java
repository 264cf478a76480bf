/*
 * A runnable that makes two views in the picture result activity's binding visible: the
 * change-picture tip text and the tips close container. CancelTranslateClickListener hides that
 * same close container when a translation is cancelled while a picture is loaded.
 */
package app.ui.callback2;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import app.ocr.util.OcrUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/** Shows the change-picture tip text and its close button. */
public final class TipsVisibilityRunnable implements Runnable {
    public final PictureTransResultActivity activity;

    public TipsVisibilityRunnable(PictureTransResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The binding is fetched again for each view, so both views come from the binding the
        // activity holds when the runnable runs.
        TextView tvTipsChangePic = activity.getBinding().tvTipsChangePic;
        Intrinsics.checkNotNullExpressionValue(tvTipsChangePic, "mDataBinding.tvTipsChangePic");
        OcrUtilsKt.setViewVisible(tvTipsChangePic, true);
        LinearLayout llTipsClose = activity.getBinding().llTipsClose;
        Intrinsics.checkNotNullExpressionValue(llTipsClose, "mDataBinding.llTipsClose");
        // The views are only made visible here. Hiding them again is left to other handlers.
        OcrUtilsKt.setViewVisible(llTipsClose, true);
    }
}
