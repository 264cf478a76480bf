/*
 * Fills SimulInterpretFragment's panes from recognition events while isRecording is true. Partial
 * text goes through updateOriginalText. A finished sentence is set on currentItem, committed with
 * commitItemRunnable, and sent to translateComponent from the source to the target language. The
 * answer is stored on that sentence's TranscriptItem, and the translation pane is rebuilt from
 * every item that has one.
 */
package trans.app.ui.listener.fragment;

import android.text.TextUtils;
import android.view.View;

import com.hd.trans.R;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.ui.component.RecognitionCallBack;
import com.hd.trans.ui.fragment.SimulInterpretFragment;
import com.hd.trans.utils.ToastUtils;

/**
 * Recognition results of the interpreting page: a sentence being spoken shows after the history;
 * a finished one goes into the history and is translated into the target language, and its
 * translation joins the translation pane.
 */
public class SimulRecognitionCallback implements RecognitionCallBack {
    public final SimulInterpretFragment fragment;

    public SimulRecognitionCallback(SimulInterpretFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecognitionChanged(String msg, int code, boolean sentenceOver, String sentence) {
        // After recording stops, or for blank text, nothing is shown, posted or scrolled.
        if (!fragment.isRecording || TextUtils.isEmpty(sentence.trim())) {
            return;
        }
        fragment.handler.post(fragment.hideToastRunnable);
        if (!sentenceOver) {
            fragment.updateOriginalText(sentence);
        } else {
            fragment.currentItem.sourceText = sentence;
            // Runs at once on this thread, so transcriptItems already includes the commit when it
            // is read next.
            fragment.commitItemRunnable.run();
            // The second-to-last item is the one the answer will fill; holding it in item keeps
            // that link even if further sentences are committed while the translation is pending.
            SimulInterpretFragment.TranscriptItem item = fragment.transcriptItems.get(fragment.transcriptItems.size() - 2);
            // Empties the in-progress text once the sentence is committed; the same call runs
            // again after buildHistory when the answer comes.
            fragment.updateOriginalText("");
            HuDunLanguage from = fragment.model.getSourceLanguage().getValue();
            HuDunLanguage to = fragment.model.getTargetLanguage().getValue();
            fragment.translateComponent.translationText(fragment.getActivity(), sentence, from.getTranslateCode(),
                    to.getTranslateCode(), new TranslateCallback() {
                        @Override
                        public void onTranslateCompleted(String data, String fromLangCode, String toLangCode, boolean status) {
                            item.translatedText = data.trim();
                            SimulInterpretFragment.buildHistory(fragment);
                            fragment.updateOriginalText("");
                            // Translations are listed in item order, skipping items without one,
                            // so out-of-order answers still show in spoken order, each followed by
                            // a blank line.
                            StringBuilder translations = new StringBuilder();
                            for (SimulInterpretFragment.TranscriptItem each : fragment.transcriptItems) {
                                if (!TextUtils.isEmpty(each.translatedText)) {
                                    translations.append(each.translatedText).append("\n\n");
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
        fragment.originalScroll.postDelayed(() -> fragment.originalScroll.fullScroll(View.FOCUS_DOWN), 10);
    }

    @Override
    public void onRecognitionFailed(String msg, int code) {
        // A recognition failure only shows a toast; existing items stay.
        ToastUtils.showNormal(R.string.voice_service_busy);
    }

    @Override
    public void onRecognitionCompleted(String msg, int code) {
        SimulInterpretFragment.setRecognitionFinished(fragment, true);
    }

    @Override
    public void onVoiceChanged(int level, int peak) {
    }
}
