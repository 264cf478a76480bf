/*
 * Keeps two running texts for SimulBottomFragment: sentences holds the finished recognized
 * sentences and translations holds their translations, each entry followed by a blank line.
 * Partial results are shown on top of sentences without being stored. A finished sentence is
 * stored, then sent to translateComponent, whose callback appends the answer to translations.
 */
package speech.simul.ui.listener.fragment;

import android.text.TextUtils;
import android.view.View;

import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.ui.component.RecognitionCallBack;
import com.hd.trans.ui.fragment.SimulBottomFragment;
import com.hd.trans.utils.ToastUtils;

/**
 * Recognition results of SimulBottomFragment, which listens in the target language: the sentence
 * being spoken shows after the finished ones; a finished one is translated back into the source
 * language and its translation joins the translation pane.
 */
public class RecognitionCallback implements RecognitionCallBack {
    public final SimulBottomFragment fragment;
    public final StringBuilder sentences = new StringBuilder();
    public final StringBuilder translations = new StringBuilder();

    public RecognitionCallback(SimulBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecognitionChanged(String msg, int code, boolean sentenceOver, String sentence) {
        // Blank partials stop here, before hideToastTask is posted or the pane scrolls.
        if (TextUtils.isEmpty(sentence.trim())) {
            return;
        }
        fragment.handler.post(fragment.hideToastTask);
        if (!sentenceOver) {
            // Not stored, so the next partial replaces it: with sentences "A\n\n" and partial "B"
            // the pane shows "A\n\nB".
            fragment.originalText.setText(sentences + sentence);
        } else {
            sentences.append(sentence).append("\n\n");
            fragment.originalText.setText(sentences);
            // Each answer is appended when its callback runs, so translations follow the order of
            // the callbacks rather than the order of the sentences.
            HuDunLanguage from = fragment.simultaneousModel.getToLanguage().getValue();
            HuDunLanguage to = fragment.simultaneousModel.getFromLanguage().getValue();
            fragment.translateComponent.translationText(fragment.getActivity(), sentence, from.getTranslateCode(),
                    to.getTranslateCode(), new TranslateCallback() {
                        @Override
                        public void onTranslateCompleted(String data, String fromLangCode, String toLangCode, boolean status) {
                            translations.append(data.trim()).append("\n\n");
                            fragment.translationText.setText(translations);
                            // The 10 ms delay runs the scroll after the new text is set, so
                            // fullScroll reaches the added lines.
                            fragment.transScroll.postDelayed(() -> fragment.transScroll.fullScroll(View.FOCUS_DOWN), 10);
                        }

                        @Override
                        public void onTranslateFailed(int code, String msg) {
                            ToastUtils.showError(R.string.translate_network_error);
                        }
                    });
        }
        fragment.originalScroll.postDelayed(() -> fragment.originalScroll.fullScroll(View.FOCUS_DOWN), 10);
    }

    @Override
    public void onRecognitionFailed(String msg, int code) {
        // A failure only shows a toast; the stored sentences and translations stay as they are.
        ToastUtils.showNormal(R.string.voice_service_busy);
    }

    @Override
    public void onRecognitionCompleted(String msg, int code) {
        SimulBottomFragment.setRecording(fragment, true);
    }

    @Override
    public void onVoiceChanged(int level, int peak) {
    }
}
