/*
 * Result listener for the one-key login page: whatever codes or intent arrive, it posts a
 * OneKeyLoginClose event on the KEY_ONE_KEY_LOGIN_CLOSE bus channel.
 */
package app.ocr.viewmodel;

import android.content.Intent;

import com.teldabex.tibetanlanguage.model.bean.RCEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mobile.auth.gatewayauth.ActivityResultListener;

public final class OneKeyLoginCloseListener implements ActivityResultListener {

    /**
     * Holds no state, so this single shared instance can serve every registration.
     */
    public static final OneKeyLoginCloseListener INSTANCE = new OneKeyLoginCloseListener();

    public OneKeyLoginCloseListener() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        LiveEventBus.get("KEY_ONE_KEY_LOGIN_CLOSE").post(new RCEvent.OneKeyLoginClose());
    }
}
