/*
 * Applies each emitted VIP state to the text translation screen. It stores the state in isVip and
 * hides the VIP icon for VIP users. It shows the banner only in the non-VIP case described below.
 * Otherwise it loops the icon's Lottie animation.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;

import app.ocr.util.OcrUtilsKt;

public final class VipStateObserver implements Observer {

    public final TextTranslateActivity activity;

    public VipStateObserver(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TextTranslateActivity activity = this.activity;
        int default_id = TextTranslateActivity.DEFAULT_ID;
        // Values that are not Boolean, including null, are ignored entirely.
        if (obj instanceof Boolean) {
            boolean bool = ((Boolean) obj).booleanValue();
            activity.isVip = bool;
            LottieAnimationView lottieAnimationView = activity.getDataBinding().lavVipIcon;
            OcrUtilsKt.setViewVisible(lottieAnimationView, !bool);
            RelativeLayout relativeLayout = activity.getDataBinding().banner;
            // The banner is visible only for non-VIP users whose etContent is empty at the moment
            // of emission; any typed text keeps it hidden.
            OcrUtilsKt.setViewVisible(relativeLayout, !bool && TextUtils.isEmpty(activity.getDataBinding().etContent.getText().toString()));
            if (bool) {
                // For VIP users the animation is cancelled and the method returns before the
                // looping setup below.
                activity.getDataBinding().lavVipIcon.cancelAnimation();
                return;
            }
            activity.getDataBinding().lavVipIcon.loop(true);
            activity.getDataBinding().lavVipIcon.playAnimation();
        }
    }
}
