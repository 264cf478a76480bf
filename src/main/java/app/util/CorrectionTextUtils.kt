/*
 * Rebuilds corrected text from a correction response and paints underlined-background spans over
 * each correction marker. buildHighlightedText picks the base text (the joined item texts or the
 * caller's original), then uses collectDebugEntries to gather four-element markers from every
 * debug category of every item into one map keyed by start position. It walks those markers in
 * ascending start order. In corrected-text mode a running length difference shifts each start,
 * because earlier replacements have moved later positions.
 */
package app.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.ui.spans.highlight.UnderlinedBackgroundSpan
import com.teldabex.tibetanlanguage.model.bean.RCCorrectionResponse
import java.util.TreeMap

/**
 * 获取纠错后的文本
 * @param correctionResponse 纠错结果
 * @return 纠错后的文本
 */
fun getCorrectedText(correctionResponse: RCCorrectionResponse): String {
    // Items are joined in list order with no separator, so a null or empty list gives an empty
    // string.
    val correctedText = StringBuilder()
    // 遍历所有文本片段，拼接纠错后的文本
    correctionResponse.textlist?.forEach {
        correctedText.append(it.itemtext)
    }
    // 返回拼接后的文本
    return correctedText.toString()
}

/**
 * 统一收集标注信息
 * @param correctionMarkers 存储标注的映射表，key为文本起始位置，value为标注信息
 * @param markers 标注信息列表
 */
fun collectDebugEntries(correctionMarkers: HashMap<Double, List<Any>>, markers: List<List<Any>>?) {
    markers?.forEach { m ->
        // 过滤掉无效的标注数量不为4的纠错标记
        if(m.size == 4) {
            // A later marker with the same start replaces an earlier one. This holds across all
            // categories and items, since they all write into one shared map.
            correctionMarkers[m[0] as Double] = m
        }
    }
}

/**
 * 应用纠错标注高亮
 * @param originalText 原始文本
 * @param correctionResponse 包含纠错标注的响应
 * @param radius 标注区域的圆角半径
 * @param isOriginal true表示基于纠错后的文本标注，false表示基于原始文本标注
 * @return 应用了高亮样式的文本，如果没有纠错标注则返回null
 */
fun buildHighlightedText(
    originalText: String,
    correctionResponse: RCCorrectionResponse,
    radius: Float,
    isOriginal: Boolean
): SpannableStringBuilder? {
    // 如果没有纠错标注，直接返回null
    if (correctionResponse.textlist == null) {
        return null
    }
    // 初始化：根据模式决定基础文本
    val spannable = SpannableStringBuilder(
        if (isOriginal) getCorrectedText(correctionResponse) else originalText
    )
    val correctionMarkers = HashMap<Double, List<Any>>()
    correctionResponse.textlist?.forEach { item ->
        // 处理debuglist中的各类标注
        item.debuglist?.let { debuglist ->
            collectDebugEntries(correctionMarkers, debuglist.char)
            collectDebugEntries(correctionMarkers, debuglist.word)
            collectDebugEntries(correctionMarkers, debuglist.redund)
            collectDebugEntries(correctionMarkers, debuglist.miss)
            collectDebugEntries(correctionMarkers, debuglist.order)
            collectDebugEntries(correctionMarkers, debuglist.dapei)
            collectDebugEntries(correctionMarkers, debuglist.punc)
            collectDebugEntries(correctionMarkers, debuglist.idm)
            collectDebugEntries(correctionMarkers, debuglist.org)
            collectDebugEntries(correctionMarkers, debuglist.leader)
            collectDebugEntries(correctionMarkers, debuglist.number)
        }
    }
    try {
        // 使用 TreeMap 保持按起始位置排序
        val sortedMarkers = TreeMap(correctionMarkers)
        // 根据模式决定背景色和边框颜色
        val bgColor = Color.parseColor(if (isOriginal) "#336DD400" else "#33FF3B30")
        val borderColor = Color.parseColor(if (isOriginal) "#6DD400" else "#FF3B30")
        // 此前各处修改累计的文本长度差
        var offset = 0
        // 遍历所有标注，应用样式
        sortedMarkers.forEach { (_, value) ->
            if (value.size == 4) {
                // 标注项，格式：[起始位置, 原内容, 新内容, ...]
                val oldText = value[1] as String
                val newText = value[2] as String
                // 原文/纠错文本：根据模式计算标注范围
                val start = if (isOriginal) value[0] as Double + offset else value[0] as Double
                // For example, take markers at 3 ("ab" to "abc") and 10 ("x" to ""). In corrected
                // mode the first span covers 3 to 6 and offset becomes 1. The second would start
                // at 11, but it is skipped because its new text is empty, and offset returns to 0.
                // In original mode the spans cover 3 to 5 and 10 to 11 of the original text.
                val end = start + (if (isOriginal) newText.length else oldText.length)
                // 统计位移
                offset += newText.length - oldText.length
                // 纠错文本中新内容为空时不标注
                if (isOriginal && newText.isEmpty()) return@forEach
                // 应用下划线背景样式
                val newSpan = UnderlinedBackgroundSpan(bgColor, borderColor, radius)
                spannable.setSpan(newSpan, start.toInt(), end.toInt(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    } catch (e: Exception) {
        e.toString()
    }
    // 返回应用了高亮样式的文本
    return spannable
}
