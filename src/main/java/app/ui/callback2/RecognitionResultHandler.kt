/*
 * Handles speech recognition events for SimulHomeActivity2, driving its handler, timers, views and
 * translation component. Each result with non-blank text restarts a 3-second delayed
 * pendingRunnable and shows msg. Once sentenceOver is set, the sentence is sent for translation
 * with the codes of the model's source and target languages, and the answer comes back through
 * TranslateResultCallback2. Completion and failure both cancel the countdown timer; failure also
 * stops recognition and posts stopRunnable.
 */
package app.ui.callback2

import android.text.TextUtils
import android.widget.Toast
import app.ocr.util.setViewVisible
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.ui.component.RecognitionCallBack

class RecognitionResultHandler(
    val activity: SimulHomeActivity2
) : RecognitionCallBack {

    override fun onRecognitionChanged(msg: String, code: Int, sentenceOver: Boolean, sentence: String) {
        // Trim leading and trailing whitespace
        var start = 0
        var end = sentence.length - 1
        var trimmingHead = false
        var textBuilder: CharSequence? = null
        // Skips chars with code 32 or lower, first from the front, then from the back. Example: "
        // hi " ends with start 2 and end 3, giving "hi". An empty or all-blank sentence yields an
        // empty range and returns at the check below.
        while (start <= end) {
            val condition =
                if (!trimmingHead) (sentence[start].code <= 32) else (sentence[end].code <= 32)
            if (!trimmingHead) {
                if (condition) {
                    start++
                } else {
                    trimmingHead = true
                }
            } else {
                if (condition) {
                    end--
                } else {
                    break
                }
            }
        }
        textBuilder = sentence.subSequence(start, end + 1)
        if (TextUtils.isEmpty(textBuilder.toString())) return

        // Removing before posting keeps a single pending run, so pendingRunnable fires only 3000
        // ms after the last non-blank result.
        activity.handler?.removeCallbacks(activity.pendingRunnable)
        activity.handler?.postDelayed(activity.pendingRunnable, 3000L)

        activity.setTranslationText(msg)
        if (sentenceOver) {
            if (!TextUtils.isEmpty(sentence)) {
                val targetLanguage: HuDunLanguage? = activity.simultaneousModel?.targetLanguage?.value
                if (targetLanguage != null) {
                    val sourceLanguage: HuDunLanguage? = activity.simultaneousModel?.sourceLanguage?.value
                    if (sourceLanguage != null) {
                        // Both languages are non-null here, but translateCode must also be
                        // non-null or the !! throws.
                        val sourceCode: String = activity.simultaneousModel?.sourceLanguage?.value?.translateCode!!
                        val targetCode: String = activity.simultaneousModel?.targetLanguage?.value?.translateCode!!
                        val component: HdTranslateComponent? = activity.translateComponent
                        if (component != null) {
                            component.translationText(
                                activity,
                                sentence,
                                sourceCode,
                                targetCode,
                                TranslateResultCallback2(activity, sentence)
                            )
                        }
                    }
                }
            }
        }

        // These steps run for every non-blank result, whether or not the sentence is over.
        activity.dataBinding.voiceIcon.setViewVisible(false)
        activity.dataBinding.sourceView.postDelayed(SimulHomeRunnable(activity), 10L)
        activity.dataBinding.targetView.postDelayed(SimulHomeTaskRunnable(activity), 10L)
        activity.handler?.post(activity.stopRunnable)
    }

    override fun onVoiceChanged(waveBytes: Int, readBytes: Int) {
    }

    override fun onRecognitionCompleted(msg: String, code: Int) {
        activity.countDownTimer?.cancel()
    }

    override fun onRecognitionFailed(msg: String, code: Int) {
        activity.recognitionComponent?.stopRecognition()
        activity.handler?.post(activity.stopRunnable)
        Toast.makeText(activity, R.string.check_network, Toast.LENGTH_SHORT).show()
        // A failure also resets recordStartTime to 0 and cancels the countdown, as completion
        // does.
        activity.recordStartTime = 0L
        activity.countDownTimer?.cancel()
    }
}
