package feature.translate.text.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the ad SDK's banner view of the text translation screen (no ad service here): an
 * empty frame that shows no ad; release() has nothing to free.
 */
public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
    }
}
