/*
 * Switches the text translation screen on an integer state. State 0 enables the controls, hides
 * the translated area, shows the editor, shows history when there is any, and reloads history.
 * State 1 disables the translate, swap and input controls. State 2 enables them, shows the
 * translated area and hides history. Any state then ends with a history check, which is the only
 * step other values reach.
 */
package app.ui.callback2;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import app.ocr.util.OcrUtilsKt;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;

public final class TextTranslateStateObserver implements Observer {
    public final TextTranslateActivity activity;

    public TextTranslateStateObserver(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        TextTranslateActivity activity = this.activity;
        // Unboxing a null value throws NullPointerException.
        int state = (Integer) it;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    activity.getDataBinding().tvTranslate.setEnabled(true);
                    activity.getDataBinding().etContent.setEnabled(true);
                    activity.getDataBinding().ivExchange.setEnabled(true);
                    RelativeLayout lyTranslated = activity.getDataBinding().lyTranslated;
                    OcrUtilsKt.setVisible(lyTranslated, true);
                    RelativeLayout historyLayout = activity.getDataBinding().historyLayout;
                    OcrUtilsKt.setVisible(historyLayout, false);
                }
            } else {
                // Inputs stay disabled while in state 1
                activity.getDataBinding().tvTranslate.setEnabled(false);
                activity.getDataBinding().ivExchange.setEnabled(false);
                activity.getDataBinding().etContent.setEnabled(false);
            }
        } else {
            activity.getDataBinding().tvTranslate.setEnabled(true);
            activity.getDataBinding().ivExchange.setEnabled(true);
            activity.getDataBinding().etContent.setEnabled(true);
            RelativeLayout lyTranslated = activity.getDataBinding().lyTranslated;
            OcrUtilsKt.setVisible(lyTranslated, false);
            OcrUtilsKt.setVisible(activity.getDataBinding().etContent, true);
            if (activity.hasHistory) {
                RelativeLayout historyLayout = activity.getDataBinding().historyLayout;
                OcrUtilsKt.setVisible(historyLayout, true);
            }
            // loadHistory runs after the hasHistory check above, so that check uses the value from
            // before the reload. The final check below reads the flag again.
            activity.loadHistory();
        }
        // Hide the history layout when there is no history to show
        if (!activity.hasHistory) {
            RelativeLayout historyLayout = activity.getDataBinding().historyLayout;
            OcrUtilsKt.setVisible(historyLayout, false);
        }
    }
}
