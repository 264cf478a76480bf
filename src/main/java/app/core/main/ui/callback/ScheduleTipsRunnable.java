package app.core.main.ui.callback;

import app.ocr.util.OcrUtilsKt;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;

/**
 * Posted 5 s after recording starts: shows the toast tip; SimulHomeToastHideRunnable removes it
 * and hides the tip again.
 */
public final class ScheduleTipsRunnable implements Runnable {
    public final SimulHomeActivity2 activity;

    public ScheduleTipsRunnable(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        OcrUtilsKt.setViewVisible(activity.getBinding().tvToast, true);
    }
}
