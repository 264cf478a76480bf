/*
 * Runnable that scrolls the scrollView in an RCV550PuzzleFragment's data binding all the way to
 * the bottom.
 */
package app.ui.callback3;

import android.view.View;

import app.ui.base.BaseBindingFragment;
import app.ui.binding.WaterMarkFragmentBinding;

import com.teldabex.tibetanlanguage.ui.fragment.RCV550PuzzleFragment;

public final class ScrollToEndRunnable implements Runnable {

    public final RCV550PuzzleFragment fragment;

    public ScrollToEndRunnable(RCV550PuzzleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The fragment is read through BaseBindingFragment to get its binding; the cast to
        // WaterMarkFragmentBinding throws if the fragment holds a different binding.
        BaseBindingFragment<?> base = this.fragment;
        ((WaterMarkFragmentBinding) base.binding).scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
