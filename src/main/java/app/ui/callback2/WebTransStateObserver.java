/*
 * Reacts to the web translation activity's integer state by enabling or disabling its translate,
 * copy and share buttons and by toggling the translated panel and the history panel. The values 0,
 * 1 and 2 are handled; any other value leaves the buttons and the translated panel untouched. The
 * final check runs after every branch, so the history panel is always hidden when there is no
 * result adapter or no history.
 */
package app.ui.callback2;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import app.ocr.util.OcrUtilsKt;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebTransStateObserver implements Observer {
    public final WebTransActivity activity;

    @Override
    public final void onChanged(Object state) {
        WebTransActivity webTransActivity = this.activity;
        // The raw value is unboxed as an Integer, so a null or non-Integer value on the observed
        // LiveData throws here.
        int intValue = ((Integer) state).intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    // State 2 shows the translated panel and hides history; the final check may
                    // hide history again, which changes nothing further.
                    webTransActivity.getBinding().translateButton.setEnabled(true);
                    webTransActivity.getBinding().shareButton.setEnabled(true);
                    webTransActivity.getBinding().copyButton.setEnabled(true);
                    RelativeLayout relativeLayout = webTransActivity.getBinding().lyTranslated;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "dataBinding.lyTranslated");
                    OcrUtilsKt.setViewVisible(relativeLayout, true);
                    RelativeLayout relativeLayout2 = webTransActivity.getBinding().historyLayout;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "dataBinding.historyLayout");
                    OcrUtilsKt.setViewVisible(relativeLayout2, false);
                }
            } else {
                // State 1 only disables the three buttons and leaves the panels as they were.
                webTransActivity.getBinding().translateButton.setEnabled(false);
                webTransActivity.getBinding().copyButton.setEnabled(false);
                webTransActivity.getBinding().shareButton.setEnabled(false);
            }
        } else {
            webTransActivity.getBinding().translateButton.setEnabled(true);
            webTransActivity.getBinding().copyButton.setEnabled(true);
            webTransActivity.getBinding().shareButton.setEnabled(true);
            RelativeLayout relativeLayout3 = webTransActivity.getBinding().lyTranslated;
            Intrinsics.checkNotNullExpressionValue(relativeLayout3, "dataBinding.lyTranslated");
            OcrUtilsKt.setViewVisible(relativeLayout3, false);
            webTransActivity.animateScale(true);
            // History is shown here only when both an adapter and history exist, the exact
            // condition the final check negates, so the two steps never fight over the panel.
            if (webTransActivity.resultAdapter != null && webTransActivity.hasHistory) {
                RelativeLayout relativeLayout4 = webTransActivity.getBinding().historyLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout4, "dataBinding.historyLayout");
                OcrUtilsKt.setViewVisible(relativeLayout4, true);
            }
            webTransActivity.showLoading();
        }
        // The history panel stays hidden unless there are results to show
        if (webTransActivity.resultAdapter == null || !webTransActivity.hasHistory) {
            RelativeLayout relativeLayout5 = webTransActivity.getBinding().historyLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout5, "dataBinding.historyLayout");
            OcrUtilsKt.setViewVisible(relativeLayout5, false);
        }
    }

    public WebTransStateObserver(WebTransActivity webTransActivity) {
        this.activity = webTransActivity;
    }
}
