/*
 * Shows a normal toast saying the image resource is empty; run() keeps no state, so the single
 * shared INSTANCE can be reused.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.utils.ToastUtils;

/**
 * 提示图片资源为空
 */
public final class EmptyImageToastRunnable implements Runnable {

    public static final EmptyImageToastRunnable INSTANCE = new EmptyImageToastRunnable();

    @Override
    public final void run() {
        Limit4UseListenner limit4UseListenner = PictureTransResultActivity.limitListener;
        ToastUtils.showNormal("图片资源为空");
    }
}
