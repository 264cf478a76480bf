package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCCreateSignFragment;

/**
 * Single hook that takes an RCCreateSignFragment through injectCreateSign.
 */
public interface CreateSignCallback {
    void injectCreateSign(RCCreateSignFragment rCCreateSignFragment);
}
