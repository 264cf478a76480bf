/*
 * Handles speech-recognition events for a simultaneous-translation fragment. Each non-blank
 * partial result restarts a 3-second tips timer, appends the text, hides the contents layout,
 * schedules scrolls of both result views and posts the limit-update task. A finished sentence is
 * also translated between the current source and target languages. Completion cancels the limit
 * timer, and failure also stops recognition, shows an error toast and zeroes startTimeMillis.
 */
package app.ui.callback3

import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.Toast
import app.ocr.util.setViewVisible
import app.ui.binding.ProfileBinding
import com.teldabex.tibetanlanguage.R
import com.hd.trans.ui.component.RecognitionCallBack

class SimultaneousRecognitionCallback(
    val fragment: SimulTransFragment
) : RecognitionCallBack {

    override fun onRecognitionChanged(msg: String, code: Int, sentenceOver: Boolean, sentence: String) {
        // Trims by hand: fromIndex skips leading chars <= space, then toIndex walks back over
        // trailing ones, e.g. "  ab " ends with fromIndex 2 and toIndex 3, giving "ab"; an
        // all-blank or empty sentence yields an empty substring.
        var fromIndex = 0
        var toIndex = sentence.length - 1
        var startChecked = false

        for (i in 0..toIndex) {
            val c = if (!startChecked) sentence[fromIndex] else sentence[toIndex]
            val isEmpty = c <= ' ' // Java ' ' ascii 32

            if (!startChecked) {
                if (isEmpty) {
                    fromIndex++
                } else {
                    startChecked = true
                }
            } else {
                if (isEmpty) {
                    toIndex--
                } else {
                    break
                }
            }
        }

        val trimmed = sentence.substring(fromIndex, toIndex + 1)
        // Blank results stop here; trimmed only serves this check, while msg is appended and the
        // untrimmed sentence is translated.
        if (TextUtils.isEmpty(trimmed)) return

        // 重置计时
        fragment.handler?.removeCallbacks(fragment.tipsRefreshTask)
        // Paired with the removal above, this leaves one pending tipsRefreshTask that runs 3 s
        // after the latest non-blank result.
        fragment.handler?.postDelayed(fragment.tipsRefreshTask, 3000L)

        fragment.appendRecognizedText(msg)

        // Translation needs sentenceOver and both language values; the !! calls re-read values
        // already checked non-null.
        if (sentenceOver && !TextUtils.isEmpty(sentence)) {
            val output = fragment.viewModel?.targetLanguage?.value
            if (output != null) {
                val input = fragment.viewModel?.sourceLanguage?.value
                if (input != null) {
                    val fromCode = fragment.viewModel?.sourceLanguage?.value?.translateCode!!
                    val toCode = fragment.viewModel?.targetLanguage?.value?.translateCode!!

                    fragment.translateComponent?.translationText(
                        fragment.betterActivity,
                        sentence,
                        fromCode,
                        toCode,
                        TranslateResultCallback(fragment, sentence)
                    )
                }
            }
        }

        val binding = fragment.binding as ProfileBinding
        val layout = binding.llContents
        setViewVisible(layout, false)

        val scrollView = binding.scrollView
        scrollView.postDelayed(ScrollToBottomRunnable(fragment), 10L)

        val detailScroll = binding.tvAsrResult
        detailScroll.postDelayed(DelayedScrollTask(fragment), 10L)

        fragment.handler?.post(fragment.limitUpdateTask)
    }

    override fun onRecognitionCompleted(msg: String, code: Int) {
        val mTimer = fragment.limitTimer
        if (mTimer != null) {
            val countDownTimer: CountDownTimer = mTimer
            countDownTimer.cancel()
        }
    }

    override fun onRecognitionFailed(msg: String, code: Int) {
        fragment.recognitionComponent?.stopRecognition()

        fragment.handler?.post(fragment.limitUpdateTask)

        Toast.makeText(fragment.betterActivity, R.string.recognition_error, Toast.LENGTH_SHORT).show()
        fragment.startTimeMillis = 0L

        val mTimer = fragment.limitTimer
        if (mTimer != null) {
            val countDownTimer: CountDownTimer = mTimer
            countDownTimer.cancel()
        }
    }

    override fun onVoiceChanged(waveBytes: Int, readBytes: Int) {
        // Not used
    }
}
