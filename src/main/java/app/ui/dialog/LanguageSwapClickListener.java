/*
 * Handles the swap button of a LanguageSwitchPanel. With no recognition code, it shows a toast
 * naming the target language and nothing moves. When the source label reads "自动检测", nothing
 * happens. Otherwise it slides the source layout right and the result layout left over 600 ms so
 * they trade places, and LanguageSwapAnimationListener swaps the languages when the source slide
 * ends.
 */
package app.ui.dialog;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.hd.trans.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 语言互换按钮的点击监听器，执行位置交换动画
 */
public class LanguageSwapClickListener implements View.OnClickListener{
    public final LanguageSwitchPanel host;

    public LanguageSwapClickListener(LanguageSwitchPanel host) {
        this.host = host;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (!host.hasRecognitionCode) {
            ToastUtils.showNormal(host.callbacks.targetLanguage.getName()
                    + "暂不支持双向翻译");
        } else if (!"自动检测".contentEquals(host.sourceLanguageText.getText())) {
            // 动画效果
            int moveDistance = host.sourceLanguageLayout.getWidth() + host.recognitionIcon.getWidth();
            // Each layout travels its own width plus the icon's width. With a 300 px source layout
            // and a 40 px icon, the source slides 340 px right.
            TranslateAnimation sourceLang = new TranslateAnimation(
                    0, moveDistance, 0, 0);
            sourceLang.setDuration(600);
            sourceLang.setFillAfter(true);
            host.sourceLanguageLayout.startAnimation(sourceLang);
            host.sourceLanguageLayout.bringToFront();

            TranslateAnimation resultAnimation = new TranslateAnimation(
                    0, -host.resultLayout.getWidth() -host.recognitionIcon.getWidth(), 0, 0);
            resultAnimation.setDuration(600);
            resultAnimation.setFillAfter(true);

            host.resultLayout.startAnimation(resultAnimation);
            host.resultLayout.bringToFront();

            sourceLang.setAnimationListener(new LanguageSwapAnimationListener(host));
            resultAnimation.setAnimationListener(new ResultVisibilityAnimationListener(host));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
