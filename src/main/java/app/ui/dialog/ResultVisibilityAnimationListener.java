/*
 * Animation listener for the panel's result layout: the layout becomes visible as soon as the
 * animation starts, the animation is cancelled once it ends, and repeats are ignored.
 */
package app.ui.dialog;

import android.view.View;
import android.view.animation.Animation;

public class ResultVisibilityAnimationListener implements Animation.AnimationListener {


    public final LanguageSwitchPanel panel;

    public ResultVisibilityAnimationListener(LanguageSwitchPanel panel) {
        this.panel = panel;
    }
    @Override
    public void onAnimationStart(Animation animation) {
        panel.resultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animation.cancel();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
