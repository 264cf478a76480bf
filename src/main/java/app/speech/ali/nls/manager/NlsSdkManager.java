/*
 * Fetches the speech token only while none is stored. initialize returns at once when the
 * translate preference already holds a non-empty token; otherwise it sends the request on the io
 * scheduler and saves the response's tasktoken. The error and invalid-token callbacks do nothing,
 * so after a failure the store stays empty and a later initialize call asks again.
 */
package app.speech.ali.nls.manager;

import com.hd.trans.network.MessageBuilder;
import com.hd.trans.network.ParamJson;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.bean.AliTokenResponse;

import io.reactivex.schedulers.Schedulers;

/**
 * Set-up of the speech SDK: fetches the speech token (api/v4/getalitoken) that the recognizer
 * needs, when none is kept yet.
 */
public final class NlsSdkManager {
    private static final NlsSdkManager INSTANCE = new NlsSdkManager();

    public static NlsSdkManager getInstance() {
        return INSTANCE;
    }

    public void initialize() {
        PreferenceMgr.TranslatePreference preference = PreferenceMgr.getInstance().getTranslatePreference();
        // Any non-empty stored token stops the request, so the network call is made only while
        // nothing is saved.
        if (!preference.getAliToken().isEmpty()) {
            return;
        }
        // The call returns without waiting. The token is stored later, when onResponse runs.
        RetrofitManager.getInstance().getHttpService().getAlitoken(new ParamJson.CommonParam())
                .subscribeOn(Schedulers.io())
                .subscribe(new MessageBuilder<>(new MessageBuilder.Callback<AliTokenResponse>() {
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onTokenInvalid(String msg) {
                    }

                    @Override
                    public void onResponse(AliTokenResponse response) {
                        preference.saveAliToken(response.getTasktoken());
                    }
                }));
    }
}
