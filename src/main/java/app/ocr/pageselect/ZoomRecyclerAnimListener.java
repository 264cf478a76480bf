/*
 * Keeps ZoomRecyclerView's isAnimating flag in step with one animator: the flag is set when the
 * animation starts and cleared when it ends or is cancelled, so the view can tell whether an
 * animation is running.
 */
package app.ocr.pageselect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.teldabex.tibetanlanguage.ui.view.ZoomRecyclerView;

public class ZoomRecyclerAnimListener extends AnimatorListenerAdapter {
    public final ZoomRecyclerView view;

    public ZoomRecyclerAnimListener(ZoomRecyclerView zoomRecyclerView) {
        this.view = zoomRecyclerView;
    }

    /**
     * The flag is cleared on cancel as well as on end, so it cannot stay true after an interrupted
     * animation.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        this.view.isAnimating = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.view.isAnimating = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        this.view.isAnimating = true;
    }
}
