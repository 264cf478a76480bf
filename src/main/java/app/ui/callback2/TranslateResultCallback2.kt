/*
 * Handles translation results for one source text and rebuilds the activity's caption. On success
 * it appends the source and translated text to the current subsection and copies the result into
 * the pending subsection. It then joins all subsections into the caption, adding originals when
 * the original toggle is selected. On failure it shows the busy toast, created once and reused.
 */
package app.ui.callback2

import android.text.TextUtils
import android.widget.Toast
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2
import com.hd.trans.network.component.TranslateCallback

class TranslateResultCallback2(val activity: SimulHomeActivity2, val sourceText: String) :
    TranslateCallback {
    override fun onTranslateCompleted(data: String, fromLangCode: String?, toLangCode: String?,status :Boolean) {
        activity.isPaused = true
        if (activity.currentSubsection != null){
            activity.currentSubsection!!.originalText += sourceText
            // Newlines are removed so each translation stays one block per subsection in the
            // caption.
            activity.currentSubsection!!.translatedText +=data.replace("\n", "");
            // Assumes pendingSubsection is set whenever currentSubsection is; a null one makes
            // this throw.
            activity.pendingSubsection!!.originalText = activity.currentSubsection!!.originalText // 更新缓存分段
            activity.pendingSubsection!!.translatedText = activity.currentSubsection!!.translatedText
        }
        activity.translationText = ""
        val builder = StringBuilder()
        activity.subsectionList!!.forEach({ subsection ->
            if (activity.dataBinding.originalToggle.isSelected) {
                builder.append(subsection.originalText)
                builder.append("\n").append(subsection.translatedText)
            } else {
                builder.append(subsection.translatedText)
            }
            // Two subsections with translations A and B and the toggle off give "A\n\nB\n\n".
            builder.append("\n\n")
        })
        val text = builder.toString()
        // A caption that is only whitespace, as from an empty list, leaves the shown text
        // unchanged.
        if (!TextUtils.isEmpty(text.trim { it <= ' ' })) {
            activity.dataBinding.captionView.setText(text)
        }
    }

    override fun onTranslateFailed(code: Int, msg: String) {
        if (activity.toast == null) {
            activity.toast = Toast.makeText(activity, R.string.translation_service_is_busy, Toast.LENGTH_SHORT)
        }
        activity.toast!!.show()
    }
}
