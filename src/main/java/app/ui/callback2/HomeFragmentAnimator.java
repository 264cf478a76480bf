/*
 * Runnable that clears the fragment's isShowing flag and animates its bottom layout, reading the
 * starting offset from the fragment's slideOffset holder.
 */
package app.ui.callback2;

import android.animation.ObjectAnimator;

import com.teldabex.tibetanlanguage.ui.activity.HomeFragment;


/**
 * 让面板从偏移位置滑回原位并同时淡入
 */
public final class HomeFragmentAnimator implements Runnable {
    public final HomeFragment fragment;

    public HomeFragmentAnimator(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HomeFragment fragment = this.fragment;
        fragment.isShowing = false;
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(fragment.binding.bottomLayout, "translationX",
                ((Number) fragment.slideOffset.getValue()).intValue(), 0);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(fragment.binding.bottomLayout, "alpha", 0.2f, 1);
        // Both animators last 300 ms and start back to back, so the slide and the fade run
        // together.
        animatorX.setDuration(300);
        animatorAlpha.setDuration(300);
        animatorX.start();
        animatorAlpha.start();
    }
}
