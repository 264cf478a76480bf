/*
 * Marks the home fragment as showing, then slides its bottom layout sideways while fading it,
 * using two animators that run together.
 */
package app.ui.callback2;

import android.animation.ObjectAnimator;


import com.teldabex.tibetanlanguage.ui.activity.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentAnimRunnable implements Runnable {
    public HomeFragmentAnimRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        HomeFragment this_apply = this.fragment;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // isShowing is set before the animators start, so it is already true while the animation
        // is still running.
        this_apply.isShowing = true;
        // The end offset is slideOffset's value read as a Number and truncated to int, so a
        // fractional value such as 240.7 becomes 240 pixels of translationX.
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(this_apply.binding.bottomLayout, "translationX", new float[]{0.0f, (float) ((Number) this_apply.slideOffset.getValue()).intValue()});
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this_apply.binding.bottomLayout, "alpha", new float[]{1.0f, 0.2f});
        // Both animators last 300 ms and start together, so slide and fade end at the same moment;
        // alpha stops at 0.2, leaving the layout faintly visible.
        translationAnim.setDuration(300);
        alphaAnim.setDuration(300);
        translationAnim.start();
        alphaAnim.start();
    }

    private final HomeFragment fragment;
}
