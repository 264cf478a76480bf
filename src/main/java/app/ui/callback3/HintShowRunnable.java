/*
 * Runs on behalf of SimulTransFragment: while the speaking view is visible or a recording is
 * active, it removes the pending limitUpdateTask from the fragment's handler and shows the title
 * view.
 */
package app.ui.callback3;

import java.util.Objects;

import android.os.Handler;
import android.view.View;

import app.ocr.util.OcrUtilsKt;

public final class HintShowRunnable implements Runnable {
    public final SimulTransFragment owner;

    public HintShowRunnable(SimulTransFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Either condition is enough; when neither holds, the run changes nothing.
        SimulTransFragment fragment = owner;
        // Stop the pending update and show the hint text
        if (OcrUtilsKt.isViewVisible(fragment.binding.speaking) || fragment.isRecording) {
            Handler handler = fragment.handler;
            Objects.requireNonNull(handler);
            handler.removeCallbacks(fragment.limitUpdateTask);
            fragment.binding.tvTitle.setVisibility(View.VISIBLE);
        }
    }
}
