package app.voice.observers;

import com.hd.trans.ui.fragment.VoiceTransFragment;

/**
 * 将状态码 33 交给 stateHandler 处理
 */
public final class DelayedRefreshRunnable implements Runnable {

    public final VoiceTransFragment fragment;

    public DelayedRefreshRunnable(VoiceTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Every run sends the same code 33, so each posting sends it once more.
        fragment.recognitionScroll.fullScroll(33);
    }
}
