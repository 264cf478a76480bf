/*
 * Receives a text translation reply for TextTransActivity. A response puts its target text into
 * the activity's result view. Both an error and an invalid token show their message as an error
 * toast, and the error code is ignored.
 */
package app.ui.callback;

import com.hd.trans.network.MessageBuilder;
import com.hd.trans.network.bean.trans.TextTransNewRes;
import com.hd.trans.ui.activity.TextTransActivity;
import com.hd.trans.utils.ToastUtils;

/** Shows the text translation's answer in the example screen, or its failure as a toast. */
public class TextTransCallback implements MessageBuilder.Callback<TextTransNewRes> {
    public final TextTransActivity activity;

    public TextTransCallback(TextTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(TextTransNewRes response) {
        activity.resultText.setText(response.getToText());
    }

    @Override
    public void onError(int code, String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to the
        // toast.
        ToastUtils.showError(String.valueOf(msg));
    }

    @Override
    public void onTokenInvalid(String msg) {
        ToastUtils.showError(String.valueOf(msg));
    }
}
