/*
 * Runnable that, when the voice icon is visible or a session is starting, cancels the activity's
 * pending stop task and shows the bottom layout. When neither condition holds it changes nothing,
 * so an already scheduled stop still runs.
 */
package app.ui.callback2;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.ocr.util.OcrUtilsKt;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;

import kotlin.jvm.internal.Intrinsics;

/**
 * 语音图标可见或已开始时，取消停止任务并显示底部布局
 */
public final class ShowBottomLayoutRunnable implements Runnable {
    
    public final SimulHomeActivity2 activity;
    
    public ShowBottomLayoutRunnable(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }
    
    @Override
    public final void run() {
        SimulHomeActivity2 simulHomeActivity2 = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(simulHomeActivity2, "this$0");
        LinearLayout linearLayout = simulHomeActivity2.getBinding().voiceIcon;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "dataBinding.voiceIcon");
        // Either condition is enough, so a starting session shows the layout even while the voice
        // icon is hidden.
        if (OcrUtilsKt.isViewVisible(linearLayout) || simulHomeActivity2.isStarting) {
            Handler handler = simulHomeActivity2.handler;
            // Throws if the handler is null; this line is reached only when one of the conditions
            // holds.
            Intrinsics.checkNotNull(handler);
            // removeCallbacks drops every queued post of stopRunnable on this handler, so that
            // task does not run later.
            handler.removeCallbacks(simulHomeActivity2.stopRunnable);
            simulHomeActivity2.getBinding().bottomLayout.setVisibility(View.VISIBLE);
        }
    }
}
