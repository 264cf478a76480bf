/*
 * Runnable that cancels the SimulTransFragment's pending toastRunnable on the fragment handler,
 * then hides its textName label.
 */
package app.ui.callback3;

import android.os.Handler;
import android.widget.TextView;

import app.ocr.util.OcrUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ToastHideTask implements Runnable {

    public final SimulTransFragment fragment;

    public ToastHideTask(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void run() {
        SimulTransFragment fragment = this.fragment;
        Handler handler = fragment.handler;
        // checkNotNull throws if the handler is null, so this must run only after the fragment has
        // set its handler.
        Intrinsics.checkNotNull(handler);
        handler.removeCallbacks(fragment.toastRunnable);
        TextView view = fragment.binding.textName;
        OcrUtilsKt.setVisible(view, false);
    }
}
