/*
 * Fills SimulInterpretFragment2's panes from recognition events while fragment.running is true. A
 * finished sentence is written into currentUtterance and recordUtterance, committed with
 * commitUtteranceRunnable, and its entry in utterances is sent to translateComponent. The callback
 * fills that entry, then rebuilds the translation pane from every translated entry in list order.
 */
package trans.app.simul.ui.callback;

import android.text.TextUtils;
import android.view.View;

import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.ui.component.RecognitionCallBack;
import com.hd.trans.ui.fragment.SimulInterpretFragment2;
import com.hd.trans.utils.ToastUtils;

/**
 * Recognition results of SimulInterpretFragment2: a sentence being spoken shows after the history;
 * a finished one goes into the history (and the sentences of the record file) and is translated
 * into the target language, and its translation joins the translation pane.
 */
public class RecognitionCallback2 implements RecognitionCallBack {
    public final SimulInterpretFragment2 fragment;

    public RecognitionCallback2(SimulInterpretFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecognitionChanged(String msg, int code, boolean sentenceOver, String sentence) {
        // Events that arrive while running is false, or whose text is blank, change nothing.
        if (!fragment.running || TextUtils.isEmpty(sentence.trim())) {
            return;
        }
        fragment.handler.post(fragment.hideToastRunnable);
        if (!sentenceOver) {
            fragment.appendRecognized(sentence);
        } else {
            fragment.currentUtterance.source = sentence;
            // recordUtterance.source gathers every finished sentence with no separator, so "Hi"
            // then "there" become "Hithere".
            fragment.recordUtterance.source += sentence;
            // Run directly, not posted, so utterances already holds the commit when the next line
            // reads it.
            fragment.commitUtteranceRunnable.run();
            // Captured before translating, so the answer fills this sentence's entry even if more
            // commits follow before it comes back.
            SimulInterpretFragment2.Utterance item = fragment.utterances.get(fragment.utterances.size() - 2);
            // Clears the in-progress text now that the sentence is committed.
            fragment.appendRecognized("");
            HuDunLanguage from = fragment.model.getFromLanguage().getValue();
            HuDunLanguage to = fragment.model.getToLanguage().getValue();
            fragment.translateComponent.translationText(fragment.getActivity(), sentence, from.getTranslateCode(),
                    to.getTranslateCode(), new TranslateCallback() {
                        @Override
                        public void onTranslateCompleted(String data, String fromLangCode, String toLangCode, boolean status) {
                            item.translation = data.trim();
                            fragment.recordUtterance.translation += item.translation;
                            SimulInterpretFragment2.refreshTexts(fragment);
                            fragment.appendRecognized("");
                            StringBuilder translations = new StringBuilder();
                            // Rebuilt from the whole list each time, so an earlier sentence
                            // answered late still appears before later ones: if the second answer
                            // comes first, the pane shows it alone, then both in spoken order.
                            for (SimulInterpretFragment2.Utterance each : fragment.utterances) {
                                if (!TextUtils.isEmpty(each.translation)) {
                                    translations.append(each.translation).append("\n\n");
                                }
                            }
                            fragment.translationText.setText(translations);
                            fragment.translationScroll.postDelayed(() -> fragment.translationScroll.fullScroll(View.FOCUS_DOWN), 10);
                        }

                        @Override
                        public void onTranslateFailed(int code, String msg) {
                            ToastUtils.showError(R.string.translate_network_error);
                        }
                    });
        }
        // Scrolls the original pane for both partial and finished sentences.
        fragment.originalScroll.postDelayed(() -> fragment.originalScroll.fullScroll(View.FOCUS_DOWN), 10);
    }

    @Override
    public void onRecognitionFailed(String msg, int code) {
        ToastUtils.showNormal(R.string.voice_service_busy);
    }

    @Override
    public void onRecognitionCompleted(String msg, int code) {
        SimulInterpretFragment2.setScrollingUp(fragment, true);
    }

    @Override
    public void onVoiceChanged(int level, int peak) {
    }
}
