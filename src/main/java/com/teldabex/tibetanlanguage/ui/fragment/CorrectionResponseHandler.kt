/*
 * Runs the handling of a correction response as one coroutine in the fragment's lifecycle scope,
 * so its two-second pauses never block the caller. It first counts the entries across every item's
 * debuglist. A count of zero shows a no-correction popup, marks the page corrected and closes the
 * confirm dialog. Otherwise it raises loadingState2 and steps through highlighted text, a
 * correcting popup, a scan animation, rebuilt highlights and a corrected popup. It ends by writing
 * the plain corrected text and clearing the loading state.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.lifecycleScope
import app.util.buildHighlightedText
import app.util.TreeMapTypeToken
import app.ocr.util.setVisible
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCCorrectionResponse
import com.google.gson.Gson
import java.util.TreeMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CorrectionResponseHandler(private val fragment: OCRResultPreViewFragment) :
    (RCCorrectionResponse) -> Unit {

    override fun invoke(response: RCCorrectionResponse) {
        fragment.lifecycleScope.launch {
            // 统计 debuglist 中所有列表的条数
            var count = 0
            // A parse failure is only logged and the count reached so far is kept, so a bad
            // debuglist can still lead to the no-correction branch.
            try {
                response.textlist?.forEach { item ->
                    item.debuglist?.let { debugList ->
                        val gson = Gson()
                        val json = gson.toJson(debugList)
                        // Round-tripping through Gson turns debuglist, whatever its type, into a
                        // sorted string-keyed map whose values can be walked generically.
                        val map: TreeMap<String, Any> = gson.fromJson(json, TreeMapTypeToken().type)
                        // Only list values add to the count: {a:[x,y], b:[z], c:"s"} gives 3.
                        count += map.values.sumOf { v -> (v as? List<*>)?.size ?: 0 }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (count == 0) {
                // 不需要矫正
                fragment.showNoNeedCorrectionPop()
                fragment.setTryButtonState(5)
                // With nothing to correct, the page counts as corrected as it stands.
                fragment.getCurrentResult()?.isCorrected = true
                // The pause keeps the popup up before the confirm dialog closes; the return skips
                // every step below.
                delay(2000)
                fragment.confirmDialog?.dismiss()
                return@launch
            }

            // 矫正中弹窗
            fragment.viewModel.loadingState2.value = true
            fragment.setTryButtonState(4)

            // With no current words fragment or no result for its page, the text is left as is,
            // but the popups and pauses still run.
            fragment.currentWordsFragment?.let { currentWordsFragment ->
                currentWordsFragment.resultProvider?.getOcrResult(currentWordsFragment.pageIndex)?.let { bean ->
                    val spannable = buildHighlightedText(
                        originalText = bean.realTimeText,
                        correctionResponse = response,
                        radius = currentWordsFragment.resources.getDimensionPixelSize(R.dimen.rc_size_17).toFloat(),
                        isOriginal = false
                    )
                    // First pass is built with isOriginal false; it is rebuilt with isOriginal
                    // true after the scan delay.
                    currentWordsFragment.mDataBinding.txtResultItem.setText(spannable)
                }
            }

            fragment.showCorrectingPop(count)
            delay(2000)
            fragment.correctingPop?.dismiss()

            // The scan animation plays over the first highlighted text for two seconds before the
            // highlights are rebuilt; scanAnimation is hidden two steps later.
            fragment.currentWordsFragment?.startScanAnim()
            delay(2000)
            fragment.currentWordsFragment?.let { currentWordsFragment ->
                currentWordsFragment.resultProvider?.getOcrResult(currentWordsFragment.pageIndex)?.let { bean ->
                    val spannable = buildHighlightedText(
                        originalText = bean.realTimeText,
                        correctionResponse = response,
                        radius = currentWordsFragment.resources.getDimensionPixelSize(R.dimen.rc_size_17).toFloat(),
                        isOriginal = true
                    )
                    currentWordsFragment.mDataBinding.txtResultItem.setText(spannable)
                }
            }
            // 矫正成功弹窗
            fragment.showCorrectedPop(count)
            fragment.setTryButtonState(5)
            delay(2000)
            fragment.currentWordsFragment?.let { currentWordsFragment ->
                currentWordsFragment.mDataBinding.scanAnimation.setVisible(false)
            }
            fragment.currentWordsFragment?.let { currentWordsFragment ->
                currentWordsFragment.resultProvider?.getOcrResult(currentWordsFragment.pageIndex)?.let { bean ->
                    bean.isCorrected = true

                    // Replaces the highlighted spans with every item's itemtext joined with no
                    // separator; a null textlist gives an empty string.
                    currentWordsFragment.mDataBinding.txtResultItem.setText(
                        response.textlist?.joinToString("") { "${it.itemtext}" } ?: ""
                    )
                }
            }
            fragment.tipDialog?.dismiss()
            fragment.viewModel.loadingState2.value = false
        }
    }
}
