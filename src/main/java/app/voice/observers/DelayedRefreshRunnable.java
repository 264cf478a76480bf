/*
 * Runnable that scrolls the fragment's recognition scroll view all the way up; fullScroll also
 * hands focus to the top-most focusable view in the new visible area.
 */
package app.voice.observers;

import android.view.View;
import com.hd.trans.ui.fragment.VoiceTransFragment;

/**
 * 把识别文字的滚动区滚到顶部（33 = View.FOCUS_UP）
 */
public final class DelayedRefreshRunnable implements Runnable {

    public final VoiceTransFragment fragment;

    public DelayedRefreshRunnable(VoiceTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.recognitionScroll.fullScroll(View.FOCUS_UP);
    }
}
