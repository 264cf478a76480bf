/*
 * Scroll listener that keeps the tab indicator in step with the scroll offset and swaps two
 * marquee views by fading. childrenPositions holds section offsets; entries 0 and 1 are read as
 * Numbers, so the list needs at least two. At the top of the scroll the marquee view fades in and
 * secondMarquee fades out over 500 ms; anywhere below, the roles reverse with 200 ms fades.
 */
package app.cashier.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.core.widget.NestedScrollView;

import app.util.HideViewOnEnd;
import app.util.VisibilityAnimationListener;

import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment;

import java.util.ArrayList;

public final class MarqueeScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ArrayList childrenPositions;
    public final Cashier2Fragment fragment;

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int defaultIndex = Cashier2Fragment.defaultIndex;
        Object firstPosition = childrenPositions.get(0);
        // With positions [0, 800], scrollY 300 selects tab 0 and scrollY 900 selects tab 1; a
        // scrollY below the first position selects nothing.
        if (scrollY >= ((Number) firstPosition).intValue() && scrollY < ((Number) childrenPositions.get(1)).intValue()) {
            fragment.getMDataBinding().tabIndicator.onPageSelected(0);
        } else if (scrollY >= ((Number) childrenPositions.get(1)).intValue()) {
            fragment.getMDataBinding().tabIndicator.onPageSelected(1);
        }
        if (scrollY <= 0) {
            View bottomView = fragment.getMDataBinding().marquee;
            // The visibility checks skip starting a new fade when the view is already in its
            // target state, so repeated scroll events do not restart the animation.
            if (bottomView.getVisibility() != View.VISIBLE) {
                bottomView.getAnimation();
                AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                fadeIn.setDuration(500);
                // setFillAfter keeps the end alpha applied once the fade completes.
                fadeIn.setFillAfter(true);
                fadeIn.setAnimationListener(new VisibilityAnimationListener(bottomView));
                bottomView.startAnimation(fadeIn);
            }
            View topView = fragment.getMDataBinding().secondMarquee;
            if (topView.getVisibility() != View.INVISIBLE) {
                AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                fadeOut.setDuration(500);
                fadeOut.setFillAfter(true);
                fadeOut.setAnimationListener(new HideViewOnEnd(topView));
                topView.startAnimation(fadeOut);
                // Both branches return here so the scrolled-down fades below are not also run.
                return;
            }
            return;
        }
        View topView = fragment.getMDataBinding().secondMarquee;
        if (topView.getVisibility() != View.VISIBLE) {
            topView.getAnimation();
            AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(200);
            fadeIn.setFillAfter(true);
            fadeIn.setAnimationListener(new VisibilityAnimationListener(topView));
            topView.startAnimation(fadeIn);
        }
        View bottomView = fragment.getMDataBinding().marquee;
        if (bottomView.getVisibility() != View.INVISIBLE) {
            AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setDuration(200);
            fadeOut.setFillAfter(true);
            fadeOut.setAnimationListener(new HideViewOnEnd(bottomView));
            bottomView.startAnimation(fadeOut);
        }
    }

    public MarqueeScrollListener(ArrayList childrenPositions, Cashier2Fragment fragment) {
        this.childrenPositions = childrenPositions;
        this.fragment = fragment;
    }
}
