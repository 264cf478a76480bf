/*
 * Callback invoked with the result-continue fragment it concerns.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCOcResultContinueFragment;

/**
 * 继续页面回调接口
 */
public interface ResultContinueListener {
    public void onResultContinue(RCOcResultContinueFragment continueFragment);
}
